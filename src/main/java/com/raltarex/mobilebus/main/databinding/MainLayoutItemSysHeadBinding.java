package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_layout_item_sys_head}.
 */
public final class MainLayoutItemSysHeadBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final ConstraintLayout rootView;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_image}</li>
   * </ul>
   */
  public final ImageView ivImage;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_select}</li>
   * </ul>
   */
  public final ImageView ivSelect;

  /**
   * The constructor is private, so only bind creates instances, and both image views are already
   * known to be present.
   */
  private MainLayoutItemSysHeadBinding(ConstraintLayout rootView, ImageView ivImage,
      ImageView ivSelect) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainLayoutItemSysHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens separately, and
   * passing true with a null parent throws at addView.
   */
  public static MainLayoutItemSysHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_item_sys_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutItemSysHeadBinding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // The first ID that cannot be found is the one named in the exception; later IDs are not
    // checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of a
      // missing-view error.
      return new MainLayoutItemSysHeadBinding((ConstraintLayout) rootView, ivImage, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
