/*
 * Wraps the about-us layout in typed references to its views. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each required child by id in a fixed order. bind
 * then passes those children and the ConstraintLayout root to the private constructor. A layout
 * lacking any of the eight views fails when the binding is created, with an exception naming the
 * missing resource, instead of leaving a null field for later code.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityAboutUsBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.LinearLayout llTitle;

  public final android.widget.LinearLayout mainLinearlayout2;

  public final androidx.recyclerview.widget.RecyclerView rvTelPhone;

  public final android.widget.TextView tvAgreement;

  public final android.widget.TextView tvPhoneText;

  public final android.widget.TextView tvPolicy;

  public final android.widget.TextView tvWebSite;

  public final android.widget.TextView tvbeianhao;

  private MainActivityAboutUsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.LinearLayout llTitle,
      android.widget.LinearLayout mainLinearlayout2,
      androidx.recyclerview.widget.RecyclerView rvTelPhone,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvPhoneText,
      android.widget.TextView tvPolicy,
      android.widget.TextView tvWebSite,
      android.widget.TextView tvbeianhao) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mainLinearlayout2 = mainLinearlayout2;
    this.rvTelPhone = rvTelPhone;
    this.tvAgreement = tvAgreement;
    this.tvPhoneText = tvPhoneText;
    this.tvPolicy = tvPolicy;
    this.tvWebSite = tvWebSite;
    this.tvbeianhao = tvbeianhao;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityAboutUsBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes from the XML get no layout parameters;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  public static MainActivityAboutUsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and attaching
    // is done by hand below. Passing true with a null parent makes addView fail on the null.
    android.view.View root = inflater.inflate(R.layout.main_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing, the first in this order is the
   * one reported. A root that is not a ViewGroup makes the very first lookup return null.
   */
  public static MainActivityAboutUsBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_title;
      android.widget.LinearLayout llTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_linearlayout2;
      android.widget.LinearLayout mainLinearlayout2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.rv_tel_phone;
      androidx.recyclerview.widget.RecyclerView rvTelPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvTelPhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      android.widget.TextView tvAgreement = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      android.widget.TextView tvPhoneText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      android.widget.TextView tvPolicy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_web_site;
      android.widget.TextView tvWebSite = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWebSite == null) {
        break missingId;
      }

      id = R.id.tvbeianhao;
      android.widget.TextView tvbeianhao = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvbeianhao == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new MainActivityAboutUsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          llTitle, mainLinearlayout2, rvTelPhone, tvAgreement, tvPhoneText, tvPolicy, tvWebSite,
          tvbeianhao);
    }
    // Turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
