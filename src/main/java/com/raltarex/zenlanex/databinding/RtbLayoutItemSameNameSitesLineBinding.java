/*
 * Binds the rtb_layout_item_same_name_sites_line layout. Under its LinearLayout root are a
 * FlowLayout, a LinearLayout layout_item, two ConstraintLayouts layout_lines and layout_top, the
 * image view rtb_imageview, and the text views tv_site_distance and tv_site_name. inflate builds
 * the view tree and hands its root to bind, which finds each child by id in that order and creates
 * the binding only if all seven are present. The private constructor and final fields mean a
 * binding's references are fixed at creation and none is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.FlowLayout;
import com.raltarex.zenlanex.R;

public final class RtbLayoutItemSameNameSitesLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with id flow_layout is of another type, the assignment in bind fails with
   * ClassCastException; the same holds for every field.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutLines;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView rtbImageview;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  private RtbLayoutItemSameNameSitesLineBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout layoutItem,
      @NonNull ConstraintLayout layoutLines, @NonNull ConstraintLayout layoutTop,
      @NonNull ImageView rtbImageview, @NonNull TextView tvSiteDistance,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.layoutItem = layoutItem;
    this.layoutLines = layoutLines;
    this.layoutTop = layoutTop;
    this.rtbImageview = rtbImageview;
    this.tvSiteDistance = tvSiteDistance;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbLayoutItemSameNameSitesLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, giving an unattached root
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbLayoutItemSameNameSitesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rtb_layout_item_same_name_sites_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbLayoutItemSameNameSitesLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing view breaks out here with id still set; for example, id is R.id.layout_lines when
    // flow_layout and layout_item were found but layout_lines was not.
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_lines;
      ConstraintLayout layoutLines = ViewBindings.findChildViewById(rootView, id);
      if (layoutLines == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rtb_imageview;
      ImageView rtbImageview = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview == null) {
        break missingId;
      }

      id = R.id.tv_site_distance;
      TextView tvSiteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDistance == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast fails if the layout root is not
      // a LinearLayout.
      return new RtbLayoutItemSameNameSitesLineBinding((LinearLayout) rootView, flowLayout,
          layoutItem, layoutLines, layoutTop, rtbImageview, tvSiteDistance, tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
