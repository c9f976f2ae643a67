/*
 * Wraps the rtb_item_bus_search layout so callers get typed handles instead of calling
 * findViewById themselves. inflate builds the view tree from that resource and passes its root to
 * bind. bind finds the eight required descendants by ID and stores them, with the LinearLayout
 * root, in final fields. If the layout lacks any of those IDs, bind fails with a
 * NullPointerException that names the resource.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemBusSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemInfo;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as BLTextView, so the view found at tv_type must be that class or a
   * subclass; any other view there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final BLTextView tvType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private RtbItemBusSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemInfo,
      @NonNull ImageView ivItemImage, @NonNull TextView tvCleanHistory,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemTitle, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull BLTextView tvType) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.ivItemImage = ivItemImage;
    this.tvCleanHistory = tvCleanHistory;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTitle = tvItemTitle;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemBusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the step below. A true attachToParent therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.rtb_item_bus_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemBusSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_info;
      RelativeLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_clean_history;
      TextView tvCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHistory == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BLTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast assumes the layout's
      // root element is a LinearLayout and throws ClassCastException otherwise.
      return new RtbItemBusSearchBinding((LinearLayout) rootView, itemInfo, ivItemImage,
          tvCleanHistory, tvItemInfo, tvItemTitle, tvLine, tvTitle, tvType);
    }
    // id still holds the last ID tried. For example, if tv_line is absent, the checks stop there
    // and getResourceName turns that int into its package:id/tv_line form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
