/*
 * Wraps the lost-and-found mine item layout, exposing all its views as final public fields: a
 * LinearLayout root with four ImageViews, an inner LinearLayout, three plain Views and six
 * TextViews. inflate produces the tree and hands it to bind, which resolves the fourteen children
 * by id in declaration order before calling the constructor. If any one is absent, no binding is
 * built and bind throws a NullPointerException naming the first id it could not find. Every child
 * listed here must therefore exist in the layout.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainLayoutItemLostFoundMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * mainView3, mainView4 and tvDesLine are plain Views, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View mainView3;

  @NonNull
  public final View mainView4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View tvDesLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  private MainLayoutItemLostFoundMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout layoutImage, @NonNull View mainView3, @NonNull View mainView4,
      @NonNull TextView tvAddress, @NonNull TextView tvDes, @NonNull View tvDesLine,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.layoutImage = layoutImage;
    this.mainView3 = mainView3;
    this.mainView4 = mainView4;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDesLine = tvDesLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutItemLostFoundMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemLostFoundMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by hand, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.main_layout_item_lost_found_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemLostFoundMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // The order of these fourteen lookups decides which id the exception reports when several
      // are missing. For example, with iv3 and tv_phone both absent, the message names iv3.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.layout_image;
      // The generic lookup's result is cast to LinearLayout on this assignment, so a layout_image
      // element of an incompatible type fails with ClassCastException rather than with the
      // missing-id error.
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.main_view3;
      View mainView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainView3 == null) {
        break missingId;
      }

      id = R.id.main_view4;
      View mainView4 = ViewBindings.findChildViewById(rootView, id);
      if (mainView4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tv_des_line is looked up as a plain View, so any view type with that id satisfies it.
      id = R.id.tv_des_line;
      View tvDesLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups returned non-null. The root cast to
      // LinearLayout throws ClassCastException for any other root type.
      return new MainLayoutItemLostFoundMineBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4,
          layoutImage, mainView3, mainView4, tvAddress, tvDes, tvDesLine, tvName, tvPhone, tvTime,
          tvUpdateTime);
    }
    // getResourceName renders the failed id as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
