/*
 * Binds the bottom dialog for collecting a stop. Its LinearLayout root holds a cancel text, four
 * RelativeLayout rows (company, delete, home, other) and their icon and label views. Rows, icons
 * and labels are separate fields, so a caller can handle a click on a row and still change its
 * icon or text. Creation runs through inflate into bind, which checks all twelve child IDs before
 * the private constructor runs.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbDialogCollectStopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the other btn-prefixed fields, which are RelativeLayout rows.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Each of the four rows has its own field apart from the icon and label inside it. Click
   * handling and content updates can target different views.
   */
  @NonNull
  public final RelativeLayout btnCompany;

  @NonNull
  public final RelativeLayout btnDel;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnOther;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Typed as TextView despite the iv prefix that the other icon fields pair with ImageView. bind
   * looks it up as a TextView, so ImageView methods are not available on it.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so every instance comes from bind with non-null arguments. The order must match
   * bind's constructor call, because neighbouring parameters repeat the same type.
   */
  private RtbDialogCollectStopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RelativeLayout btnCompany,
      @NonNull RelativeLayout btnDel, @NonNull RelativeLayout btnHome,
      @NonNull RelativeLayout btnOther, @NonNull ImageView ivCompany, @NonNull TextView ivDel,
      @NonNull ImageView ivHome, @NonNull ImageView ivOther, @NonNull TextView tvCompany,
      @NonNull TextView tvHome, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCompany = btnCompany;
    this.btnDel = btnDel;
    this.btnHome = btnHome;
    this.btnOther = btnOther;
    this.ivCompany = ivCompany;
    this.ivDel = ivDel;
    this.ivHome = ivHome;
    this.ivOther = ivOther;
    this.tvCompany = tvCompany;
    this.tvHome = tvHome;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbDialogCollectStopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content without a parent. The dialog code must set getRoot() as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogCollectStopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A given parent only provides layout parameters until the flag
    // check below.
    View root = inflater.inflate(R.layout.rtb_dialog_collect_stop_bottom, parent, false);
    // A true flag with a null parent would call addView on null, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogCollectStopBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // The twelve lookups run in alphabetical order of ID name, from btn_cancel to tv_other. The
    // first absent ID stops the scan.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_company;
      RelativeLayout btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_del;
      RelativeLayout btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_other;
      RelativeLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_del;
      // The declared type here is TextView, so the layout must place a TextView-compatible view
      // under iv_del. Otherwise the generic lookup's cast throws ClassCastException.
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast is the one check left, and
      // it fails for a non-LinearLayout root.
      return new RtbDialogCollectStopBottomBinding((LinearLayout) rootView, btnCancel, btnCompany,
          btnDel, btnHome, btnOther, ivCompany, ivDel, ivHome, ivOther, tvCompany, tvHome, tvOther);
    }
    // For example, if btn_home is absent, the message names btn_home and the lookups for btn_other
    // through tv_other never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
