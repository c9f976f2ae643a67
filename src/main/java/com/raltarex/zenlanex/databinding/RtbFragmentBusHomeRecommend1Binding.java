/*
 * Connects the rtb_fragment_bus_home_recommend1 layout, rooted at a ConstraintLayout, to fifteen
 * typed view fields. inflate produces the tree and hands its root to bind, which checks the
 * fifteen IDs one after another and stops at the first that has no matching view. Only when all
 * are found does it build an instance. The fields are public and final, so callers read them
 * directly but cannot reassign them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbFragmentBusHomeRecommend1Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields suffixed 1 and 2 are separate views with separate IDs, for example btn_more1 and
   * btn_more2; bind checks each on its own, so a layout carrying only one of a pair still fails.
   */
  @NonNull
  public final LinearLayout btnMore1;

  @NonNull
  public final LinearLayout btnMore2;

  @NonNull
  public final CardView cvBus;

  @NonNull
  public final CardView cvGuest;

  @NonNull
  public final BLConstraintLayout layoutTop;

  @NonNull
  public final BLConstraintLayout layoutTop2;

  @NonNull
  public final ImageView layoutTopLine;

  @NonNull
  public final ImageView layoutTopLine2;

  @NonNull
  public final ImageView rtbImageview;

  @NonNull
  public final ImageView rtbImageview2;

  @NonNull
  public final MListView rvData1;

  @NonNull
  public final MListView rvData2;

  @NonNull
  public final TextView tvGuestNoInfo;

  @NonNull
  public final TextView tvSite1;

  @NonNull
  public final TextView tvSite2;

  /**
   * Sixteen parameters in the order bind passes them; swapping two of the same type, such as
   * tvSite1 and tvSite2, would compile and wire the wrong views.
   */
  private RtbFragmentBusHomeRecommend1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMore1, @NonNull LinearLayout btnMore2, @NonNull CardView cvBus,
      @NonNull CardView cvGuest, @NonNull BLConstraintLayout layoutTop,
      @NonNull BLConstraintLayout layoutTop2, @NonNull ImageView layoutTopLine,
      @NonNull ImageView layoutTopLine2, @NonNull ImageView rtbImageview,
      @NonNull ImageView rtbImageview2, @NonNull MListView rvData1, @NonNull MListView rvData2,
      @NonNull TextView tvGuestNoInfo, @NonNull TextView tvSite1, @NonNull TextView tvSite2) {
    this.rootView = rootView;
    this.btnMore1 = btnMore1;
    this.btnMore2 = btnMore2;
    this.cvBus = cvBus;
    this.cvGuest = cvGuest;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.layoutTopLine = layoutTopLine;
    this.layoutTopLine2 = layoutTopLine2;
    this.rtbImageview = rtbImageview;
    this.rtbImageview2 = rtbImageview2;
    this.rvData1 = rvData1;
    this.rvData2 = rvData2;
    this.tvGuestNoInfo = tvGuestNoInfo;
    this.tvSite1 = tvSite1;
    this.tvSite2 = tvSite2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach; the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; parent, if given, only supplies layout params until the explicit
    // add below.
    View root = inflater.inflate(R.layout.rtb_fragment_bus_home_recommend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusHomeRecommend1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order written, so when several IDs are absent the exception names the
    // earliest in this sequence.
    missingId: {
      id = R.id.btn_more1;
      LinearLayout btnMore1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore1 == null) {
        break missingId;
      }

      id = R.id.btn_more2;
      LinearLayout btnMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore2 == null) {
        break missingId;
      }

      id = R.id.cv_bus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.cv_guest;
      CardView cvGuest = ViewBindings.findChildViewById(rootView, id);
      if (cvGuest == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Example: if layout_top exists but is a plain ConstraintLayout rather than a
      // BLConstraintLayout, this assignment throws ClassCastException instead of reaching the
      // missing-ID message.
      BLConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top2;
      BLConstraintLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.layout_top_line;
      ImageView layoutTopLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLine == null) {
        break missingId;
      }

      id = R.id.layout_top_line2;
      ImageView layoutTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLine2 == null) {
        break missingId;
      }

      id = R.id.rtb_imageview;
      ImageView rtbImageview = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview == null) {
        break missingId;
      }

      id = R.id.rtb_imageview2;
      ImageView rtbImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview2 == null) {
        break missingId;
      }

      id = R.id.rv_data1;
      MListView rvData1 = ViewBindings.findChildViewById(rootView, id);
      if (rvData1 == null) {
        break missingId;
      }

      id = R.id.rv_data2;
      MListView rvData2 = ViewBindings.findChildViewById(rootView, id);
      if (rvData2 == null) {
        break missingId;
      }

      id = R.id.tv_guest_no_info;
      TextView tvGuestNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_site1;
      TextView tvSite1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSite1 == null) {
        break missingId;
      }

      id = R.id.tv_site2;
      TextView tvSite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSite2 == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new RtbFragmentBusHomeRecommend1Binding((ConstraintLayout) rootView, btnMore1, btnMore2,
          cvBus, cvGuest, layoutTop, layoutTop2, layoutTopLine, layoutTopLine2, rtbImageview,
          rtbImageview2, rvData1, rvData2, tvGuestNoInfo, tvSite1, tvSite2);
    }
    // Example: with btn_more1 through cv_guest present and layout_top absent, id was last set to
    // R.id.layout_top, so the message names layout_top even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
