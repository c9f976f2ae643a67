/*
 * Binds one rtb_item_bus_feedback_issue_type row: a LinearLayout root that is also exposed as
 * itemView, plus a single title text view. inflate creates the row and delegates to bind. bind
 * needs only one lookup and throws naming that ID if it fails.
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

import com.raltarex.zenlanex.R;

public final class RtbItemBusFeedbackIssueTypeBinding implements ViewBinding {
  /**
   * Private root, identical to itemView and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvTitle;

  private RtbItemBusFeedbackIssueTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusFeedbackIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusFeedbackIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches it manually; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rtb_item_bus_feedback_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusFeedbackIssueTypeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // Uses the root as itemView directly, so itemView and rootView are always the same object.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here, which is harmless because the cast above would already have
      // failed for a non-LinearLayout root.
      return new RtbItemBusFeedbackIssueTypeBinding((LinearLayout) rootView, itemView, tvTitle);
    }
    // Only R.id.tvTitle can be in id at this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
