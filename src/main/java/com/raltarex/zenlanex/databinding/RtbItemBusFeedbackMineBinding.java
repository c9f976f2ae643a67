/*
 * Holds typed references to the eight children of one rtb_item_bus_feedback_mine row: an
 * HGridView, two nested LinearLayouts and five text views under a LinearLayout root. inflate
 * creates the row and passes it to bind. bind checks the children in a fixed order and constructs
 * the binding only when every one is present. Otherwise it throws, naming the first absent ID. A
 * caller can keep the binding alongside its row view and read the fields on each reuse without
 * searching the view tree again.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.HGridView;
import com.raltarex.zenlanex.R;

public final class RtbItemBusFeedbackMineBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * HGridView comes from another module; the binding only stores the reference and calls nothing
   * on it.
   */
  @NonNull
  public final HGridView gvImages;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutIssueInfo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueInfo;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor, reachable only from bind after all eight lookups succeed, so no field is
   * ever null.
   */
  private RtbItemBusFeedbackMineBinding(@NonNull LinearLayout rootView,
      @NonNull HGridView gvImages, @NonNull LinearLayout layoutAnswer,
      @NonNull LinearLayout layoutIssueInfo, @NonNull TextView tvAnswer,
      @NonNull TextView tvIssue, @NonNull TextView tvIssueInfo, @NonNull TextView tvLineName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.layoutAnswer = layoutAnswer;
    this.layoutIssueInfo = layoutIssueInfo;
    this.tvAnswer = tvAnswer;
    this.tvIssue = tvIssue;
    this.tvIssueInfo = tvIssueInfo;
    this.tvLineName = tvLineName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusFeedbackMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusFeedbackMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches the row and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_item_bus_feedback_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusFeedbackMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup first records its ID in id, so a break exits with id naming the failed child;
    // children after it are never searched.
    missingId: {
      id = R.id.gvImages;
      HGridView gvImages = ViewBindings.findChildViewById(rootView, id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // The two container lookups are typed as LinearLayout. A view of another type with these IDs
      // throws ClassCastException at assignment instead of taking the missing-view path.
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutIssueInfo;
      LinearLayout layoutIssueInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueInfo == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvIssueInfo;
      TextView tvIssueInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueInfo == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was handed something other than a
      // LinearLayout.
      return new RtbItemBusFeedbackMineBinding((LinearLayout) rootView, gvImages, layoutAnswer,
          layoutIssueInfo, tvAnswer, tvIssue, tvIssueInfo, tvLineName, tvTime);
    }
    // For example, if only the time text is absent, the first seven lookups pass, id is
    // R.id.tvTime, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
