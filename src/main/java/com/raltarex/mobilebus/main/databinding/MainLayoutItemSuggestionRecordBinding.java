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
 * A view binding class for the layout {@code R.layout.main_layout_item_suggestion_record}.
 */
public final class MainLayoutItemSuggestionRecordBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_answer}</li>
   * </ul>
   */
  public final TextView tvAnswer;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_context}</li>
   * </ul>
   */
  public final TextView tvContext;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_line}</li>
   * </ul>
   */
  public final TextView tvLine;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_time}</li>
   * </ul>
   */
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view; no field is ever null.
   */
  private MainLayoutItemSuggestionRecordBinding(LinearLayout rootView, TextView tvAnswer,
      TextView tvContext, TextView tvLine, TextView tvTime) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvContext = tvContext;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainLayoutItemSuggestionRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This inflates with attachToParent false and adds the view afterwards, so the parent still
   * supplies layout params while attaching stays optional. Passing true with a null parent throws
   * at addView.
   */
  public static MainLayoutItemSuggestionRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_item_suggestion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutItemSuggestionRecordBinding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only that one ID is reported even
    // when several views are absent.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all four views are found.
      return new MainLayoutItemSuggestionRecordBinding((LinearLayout) rootView, tvAnswer, tvContext,
          tvLine, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
