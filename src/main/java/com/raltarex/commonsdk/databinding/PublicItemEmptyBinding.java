/*
 * Holds the empty-item layout's root and its single text view, found once by bind so callers skip
 * their own lookups. Either inflate overload reads the layout, optionally attaches it, then hands
 * the root to bind.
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

public final class PublicItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorTipsInfo;

  private PublicItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorTipsInfo) {
    this.rootView = rootView;
    this.tvErrorTipsInfo = tvErrorTipsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params here; adding to it happens in the branch
    // below.
    View root = inflater.inflate(R.layout.public_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicItemEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // With one required view, the break is reached only when tvErrorTipsInfo is absent, so the
    // thrown message always names that id.
    missingId: {
      id = R.id.tvErrorTipsInfo;
      TextView tvErrorTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTipsInfo == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new PublicItemEmptyBinding((ConstraintLayout) rootView, tvErrorTipsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
