/*
 * Binds the stop-details layout: a LinearLayout root with fifteen required children, among them a
 * header, a same-name-site section, a list, an image and several text views. It also uses types
 * from outside the platform widgets. The background library supplies BLTextView and
 * BLConstraintLayout, and the project supplies MListView. Creation goes inflate, then bind, then
 * the private constructor. bind checks every child before the constructor runs, so a returned
 * binding always holds all fifteen references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class RtbActivityStopDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the background library's BLTextView. A plain TextView under this ID would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final BLTextView btnSameNameSiteChange;

  @NonNull
  public final CardView cvBus;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSameNameSite;

  /**
   * Typed as BLConstraintLayout, not the androidx ConstraintLayout used for layoutInfo. The two
   * IDs are not interchangeable.
   */
  @NonNull
  public final BLConstraintLayout layoutTop;

  @NonNull
  public final ImageView layoutTopLine;

  /**
   * Declared as the project's MListView class rather than a platform ListView. The layout must use
   * that exact class for this ID.
   */
  @NonNull
  public final MListView listView;

  @NonNull
  public final ImageView rtbImageview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvSameNameSiteNum;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   * The parameter order here must match the constructor call at the end of bind, because several
   * arguments share the type TextView or ImageView and a swap would still compile.
   */
  private RtbActivityStopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnSameNameSiteChange, @NonNull CardView cvBus,
      @NonNull ImageView ivRefresh, @NonNull ConstraintLayout layoutInfo,
      @NonNull LinearLayout layoutSameNameSite, @NonNull BLConstraintLayout layoutTop,
      @NonNull ImageView layoutTopLine, @NonNull MListView listView,
      @NonNull ImageView rtbImageview, @NonNull TextView tvInfo, @NonNull TextView tvInput,
      @NonNull TextView tvNoInfo, @NonNull TextView tvSameNameSiteNum,
      @NonNull TextView tvSiteDistance, @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.btnSameNameSiteChange = btnSameNameSiteChange;
    this.cvBus = cvBus;
    this.ivRefresh = ivRefresh;
    this.layoutInfo = layoutInfo;
    this.layoutSameNameSite = layoutSameNameSite;
    this.layoutTop = layoutTop;
    this.layoutTopLine = layoutTopLine;
    this.listView = listView;
    this.rtbImageview = rtbImageview;
    this.tvInfo = tvInfo;
    this.tvInput = tvInput;
    this.tvNoInfo = tvNoInfo;
    this.tvSameNameSiteNum = tvSameNameSiteNum;
    this.tvSiteDistance = tvSiteDistance;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityStopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps addView under this method's control. The parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.rtb_activity_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen IDs in alphabetical order of their resource names. Only the first absent
   * one is reported, so one run never shows whether several views are missing.
   */
  @NonNull
  public static RtbActivityStopDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btn_same_name_site_change;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another class under this ID throws ClassCastException here.
      BLTextView btnSameNameSiteChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSameNameSiteChange == null) {
        break missingId;
      }

      id = R.id.cv_bus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_same_name_site;
      LinearLayout layoutSameNameSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSameNameSite == null) {
        break missingId;
      }

      id = R.id.layout_top;
      BLConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Declared as ImageView even though its neighbours in the header are layouts. The layout
      // must keep an ImageView under this ID.
      id = R.id.layout_top_line;
      ImageView layoutTopLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLine == null) {
        break missingId;
      }

      id = R.id.list_view;
      MListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rtb_imageview;
      ImageView rtbImageview = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_no_info;
      TextView tvNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_same_name_site_num;
      TextView tvSameNameSiteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSameNameSiteNum == null) {
        break missingId;
      }

      id = R.id.tv_site_distance;
      TextView tvSiteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDistance == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifteen views were found.
      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. It is done only after every child lookup has
      // succeeded.
      return new RtbActivityStopDetailsBinding((LinearLayout) rootView, btnSameNameSiteChange,
          cvBus, ivRefresh, layoutInfo, layoutSameNameSite, layoutTop, layoutTopLine, listView,
          rtbImageview, tvInfo, tvInput, tvNoInfo, tvSameNameSiteNum, tvSiteDistance, tvSiteName);
    }
    // The resource name is derived from whichever ID was assigned last. For instance, if only
    // tv_input is missing, the message names tv_input, and tv_no_info through tv_site_name are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
