/*
 * Wraps the public_dialog_bottom_list_item layout, a LinearLayout root with one TextView tvInfo.
 * inflate creates the views, may attach them and passes the root to bind. bind finds tvInfo under
 * the root and returns the binding, or throws if it is missing.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicDialogBottomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private PublicDialogBottomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_dialog_bottom_list_item, parent, false);
    // If attachToParent is true and the parent is null, this line throws a NullPointerException.
    // The one-argument inflate avoids that by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogBottomListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is needed, so the only exit from this block other than the return is a
    // missing tvInfo, which leaves id as R.id.tvInfo.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new PublicDialogBottomListItemBinding((LinearLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
