/*
 * Binds a tab view layout with a FrameLayout root, a text view for the tab name and an image view.
 * bind finds both children in order and builds the holder, or throws with the resource name of the
 * first missing one.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;

public final class PublicNormalTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabView;

  /**
   * Private; bind calls it only after both lookups succeed, so neither field can be null.
   */
  private PublicNormalTabViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tabName,
      @NonNull ImageView tabView) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicNormalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicNormalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_normal_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicNormalTabViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Example: a layout with tab_name but no tab_view passes the first check, breaks on the
    // second, and the exception names tab_view.
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_view;
      ImageView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; other root types throw ClassCastException.
      return new PublicNormalTabViewBinding((FrameLayout) rootView, tabName, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
