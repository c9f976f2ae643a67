/*
 * Binds the main_activity_select_head_img layout: a RelativeLayout root holding one LinearLayout
 * and three TextViews found by id. inflate inflates the layout and optionally adds it to a parent
 * before calling bind. bind checks the four ids in the order ll002, tv_select_from_album,
 * tv_sys_heads, tv_take_pictures. It returns a binding with all four non-null or throws a
 * NullPointerException naming the first one missing.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivitySelectHeadImgBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * a subclass.
   */
  private final RelativeLayout rootView;

  public final LinearLayout ll002;

  public final TextView tvSelectFromAlbum;

  public final TextView tvSysHeads;

  public final TextView tvTakePictures;

  private MainActivitySelectHeadImgBinding(RelativeLayout rootView, LinearLayout ll002,
      TextView tvSelectFromAlbum, TextView tvSysHeads, TextView tvTakePictures) {
    this.rootView = rootView;
    this.ll002 = ll002;
    this.tvSelectFromAlbum = tvSelectFromAlbum;
    this.tvSysHeads = tvSysHeads;
    this.tvTakePictures = tvTakePictures;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainActivitySelectHeadImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivitySelectHeadImgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is always the layout root, and the parent only
    // supplies its layout params. Attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_activity_select_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null, so earlier views are found but discarded, and
   * later ids are never checked.
   */
  public static MainActivitySelectHeadImgBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll002;
      LinearLayout ll002 = ViewBindings.findChildViewById(rootView, id);
      if (ll002 == null) {
        break missingId;
      }

      id = R.id.tv_select_from_album;
      TextView tvSelectFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_sys_heads;
      TextView tvSysHeads = ViewBindings.findChildViewById(rootView, id);
      if (tvSysHeads == null) {
        break missingId;
      }

      id = R.id.tv_take_pictures;
      TextView tvTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePictures == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new MainActivitySelectHeadImgBinding((RelativeLayout) rootView, ll002,
          tvSelectFromAlbum, tvSysHeads, tvTakePictures);
    }
    // Example: if tv_sys_heads is missing, id was last set to R.id.tv_sys_heads, so the message
    // ends with that resource's name in package:id/tv_sys_heads form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
