/*
 * Binds the views of R.layout.rtb_layout_home_recommend_no_info to typed fields so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves each required child by ID, stops at the first one that is absent, and throws
 * with that ID's resource name. On success the found views go to the private constructor. The root
 * also serves as layoutHomeRecommendNoInfo, so getRoot and that field hold the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding's references never change after it is created.
 */
public final class RtbLayoutHomeRecommendNoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutHomeRecommendNoInfo;

  @NonNull
  public final BLConstraintLayout layoutHomeRecommendNoInfoTop;

  @NonNull
  public final ImageView layoutHomeRecommendNoInfoTopImageview;

  @NonNull
  public final ImageView layoutHomeRecommendNoInfoTopLine;

  @NonNull
  public final TextView layoutHomeRecommendNoInfoTopName;

  @NonNull
  public final TextView tvHomeRecommendNoInfo;

  private RtbLayoutHomeRecommendNoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHomeRecommendNoInfo,
      @NonNull BLConstraintLayout layoutHomeRecommendNoInfoTop,
      @NonNull ImageView layoutHomeRecommendNoInfoTopImageview,
      @NonNull ImageView layoutHomeRecommendNoInfoTopLine,
      @NonNull TextView layoutHomeRecommendNoInfoTopName, @NonNull TextView tvHomeRecommendNoInfo) {
    this.rootView = rootView;
    this.layoutHomeRecommendNoInfo = layoutHomeRecommendNoInfo;
    this.layoutHomeRecommendNoInfoTop = layoutHomeRecommendNoInfoTop;
    this.layoutHomeRecommendNoInfoTopImageview = layoutHomeRecommendNoInfoTopImageview;
    this.layoutHomeRecommendNoInfoTopLine = layoutHomeRecommendNoInfoTopLine;
    this.layoutHomeRecommendNoInfoTopName = layoutHomeRecommendNoInfoTopName;
    this.tvHomeRecommendNoInfo = tvHomeRecommendNoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutHomeRecommendNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means any layout_ attributes on the layout's root are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutHomeRecommendNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the inflated
    // root; passing true would make inflate return parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.rtb_layout_home_recommend_no_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutHomeRecommendNoInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks past the return to the shared error path below. Lookups run in a
    // fixed order, so only the first missing ID is reported.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before anything else is checked.
      LinearLayout layoutHomeRecommendNoInfo = (LinearLayout) rootView;

      id = R.id.layout_home_recommend_no_info_top;
      BLConstraintLayout layoutHomeRecommendNoInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRecommendNoInfoTop == null) {
        break missingId;
      }

      id = R.id.layout_home_recommend_no_info_top_imageview;
      ImageView layoutHomeRecommendNoInfoTopImageview = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRecommendNoInfoTopImageview == null) {
        break missingId;
      }

      id = R.id.layout_home_recommend_no_info_top_line;
      ImageView layoutHomeRecommendNoInfoTopLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRecommendNoInfoTopLine == null) {
        break missingId;
      }

      id = R.id.layout_home_recommend_no_info_top_name;
      TextView layoutHomeRecommendNoInfoTopName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRecommendNoInfoTopName == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_no_info;
      TextView tvHomeRecommendNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecommendNoInfo == null) {
        break missingId;
      }

      return new RtbLayoutHomeRecommendNoInfoBinding((LinearLayout) rootView,
          layoutHomeRecommendNoInfo, layoutHomeRecommendNoInfoTop, layoutHomeRecommendNoInfoTopImageview, layoutHomeRecommendNoInfoTopLine, layoutHomeRecommendNoInfoTopName, tvHomeRecommendNoInfo);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, for example
    // a name ending in id/tv_home_recommend_no_info if only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
