/*
 * Binds the feedback layout, whose root is a ConstraintLayout holding an issue-type list and two
 * text views. inflate creates the view tree from the layout resource and passes its root to bind.
 * bind resolves the three children by ID and stops at the first one missing, throwing
 * NullPointerException with its resource name; otherwise it returns a binding holding the root and
 * all three views.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvIssueType;

  @NonNull
  public final TextView rtbTextview;

  @NonNull
  public final TextView tvMyFeedback;

  private RtbActivityBusFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvIssueType, @NonNull TextView rtbTextview,
      @NonNull TextView tvMyFeedback) {
    this.rootView = rootView;
    this.lvIssueType = lvIssueType;
    this.rtbTextview = rtbTextview;
    this.tvMyFeedback = tvMyFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; with attachToParent true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rtb_activity_bus_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the ID it was searching for.
    missingId: {
      id = R.id.lvIssueType;
      ListView lvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (lvIssueType == null) {
        break missingId;
      }

      id = R.id.rtb_textview;
      TextView rtbTextview = ViewBindings.findChildViewById(rootView, id);
      if (rtbTextview == null) {
        break missingId;
      }

      id = R.id.tvMyFeedback;
      TextView tvMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedback == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new RtbActivityBusFeedbackBinding((ConstraintLayout) rootView, lvIssueType, rtbTextview,
          tvMyFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
