/*
 * Wraps the rtb_item_lost_property layout as a LinearLayout root and eight required descendants:
 * an ImageView, a LinearLayout and six TextViews. inflate creates the tree and calls bind, which
 * checks the IDs one by one in a fixed order. bind builds the instance only when all are present,
 * and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemLostPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view carrying iv_arrow must be an ImageView or subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as LinearLayout, so ll_more_info must be a LinearLayout in the layout and not some other
   * container.
   */
  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final TextView tvGetPlace;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGetType;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor is private and only stores the views; bind is the sole caller and guarantees
   * none are null.
   */
  private RtbItemLostPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMoreInfo, @NonNull TextView tvGetPlace, @NonNull TextView tvGetTime,
      @NonNull TextView tvGetType, @NonNull TextView tvMoreInfo, @NonNull TextView tvState,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMoreInfo = llMoreInfo;
    this.tvGetPlace = tvGetPlace;
    this.tvGetTime = tvGetTime;
    this.tvGetType = tvGetType;
    this.tvMoreInfo = tvMoreInfo;
    this.tvState = tvState;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemLostPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemLostPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attachment is handled
    // separately, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.rtb_item_lost_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemLostPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The order runs from iv_arrow to tv_text. For example, if tv_get_time and tv_state were both
    // absent, the message would name tv_get_time, because it is the fourth lookup and tv_state is
    // the seventh.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_place;
      TextView tvGetPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPlace == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_get_type;
      TextView tvGetType = ViewBindings.findChildViewById(rootView, id);
      if (tvGetType == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, or ClassCastException is
      // thrown.
      return new RtbItemLostPropertyBinding((LinearLayout) rootView, ivArrow, llMoreInfo,
          tvGetPlace, tvGetTime, tvGetType, tvMoreInfo, tvState, tvText);
    }
    // id still holds the failed lookup, and getResourceName expands it into the full
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
