/*
 * Wraps the views of the pay_activity_ali_pay_unbind layout in one object whose fields hold the
 * root ConstraintLayout and six required children. Callers either inflate the layout, which then
 * calls bind, or call bind on a view already inflated. bind looks up each child id in a fixed
 * order and builds the object only when all six are found. The first id that cannot be found is
 * turned into its resource name and thrown inside a NullPointerException, so no instance exists
 * with a missing view.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLButton;

public final class PayActivityAliPayUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnUnbind;

  @NonNull
  public final ImageView ivThirdPayAli;

  @NonNull
  public final RelativeLayout payRelativelayout3;

  @NonNull
  public final TextView payTextview4;

  @NonNull
  public final RelativeLayout rlThirdPayAli;

  @NonNull
  public final TextView tvTime;

  private PayActivityAliPayUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton btnUnbind, @NonNull ImageView ivThirdPayAli,
      @NonNull RelativeLayout payRelativelayout3, @NonNull TextView payTextview4,
      @NonNull RelativeLayout rlThirdPayAli, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.ivThirdPayAli = ivThirdPayAli;
    this.payRelativelayout3 = payRelativelayout3;
    this.payTextview4 = payTextview4;
    this.rlThirdPayAli = rlThirdPayAli;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityAliPayUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityAliPayUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent only lets the inflater build layout params
    // for the root, and the explicit addView below does any attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_activity_ali_pay_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityAliPayUnbindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_unbind;
      BLButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.iv_third_pay_ali;
      ImageView ivThirdPayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPayAli == null) {
        break missingId;
      }

      id = R.id.pay_relativelayout3;
      RelativeLayout payRelativelayout3 = ViewBindings.findChildViewById(rootView, id);
      if (payRelativelayout3 == null) {
        break missingId;
      }

      id = R.id.pay_textview4;
      TextView payTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (payTextview4 == null) {
        break missingId;
      }

      id = R.id.rl_third_pay_ali;
      RelativeLayout rlThirdPayAli = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPayAli == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new PayActivityAliPayUnbindBinding((ConstraintLayout) rootView, btnUnbind,
          ivThirdPayAli, payRelativelayout3, payTextview4, rlThirdPayAli, tvTime);
    }
    // Example: if btn_unbind is found but iv_third_pay_ali is not, id still holds
    // R.id.iv_third_pay_ali, so the message ends with that entry's name in
    // package:id/iv_third_pay_ali form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
