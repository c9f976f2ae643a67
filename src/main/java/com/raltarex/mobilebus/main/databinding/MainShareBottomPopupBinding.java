package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_share_bottom_popup}.
 */
public final class MainShareBottomPopupBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * {@link android.widget.LinearLayout LinearLayout} {@code IDs}:
   * <ul>
   *   <li>{@code ll_friends}</li>
   * </ul>
   */
  public final LinearLayout llFriends;

  /**
   * {@link android.widget.LinearLayout LinearLayout} {@code IDs}:
   * <ul>
   *   <li>{@code ll_qq}</li>
   * </ul>
   */
  public final LinearLayout llQq;

  /**
   * {@link android.widget.LinearLayout LinearLayout} {@code IDs}:
   * <ul>
   *   <li>{@code ll_qq_zone}</li>
   * </ul>
   */
  public final LinearLayout llQqZone;

  /**
   * {@link android.widget.LinearLayout LinearLayout} {@code IDs}:
   * <ul>
   *   <li>{@code ll_sms}</li>
   * </ul>
   */
  public final LinearLayout llSms;

  /**
   * {@link android.widget.LinearLayout LinearLayout} {@code IDs}:
   * <ul>
   *   <li>{@code ll_wei_xin}</li>
   * </ul>
   */
  public final LinearLayout llWeiXin;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_cancel}</li>
   * </ul>
   */
  public final TextView tvCancel;

  /**
   * The constructor is private, so all six child views have passed bind's null checks before any
   * instance exists.
   */
  private MainShareBottomPopupBinding(LinearLayout rootView, LinearLayout llFriends,
      LinearLayout llQq, LinearLayout llQqZone, LinearLayout llSms, LinearLayout llWeiXin,
      TextView tvCancel) {
    this.rootView = rootView;
    this.llFriends = llFriends;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llSms = llSms;
    this.llWeiXin = llWeiXin;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not become layout params.
   */
  public static MainShareBottomPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, and addView attaches afterwards only when asked. Passing true
   * with a null parent throws at addView.
   */
  public static MainShareBottomPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_share_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainShareBottomPopupBinding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // The five rows are checked in field order, then tv_cancel. The first missing ID ends the
    // search and is the only one reported.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // six lookups succeed.
      return new MainShareBottomPopupBinding((LinearLayout) rootView, llFriends, llQq, llQqZone,
          llSms, llWeiXin, tvCancel);
    }
    // The integer ID is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
