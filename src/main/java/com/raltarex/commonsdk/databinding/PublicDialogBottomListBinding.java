/*
 * Wraps the public_dialog_bottom_list layout, a ConstraintLayout root with a RecyclerView rvList,
 * a TextView tvCancel and a plain View vLine. inflate creates the views and may attach them. bind
 * finds the three children by id in the order rvList, tvCancel, vLine and returns a binding only
 * if all exist, otherwise it throws with the first absent id.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vLine;

  private PublicDialogBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent, while the caller's flag still decides attachment.
    View root = inflater.inflate(R.layout.public_dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogBottomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break carries that id to the error path. With rvList and
    // tvCancel present but vLine absent, the exception names vLine.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new PublicDialogBottomListBinding((ConstraintLayout) rootView, rvList, tvCancel,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
