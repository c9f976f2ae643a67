/*
 * Holds typed references to the four child views of the rtb_layout_item_line_info_error layout and
 * to its LinearLayout root. Inflation goes through bind, which looks up iv_select, line, rl_item
 * and tv_error_type in that order. It builds the binding only when all four exist; otherwise it
 * throws with the name of the first missing id. getRoot returns the root LinearLayout given to
 * bind.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutItemLineInfoErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvErrorType;

  private RtbLayoutItemLineInfoErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView line, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvErrorType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.rlItem = rlItem;
    this.tvErrorType = tvErrorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemLineInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout parameters and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemLineInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; when attachToParent is true
    // the code adds the view itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rtb_layout_item_line_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemLineInfoErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view's id; for example, a missing line
    // view leaves id as R.id.line.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new RtbLayoutItemLineInfoErrorBinding((LinearLayout) rootView, ivSelect, line, rlItem,
          tvErrorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
