/*
 * Binds rtb_item_site_query, a LinearLayout root with four looked-up children, and exposes that
 * root a second time as item. inflate passes the new root to bind. bind finds image, item_site,
 * line, name and title in order, and reports the first missing one through a NullPointerException.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbItemSiteQueryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final LinearLayout item;

  public final ConstraintLayout itemSite;

  /**
   * Typed as plain View, so a view of any class with id line satisfies the lookup.
   */
  public final View line;

  public final TextView name;

  public final TextView title;

  private RtbItemSiteQueryBinding(LinearLayout rootView, ImageView image,
      LinearLayout item, ConstraintLayout itemSite, View line, TextView name,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.itemSite = itemSite;
    this.line = line;
    this.name = name;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RtbItemSiteQueryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching calls parent.addView, so parent must be non-null when attachToParent is true.
   */
  public static RtbItemSiteQueryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_item_site_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtbItemSiteQueryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the "item" layout
      LinearLayout item = (LinearLayout) rootView;

      // item was produced by casting rootView without a lookup, so a root that is not a
      // LinearLayout throws ClassCastException once image is found, before item_site is searched.
      id = R.id.item_site;
      ConstraintLayout itemSite = ViewBindings.findChildViewById(rootView, id);
      if (itemSite == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and item are the same object, so getRoot() and the item field refer to one view.
      return new RtbItemSiteQueryBinding((LinearLayout) rootView, image, item, itemSite, line, name, title);
    }
    // id still holds the failed constant, for example R.id.name, which gives a message ending in
    // the package name followed by :id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
