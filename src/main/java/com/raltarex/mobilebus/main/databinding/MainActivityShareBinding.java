/*
 * Binds the main_activity_share layout: a LinearLayout root holding five LinearLayouts, a
 * RelativeLayout and a TextView, all found by id. inflate inflates the layout without attaching
 * it, adds it to the parent on request, and passes the root to bind. bind checks the seven ids in
 * a fixed order. It either builds a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityShareBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type throws
   * ClassCastException after every lookup has succeeded.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because bind constructs the binding only after all seven
   * lookups return a view.
   */
  public final LinearLayout llFriends;

  public final LinearLayout llQq;

  public final LinearLayout llQqZone;

  public final LinearLayout llSms;

  public final LinearLayout llWeiXin;

  public final RelativeLayout rlBack;

  public final TextView tvCancel;

  private MainActivityShareBinding(LinearLayout rootView, LinearLayout llFriends, LinearLayout llQq,
      LinearLayout llQqZone, LinearLayout llSms, LinearLayout llWeiXin, RelativeLayout rlBack,
      TextView tvCancel) {
    this.rootView = rootView;
    this.llFriends = llFriends;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llSms = llSms;
    this.llWeiXin = llWeiXin;
    this.rlBack = rlBack;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Because attachToRoot is
    // false, the result is the layout root, and attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ll_friends to tv_cancel, and the first null ends the search. Views already
   * found are discarded, and later ids are never checked.
   */
  public static MainActivityShareBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_wei_xin;
      LinearLayout llWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXin == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new MainActivityShareBinding((LinearLayout) rootView, llFriends, llQq, llQqZone,
          llSms, llWeiXin, rlBack, tvCancel);
    }
    // Example: if ll_sms and tv_cancel are both missing, the block breaks with id set to
    // R.id.ll_sms, so only ll_sms appears in the message, in package:id/ll_sms form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
