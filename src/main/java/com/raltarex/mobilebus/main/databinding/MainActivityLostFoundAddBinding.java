/*
 * Binds the lost-and-found entry form: edit fields for name, phone, place and description, a time
 * label, an image grid, a submit control and a plain view under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which resolves all eight children by id in a fixed order and
 * throws with the resource name of the first one missing. The private constructor is reached only
 * after every lookup succeeds, so callers can use each field without null checks.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityLostFoundAddBinding implements androidx.viewbinding.ViewBinding {

  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as TextView, so a Button, which is a TextView subclass, under btn_submit also binds.
   */
  public final android.widget.TextView btnSubmit;

  /**
   * BLEditText comes from com.noober.background; the assignment casts the lookup result to it, so
   * a plain EditText under etDes would throw ClassCastException.
   */
  public final com.noober.background.view.BLEditText etDes;

  public final android.widget.EditText etName;

  public final android.widget.EditText etPhone;

  public final android.widget.EditText etPlace;

  public final android.widget.GridView gvAddImage;

  /**
   * Typed as plain View, so any kind of view under main_view2 binds without a cast failure; only
   * its absence fails.
   */
  public final android.view.View mainView2;

  public final android.widget.TextView tvTime;

  private MainActivityLostFoundAddBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView btnSubmit,
      com.noober.background.view.BLEditText etDes,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.EditText etPlace,
      android.widget.GridView gvAddImage,
      android.view.View mainView2,
      android.widget.TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDes = etDes;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.gvAddImage = gvAddImage;
    this.mainView2 = mainView2;
    this.tvTime = tvTime;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityLostFoundAddBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityLostFoundAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only provides layout parameters, and addView attaches
    // the root when asked, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.main_activity_lost_found_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityLostFoundAddBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If the root is not a ViewGroup, the first lookup already returns null and the message names
    // btn_submit.
    missingId: {
      id = R.id.btn_submit;
      android.widget.TextView btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDes;
      com.noober.background.view.BLEditText etDes = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.etName;
      android.widget.EditText etName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      android.widget.EditText etPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlace;
      android.widget.EditText etPlace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.gv_add_image;
      android.widget.GridView gvAddImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gvAddImage == null) {
        break missingId;
      }

      id = R.id.main_view2;
      android.view.View mainView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainView2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      android.widget.TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new MainActivityLostFoundAddBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnSubmit, etDes, etName, etPhone, etPlace, gvAddImage, mainView2, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
