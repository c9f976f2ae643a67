/*
 * Binds the more-service grid cell layout, exposing its LinearLayout root twice, as getRoot and as
 * itemGv, plus two ImageViews, a RelativeLayout and a TextView. inflate builds the tree and passes
 * it to bind. bind takes itemGv straight from the root and looks up the other four children by id,
 * building the binding only if all four are found.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainLayoutItemMoreServiceGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same view object as rootView, because bind assigns both from the one
   * root.
   */
  @NonNull
  public final LinearLayout itemGv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvTitle;

  private MainLayoutItemMoreServiceGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGv, @NonNull ImageView ivAdd, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemGv = itemGv;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.rlAdd = rlAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutItemMoreServiceGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemMoreServiceGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attachToParent is true, the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_item_more_service_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemMoreServiceGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // No lookup is done for itemGv because the root itself fills that role. The cast runs before
      // any child search, so a non-LinearLayout root throws ClassCastException before a missing
      // child could be reported.
      LinearLayout itemGv = (LinearLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and again as itemGv.
      return new MainLayoutItemMoreServiceGridviewBinding((LinearLayout) rootView, itemGv, ivAdd,
          ivImage, rlAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
