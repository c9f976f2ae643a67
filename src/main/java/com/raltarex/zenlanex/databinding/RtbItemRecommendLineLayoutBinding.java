/*
 * Binds rtb_item_recommend_line_layout, whose root is a RelativeLayout. It exposes the same child
 * ids as the history item binding except tv_line_type. inflate creates the tree and passes its
 * root to bind. bind looks up fifteen children in order, and the first null stops the bind with a
 * NullPointerException naming that id. Only a fully resolved set reaches the private constructor,
 * so a returned binding holds no null fields.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.noober.background.view.BLTextView;

public final class RtbItemRecommendLineLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's final cast requires it.
   */
  private final RelativeLayout rootView;

  public final ImageView ivCollect;

  public final ImageView ivSignal;

  public final RelativeLayout layoutBusInfo;

  public final TextView line;

  public final LinearLayout ll01;

  public final LinearLayout llRightCollect;

  public final LinearLayout llWaiteSite;

  public final RelativeLayout rl02;

  public final TextView tvArrived;

  public final TextView tvBigTime;

  public final BLTextView tvLineNum;

  public final TextView tvMinute;

  public final TextView tvSmallTime;

  public final TextView tvToStation;

  public final TextView tvWaitStation;

  /**
   * Called only from bind, after every argument has been checked for null; it only stores them.
   */
  private RtbItemRecommendLineLayoutBinding(RelativeLayout rootView, ImageView ivCollect,
      ImageView ivSignal, RelativeLayout layoutBusInfo, TextView line,
      LinearLayout ll01, LinearLayout llRightCollect, LinearLayout llWaiteSite,
      RelativeLayout rl02, TextView tvArrived, TextView tvBigTime,
      BLTextView tvLineNum, TextView tvMinute, TextView tvSmallTime,
      TextView tvToStation, TextView tvWaitStation) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSignal = ivSignal;
    this.layoutBusInfo = layoutBusInfo;
    this.line = line;
    this.ll01 = ll01;
    this.llRightCollect = llRightCollect;
    this.llWaiteSite = llWaiteSite;
    this.rl02 = rl02;
    this.tvArrived = tvArrived;
    this.tvBigTime = tvBigTime;
    this.tvLineNum = tvLineNum;
    this.tvMinute = tvMinute;
    this.tvSmallTime = tvSmallTime;
    this.tvToStation = tvToStation;
    this.tvWaitStation = tvWaitStation;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to add to a container
   * when inflate was called without attaching.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  public static RtbItemRecommendLineLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  public static RtbItemRecommendLineLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root instead of parent, which bind needs;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.rtb_item_recommend_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a RelativeLayout root whose descendants include all fifteen required ids.
   */
  public static RtbItemRecommendLineLayoutBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the constructor call, and id keeps the last id tried for
    // the message below.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.layout_bus_info;
      RelativeLayout layoutBusInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusInfo == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_right_collect;
      LinearLayout llRightCollect = ViewBindings.findChildViewById(rootView, id);
      if (llRightCollect == null) {
        break missingId;
      }

      id = R.id.ll_waite_site;
      LinearLayout llWaiteSite = ViewBindings.findChildViewById(rootView, id);
      if (llWaiteSite == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.tv_arrived;
      TextView tvArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived == null) {
        break missingId;
      }

      id = R.id.tv_big_time;
      TextView tvBigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTime == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      // The variable's type decides the cast, so the view with id tv_line_num must be a
      // BLTextView.
      BLTextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_small_time;
      TextView tvSmallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTime == null) {
        break missingId;
      }

      id = R.id.tv_to_station;
      TextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      id = R.id.tv_wait_station;
      TextView tvWaitStation = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitStation == null) {
        break missingId;
      }

      // A root that has every child but is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new RtbItemRecommendLineLayoutBinding((RelativeLayout) rootView, ivCollect, ivSignal,
          layoutBusInfo, line, ll01, llRightCollect, llWaiteSite, rl02, tvArrived, tvBigTime,
          tvLineNum, tvMinute, tvSmallTime, tvToStation, tvWaitStation);
    }
    // For example, if ll_waite_site were absent, the loop would stop there and the message would
    // end in the package name followed by :id/ll_waite_site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
