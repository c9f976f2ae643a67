/*
 * Binds the public_activity_crop layout: a LinearLayout root holding cancel and OK buttons, their
 * LinearLayout llBtn, and a CropImageView from the smartcropper library. Both inflate overloads
 * end in bind. bind resolves the four children by id and builds the object only when all of them
 * are present.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;
import me.pqpo.smartcropperlib.view.CropImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final LinearLayout llBtn;

  private PublicActivityCropBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CropImageView ivCrop, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivCrop = ivCrop;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. attachToRoot is false, so the returned
    // view is the layout root, and it is added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.public_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_ok, iv_crop, ll_btn. The first null breaks out with
    // id still set to that view's id, so later views are never checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other type.
      return new PublicActivityCropBinding((LinearLayout) rootView, btnCancel, btnOk, ivCrop,
          llBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
