/*
 * Holds the views of the lost-and-found list item layout: a LinearLayout root, a plain View named
 * line, four ImageViews and four TextViews. inflate creates the tree without the inflater
 * attaching it and passes it to bind. bind resolves nine children by id one after another and
 * calls the private constructor only after the last lookup succeeds. Fields are final and never
 * reassigned, and each bind call repeats all nine lookups.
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

public final class MainLayoutItemLostFoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView mainImageLine;

  @NonNull
  public final ImageView mainImagePlace;

  @NonNull
  public final ImageView mainImageTime;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MainLayoutItemLostFoundListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView mainImageLine, @NonNull ImageView mainImagePlace,
      @NonNull ImageView mainImageTime, @NonNull ImageView mainImageview, @NonNull TextView tvLine,
      @NonNull TextView tvPlace, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mainImageLine = mainImageLine;
    this.mainImagePlace = mainImagePlace;
    this.mainImageTime = mainImageTime;
    this.mainImageview = mainImageview;
    this.tvLine = tvLine;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutItemLostFoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutItemLostFoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the parent's layout parameters are applied but
    // the choice to attach stays with the addView below. Passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.main_layout_item_lost_found_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutItemLostFoundListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, from line through tvTitle. If the layout lacks both
      // tvTime and tvTitle, the exception names tvTime, the first of them reached.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_image_line;
      ImageView mainImageLine = ViewBindings.findChildViewById(rootView, id);
      if (mainImageLine == null) {
        break missingId;
      }

      id = R.id.main_image_place;
      ImageView mainImagePlace = ViewBindings.findChildViewById(rootView, id);
      if (mainImagePlace == null) {
        break missingId;
      }

      id = R.id.main_image_time;
      ImageView mainImageTime = ViewBindings.findChildViewById(rootView, id);
      if (mainImageTime == null) {
        break missingId;
      }

      id = R.id.main_imageview;
      ImageView mainImageview = ViewBindings.findChildViewById(rootView, id);
      if (mainImageview == null) {
        break missingId;
      }

      // From here on the ids are camel-case (tvLine, tvPlace, tvTime, tvTitle) while the earlier
      // ones use underscores. Each one must match the layout file's id exactly.
      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The cast demands a LinearLayout root and
      // throws ClassCastException otherwise.
      return new MainLayoutItemLostFoundListBinding((LinearLayout) rootView, line, mainImageLine,
          mainImagePlace, mainImageTime, mainImageview, tvLine, tvPlace, tvTime, tvTitle);
    }
    // id still holds the resource id of the lookup that failed, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
