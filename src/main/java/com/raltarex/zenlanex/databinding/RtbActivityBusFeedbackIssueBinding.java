/*
 * Binds the feedback-issue layout: a ConstraintLayout root with fifteen child views, namely an
 * EditText, an HGridView, an ImageView, an MListView, three RelativeLayouts and eight TextViews.
 * The inflate overloads build the view tree from the layout resource and hand its root to bind.
 * bind looks up each child by ID in a fixed order and constructs the binding only when all fifteen
 * are found. A missing child ends the lookups early with a NullPointerException naming its
 * resource ID, so no partly filled binding is ever returned.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.HGridView;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

public final class RtbActivityBusFeedbackIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInfo;

  /**
   * Typed as HGridView, so the layout element with this ID must be that class or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final HGridView gvImages;

  @NonNull
  public final ImageView ivChangeDirection;

  /**
   * Typed as MListView, under the same rule as gvImages: another view class with this ID fails in
   * bind.
   */
  @NonNull
  public final MListView lvIssue;

  @NonNull
  public final RelativeLayout rlLineName;

  @NonNull
  public final RelativeLayout rlSelectStation;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private RtbActivityBusFeedbackIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInfo, @NonNull HGridView gvImages, @NonNull ImageView ivChangeDirection,
      @NonNull MListView lvIssue, @NonNull RelativeLayout rlLineName,
      @NonNull RelativeLayout rlSelectStation, @NonNull RelativeLayout rlTime,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView tvLineName, @NonNull TextView tvStation,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.gvImages = gvImages;
    this.ivChangeDirection = ivChangeDirection;
    this.lvIssue = lvIssue;
    this.rlLineName = rlLineName;
    this.rlSelectStation = rlSelectStation;
    this.rlTime = rlTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvLineName = tvLineName;
    this.tvStation = tvStation;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusFeedbackIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusFeedbackIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the view is attached at most once, by
    // addView below; passing true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.rtb_activity_bus_feedback_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusFeedbackIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id set just before each. For example, if etInfo and
    // gvImages are found but ivChangeDirection is not, the break leaves id equal to
    // R.id.ivChangeDirection, and the remaining twelve views are never searched.
    missingId: {
      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.gvImages;
      // The generic return type is cast to HGridView on assignment, so a view with this ID of
      // another class throws ClassCastException here instead of reaching the null check.
      HGridView gvImages = ViewBindings.findChildViewById(rootView, id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ivChangeDirection;
      ImageView ivChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDirection == null) {
        break missingId;
      }

      id = R.id.lvIssue;
      MListView lvIssue = ViewBindings.findChildViewById(rootView, id);
      if (lvIssue == null) {
        break missingId;
      }

      id = R.id.rlLineName;
      RelativeLayout rlLineName = ViewBindings.findChildViewById(rootView, id);
      if (rlLineName == null) {
        break missingId;
      }

      id = R.id.rlSelectStation;
      RelativeLayout rlSelectStation = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStation == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvStation;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type (text1 to text4 are all TextViews), so swapping two of them would still
      // compile but bind the wrong views.
      return new RtbActivityBusFeedbackIssueBinding((ConstraintLayout) rootView, etInfo, gvImages,
          ivChangeDirection, lvIssue, rlLineName, rlSelectStation, rlTime, text1, text2, text3,
          text4, tvLineName, tvStation, tvSubmit, tvTime);
    }
    // Reached only through a break; getResourceName gives a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
