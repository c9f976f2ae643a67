/*
 * Wraps the inflated comment-submit layout, whose root is a LinearLayout, and exposes its text
 * input, list and submit text view as final fields. Callers either use an inflate overload, which
 * inflates the layout resource and hands the root to bind, or call bind directly on a view that is
 * already inflated. bind looks up each child by ID and builds the instance only if all three are
 * present.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ListView lvProblem;

  @NonNull
  public final TextView tvSubmit;

  private RtbActivityBusCommentSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ListView lvProblem, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.lvProblem = lvProblem;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters. The addView
    // call below does any attaching, and with attachToParent true a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.rtb_activity_bus_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusCommentSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block leaves the missing
    // view's ID for the error message; if two views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.lv_problem;
      ListView lvProblem = ViewBindings.findChildViewById(rootView, id);
      if (lvProblem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new RtbActivityBusCommentSubmitBinding((LinearLayout) rootView, etContent, lvProblem,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
