/*
 * Wraps one inflated rtb_layout_item_line_bus_info layout, a LinearLayout root plus fifteen child
 * views, so callers reach each child through a typed field instead of calling findViewById
 * repeatedly. Both inflate overloads pass the inflated root to bind. bind resolves every child by
 * id and either returns a fully populated binding or throws before any instance exists. The fields
 * are final and set only by the private constructor, so a binding never holds a null child and
 * never changes its references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbLayoutItemLineBusInfoBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivBus2;

  @NonNull
  public final ImageView ivNear;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlBusLine;

  @NonNull
  public final TextView tvBusNum;

  @NonNull
  public final TextView tvBusPlate;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteOrder;

  /**
   * Private, so bind is the only way in; bind passes views it has already checked for null, in
   * parameter order.
   */
  private RtbLayoutItemLineBusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdvImage, @NonNull ImageView ivArrow, @NonNull ImageView ivBus,
      @NonNull ImageView ivBus2, @NonNull ImageView ivNear, @NonNull ImageView ivPoint,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout llStation,
      @NonNull RelativeLayout rlBus, @NonNull RelativeLayout rlBusLine, @NonNull TextView tvBusNum,
      @NonNull TextView tvBusPlate, @NonNull TextView tvSiteName, @NonNull TextView tvSiteOrder) {
    this.rootView = rootView;
    this.ivAdvImage = ivAdvImage;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.ivBus2 = ivBus2;
    this.ivNear = ivNear;
    this.ivPoint = ivPoint;
    this.line1 = line1;
    this.line2 = line2;
    this.llStation = llStation;
    this.rlBus = rlBus;
    this.rlBusLine = rlBusLine;
    this.tvBusNum = tvBusNum;
    this.tvBusPlate = tvBusPlate;
    this.tvSiteName = tvSiteName;
    this.tvSiteOrder = tvSiteOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemLineBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout parameters
    // from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static RtbLayoutItemLineBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attachToRoot
    // stays false so the returned view is the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.rtb_layout_item_line_bus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemLineBusInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the id that failed,
    // which the code after the block turns into the error message.
    missingId: {
      // Lookups search the children of rootView in field order; for example, if iv_adv_image
      // exists but iv_arrow does not, id is R.id.iv_arrow when the break fires.
      id = R.id.iv_adv_image;
      ImageView ivAdvImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_bus2;
      ImageView ivBus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBus2 == null) {
        break missingId;
      }

      id = R.id.iv_near;
      ImageView ivNear = ViewBindings.findChildViewById(rootView, id);
      if (ivNear == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.rl_bus;
      RelativeLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rlBusLine;
      RelativeLayout rlBusLine = ViewBindings.findChildViewById(rootView, id);
      if (rlBusLine == null) {
        break missingId;
      }

      id = R.id.tv_bus_num;
      TextView tvBusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNum == null) {
        break missingId;
      }

      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_order;
      TextView tvSiteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RtbLayoutItemLineBusInfoBinding((LinearLayout) rootView, ivAdvImage, ivArrow,
          ivBus, ivBus2, ivNear, ivPoint, line1, line2, llStation, rlBus, rlBusLine, tvBusNum,
          tvBusPlate, tvSiteName, tvSiteOrder);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // view the layout lacks; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
