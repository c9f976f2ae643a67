/*
 * Wraps the views of the rtb_item_recommend_history layout in typed final fields, so callers skip
 * repeated lookups. inflate builds the view tree and hands its root to bind, or a caller passes
 * bind a root it already holds. bind resolves sixteen child ids in a fixed order and calls the
 * private constructor only after every one is found, so no public field of a returned binding is
 * null. The first absent id stops the bind with an exception naming that id.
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

public final class RtbItemRecommendHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout to fill it, so the layout's
   * top element must be a LinearLayout.
   */
  private final LinearLayout rootView;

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

  public final TextView tvLineType;

  public final TextView tvMinute;

  public final TextView tvSmallTime;

  public final TextView tvToStation;

  public final TextView tvWaitStation;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RtbItemRecommendHistoryBinding(LinearLayout rootView, ImageView ivCollect,
      ImageView ivSignal, RelativeLayout layoutBusInfo, TextView line,
      LinearLayout ll01, LinearLayout llRightCollect, LinearLayout llWaiteSite,
      RelativeLayout rl02, TextView tvArrived, TextView tvBigTime,
      BLTextView tvLineNum, TextView tvLineType, TextView tvMinute,
      TextView tvSmallTime, TextView tvToStation, TextView tvWaitStation) {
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
    this.tvLineType = tvLineType;
    this.tvMinute = tvMinute;
    this.tvSmallTime = tvSmallTime;
    this.tvToStation = tvToStation;
    this.tvWaitStation = tvWaitStation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static RtbItemRecommendHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  public static RtbItemRecommendHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent and return the inflated root itself, while attaching stays under this method's
    // control.
    View root = inflater.inflate(R.layout.rtb_item_recommend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. findChildViewById searches the views below
   * rootView, so each id must belong to a descendant, not to the root.
   */
  public static RtbItemRecommendHistoryBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the id
    // that failed, and the code after the block reports it; lookups run in written order, so only
    // the first missing id is named.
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
      BLTextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_line_type;
      TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvLineType == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RtbItemRecommendHistoryBinding((LinearLayout) rootView, ivCollect, ivSignal,
          layoutBusInfo, line, ll01, llRightCollect, llWaiteSite, rl02, tvArrived, tvBigTime,
          tvLineNum, tvLineType, tvMinute, tvSmallTime, tvToStation, tvWaitStation);
    }
    // Turns the numeric id into a readable name: if tv_minute were absent, id would hold
    // R.id.tv_minute and the message would end in the package name followed by :id/tv_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
