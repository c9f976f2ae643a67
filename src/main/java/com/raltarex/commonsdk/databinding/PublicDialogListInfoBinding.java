/*
 * Wraps the public_dialog_list_info layout, a LinearLayout root with a RecyclerView rvData and a
 * TextView tvTitle. inflate creates the views and may attach them. bind finds both children by id
 * and returns the binding, or throws for the first one absent.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private PublicDialogListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and adding to it happens below only when asked.
    View root = inflater.inflate(R.layout.public_dialog_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogListInfoBinding bind(@NonNull View rootView) {
    int id;
    // rv_data is checked before tvTitle, so if both are missing only rv_data is reported.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PublicDialogListInfoBinding((LinearLayout) rootView, rvData, tvTitle);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
