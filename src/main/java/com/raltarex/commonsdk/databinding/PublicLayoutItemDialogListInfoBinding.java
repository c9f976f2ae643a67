/*
 * Gives typed access to the dialog list row layout, whose LinearLayout root holds one required
 * text view, tvInfo. Inflate reads the layout and passes its root to bind, which finds the text
 * view or throws.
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

public final class PublicLayoutItemDialogListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private PublicLayoutItemDialogListInfoBinding(@NonNull LinearLayout rootView,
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
  public static PublicLayoutItemDialogListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is left detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutItemDialogListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_item_dialog_list_info, parent, false);
    // With attachToParent true the parent must be non-null; with false the parent only affects the
    // root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutItemDialogListInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when tvInfo was found; the root is cast to LinearLayout, the type this
      // layout's top view is expected to have.
      return new PublicLayoutItemDialogListInfoBinding((LinearLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
