/*
 * Binds the more-service list item layout, a LinearLayout root holding an HGridView and a
 * TextView. inflate inflates without letting the inflater attach and then calls bind. bind finds
 * gv_services and then tv_name, and builds the binding only when both are present.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.HGridView;
import com.raltarex.mobilebus.main.R;

public final class MainLayoutItemMoreServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as HGridView, so the element with id gv_services must be an HGridView or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HGridView gvServices;

  @NonNull
  public final TextView tvName;

  private MainLayoutItemMoreServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull HGridView gvServices, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gvServices = gvServices;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutItemMoreServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemMoreServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_item_more_service_list, parent, false);
    // Attachment happens here, not in the inflater, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemMoreServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gv_services;
      HGridView gvServices = ViewBindings.findChildViewById(rootView, id);
      if (gvServices == null) {
        break missingId;
      }

      // This lookup runs only after gv_services was found, so a layout lacking both is reported as
      // missing gv_services.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainLayoutItemMoreServiceListBinding((LinearLayout) rootView, gvServices, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
