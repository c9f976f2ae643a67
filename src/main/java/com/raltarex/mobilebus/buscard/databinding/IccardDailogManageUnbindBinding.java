/*
 * Binds the iccard_dailog_manage_unbind layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds three TextViews by id and returns a binding holding them,
 * or throws naming the first id it could not find.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardDailogManageUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardIndo;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to create an instance and no field can be null.
   */
  private IccardDailogManageUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCardIndo, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardIndo = tvCardIndo;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardDailogManageUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardDailogManageUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; addView below attaches it only when asked, and then parent must be non-null
    // or a NullPointerException results.
    View root = inflater.inflate(R.layout.iccard_dailog_manage_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardDailogManageUnbindBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_indo;
      TextView tvCardIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIndo == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IccardDailogManageUnbindBinding((LinearLayout) rootView, tvCancel, tvCardIndo,
          tvSure);
    }
    // Turns the integer id into its full resource name, so a missing tv_sure shows up by name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
