package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code R.layout.main_layout_user_gridview}.
 */
public final class MainLayoutUserGridviewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  /**
   * {@link android.widget.ImageView ImageView} {@code IDs}:
   * <ul>
   *   <li>{@code iv_image}</li>
   * </ul>
   */
  public final ImageView ivImage;

  /**
   * {@link android.widget.TextView TextView} {@code IDs}:
   * <ul>
   *   <li>{@code tv_name}</li>
   * </ul>
   */
  public final TextView tvName;

  /**
   * The constructor is private, so both views have already been found by bind.
   */
  private MainLayoutUserGridviewBinding(LinearLayout rootView, ImageView ivImage, TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainLayoutUserGridviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching is a separate, optional step, and passing
   * true with a null parent throws at addView.
   */
  public static MainLayoutUserGridviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_user_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainLayoutUserGridviewBinding bind(View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // iv_image is checked before tv_name, and only the first missing one is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new MainLayoutUserGridviewBinding((LinearLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
