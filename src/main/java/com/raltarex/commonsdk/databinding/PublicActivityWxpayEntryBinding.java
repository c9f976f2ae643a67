/*
 * Wraps the inflated public_activity_wxpay_entry layout, holding its ConstraintLayout root and the
 * TextView with id tv_info. Both inflate overloads go through bind, which does the lookup and
 * throws when the view is absent.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicActivityWxpayEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private PublicActivityWxpayEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attachment then happens only when it is asked for below.
    View root = inflater.inflate(R.layout.public_activity_wxpay_entry, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. The one-argument inflate passes
      // null with false, so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityWxpayEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new PublicActivityWxpayEntryBinding((ConstraintLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
