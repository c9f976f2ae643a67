/*
 * Binds the update id card layout: a LinearLayout root holding the button btnSure and the two
 * image views iv_face and iv_nation. inflate creates the tree and calls bind, which checks the
 * three ids in that order and builds the binding only when all three exist. The first missing id
 * is reported by name in a NullPointerException.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityUpdateIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivNation;

  /**
   * Private, so callers get instances only through bind or inflate, which pass views already
   * checked for null.
   */
  private PayActivityUpdateIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivFace, @NonNull ImageView ivNation) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivFace = ivFace;
    this.ivNation = ivNation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityUpdateIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the addView below attaches only on request, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.pay_activity_update_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityUpdateIdCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    missingId: {
      // This id is the camel-case btnSure, unlike the snake-case ids of the other views here and
      // the btn_sure used in the reset password binding, so the layout must declare it with
      // exactly this spelling.
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_nation;
      ImageView ivNation = ViewBindings.findChildViewById(rootView, id);
      if (ivNation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PayActivityUpdateIdCardBinding((LinearLayout) rootView, btnSure, ivFace, ivNation);
    }
    // id holds whichever of the three ids failed first; e.g. it is R.id.iv_face when the button
    // exists but the face image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
