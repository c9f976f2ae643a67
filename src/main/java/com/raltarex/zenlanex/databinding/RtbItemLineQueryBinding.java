/*
 * Wraps the rtb_item_line_query layout as a LinearLayout root with an image, a name text, a
 * generic view under R.id.line, and an item handle that is the root itself. inflate builds the
 * tree and calls bind. bind resolves the three child IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbItemLineQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  /**
   * Declared as a plain View, so any view class carrying R.id.line is accepted and no cast can
   * fail for this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private RtbItemLineQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout item, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbItemLineQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbItemLineQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rtb_item_line_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbItemLineQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById skips the view it is given and searches only below it. That
      // is why item takes the root directly instead of being looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout itself serves as the item view.
      LinearLayout item = (LinearLayout) rootView;

      // The ID is only reassigned after item is set, so the item step cannot change which ID gets
      // reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as item, so getRoot() and the item field return the
      // same LinearLayout.
      return new RtbItemLineQueryBinding((LinearLayout) rootView, image, item, line, name);
    }
    // id is whichever of image, line or name failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
