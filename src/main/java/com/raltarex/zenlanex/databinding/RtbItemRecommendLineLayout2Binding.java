/*
 * Gives typed access to the views of rtb_item_recommend_line_layout2, whose root is a
 * LinearLayout. inflate creates the view tree and delegates to bind. bind resolves eleven child
 * ids one after another and builds the binding only if none is missing. The constructor is private
 * and reached only from bind, so callers never receive a binding with a null field.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

public final class RtbItemRecommendLineLayout2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout btnMore;

  public final CardView cvBus;

  public final ImageView ivMore;

  public final ImageView ivRightArrow;

  public final ConstraintLayout layoutTop;

  public final ImageView layoutTopLine;

  public final MListView lvData;

  public final ImageView rtbImageview;

  public final TextView tvBusStopName;

  public final TextView tvDistance;

  public final TextView tvSameNameSiteNum;

  /**
   * Receives views that bind has already verified; the child arguments follow the same order as
   * the lookups there.
   */
  private RtbItemRecommendLineLayout2Binding(LinearLayout rootView, RelativeLayout btnMore,
      CardView cvBus, ImageView ivMore, ImageView ivRightArrow,
      ConstraintLayout layoutTop, ImageView layoutTopLine, MListView lvData,
      ImageView rtbImageview, TextView tvBusStopName, TextView tvDistance,
      TextView tvSameNameSiteNum) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cvBus = cvBus;
    this.ivMore = ivMore;
    this.ivRightArrow = ivRightArrow;
    this.layoutTop = layoutTop;
    this.layoutTopLine = layoutTopLine;
    this.lvData = lvData;
    this.rtbImageview = rtbImageview;
    this.tvBusStopName = tvBusStopName;
    this.tvDistance = tvDistance;
    this.tvSameNameSiteNum = tvSameNameSiteNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the caller must add getRoot() to a container itself.
   */
  public static RtbItemRecommendLineLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtbItemRecommendLineLayout2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so addView below is the only attach step
    // and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rtb_item_recommend_line_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child if rootView lacks any of btn_more
   * through tv_same_name_site_num.
   */
  public static RtbItemRecommendLineLayout2Binding bind(View rootView) {
    int id;
    // Breaking out leaves id at the value of the failed lookup, which the statements after the
    // block use for the message.
    missingId: {
      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cv_bus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_line;
      ImageView layoutTopLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLine == null) {
        break missingId;
      }

      id = R.id.lv_data;
      // Assigned as MListView, so the view with id lv_data must be of that class or the assignment
      // throws ClassCastException.
      MListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rtb_imageview;
      ImageView rtbImageview = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview == null) {
        break missingId;
      }

      id = R.id.tv_bus_stop_name;
      TextView tvBusStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_same_name_site_num;
      TextView tvSameNameSiteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSameNameSiteNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, even though
      // every child was found.
      return new RtbItemRecommendLineLayout2Binding((LinearLayout) rootView, btnMore, cvBus, ivMore,
          ivRightArrow, layoutTop, layoutTopLine, lvData, rtbImageview, tvBusStopName, tvDistance,
          tvSameNameSiteNum);
    }
    // id here always comes from an R.id constant, so its resource name, for example the package
    // name followed by :id/cv_bus, identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
