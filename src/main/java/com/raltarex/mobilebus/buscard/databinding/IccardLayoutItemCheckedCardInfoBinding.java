/*
 * Binds the iccard_layout_item_checked_card_info layout, whose root is a LinearLayout, to six
 * typed child views held in final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the same root LinearLayout.
 */
package com.raltarex.mobilebus.buscard.databinding;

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

import com.raltarex.mobilebus.buscard.R;

public final class IccardLayoutItemCheckedCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMark;

  /**
   * Held as RelativeLayout; a view with the rl_item id of another type fails at bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  private IccardLayoutItemCheckedCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivImage, @NonNull ImageView ivMark,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCardNum, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivMark = ivMark;
    this.rlItem = rlItem;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardLayoutItemCheckedCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's XML layout parameters are not converted to
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardLayoutItemCheckedCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned root is the inflated LinearLayout, not the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.iccard_layout_item_checked_card_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardLayoutItemCheckedCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivDel;
      // Searched among descendants of rootView; the root's own id never matches.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      return new IccardLayoutItemCheckedCardInfoBinding((LinearLayout) rootView, ivDel, ivImage,
          ivMark, rlItem, tvCardNum, tvCardType);
    }
    // id is the lookup that failed, e.g. R.id.rl_item when the first three images were found but
    // the RelativeLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
