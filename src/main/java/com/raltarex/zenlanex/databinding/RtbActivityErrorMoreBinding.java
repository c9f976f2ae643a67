/*
 * Binds the rtb_activity_error_more layout, rooted in a LinearLayout, to eleven typed child views,
 * among them an EditText, a GridView and an MListView. The inflate methods create the tree and
 * defer to bind. bind looks the ids up in alphabetical field order, leaves at the first one that
 * is absent, and builds the binding only from a complete set, so every field is non-null for the
 * object's lifetime.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

public final class RtbActivityErrorMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final GridView gvImages;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * MListView comes from the app's common package; the view under lv_line_info_errors must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MListView lvLineInfoErrors;

  @NonNull
  public final RelativeLayout rlSite;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  /**
   * Private; the twelve arguments, root included, arrive from bind already checked for null, and
   * their order must match the parameter list because several share the type TextView or
   * RelativeLayout.
   */
  private RtbActivityErrorMoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull GridView gvImages, @NonNull LinearLayout llLayout,
      @NonNull MListView lvLineInfoErrors, @NonNull RelativeLayout rlSite,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvSite, @NonNull TextView tvSiteName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gvImages = gvImages;
    this.llLayout = llLayout;
    this.lvLineInfoErrors = lvLineInfoErrors;
    this.rlSite = rlSite;
    this.rlTime = rlTime;
    this.tvSite = tvSite;
    this.tvSiteName = tvSiteName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityErrorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityErrorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the addView call does
    // it, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.rtb_activity_error_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityErrorMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so a break carries the failing id out of the
    // block to the error code.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gv_images;
      GridView gvImages = ViewBindings.findChildViewById(rootView, id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.lv_line_info_errors;
      MListView lvLineInfoErrors = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoErrors == null) {
        break missingId;
      }

      id = R.id.rl_site;
      RelativeLayout rlSite = ViewBindings.findChildViewById(rootView, id);
      if (rlSite == null) {
        break missingId;
      }

      // R.id.rl_time is the same constant the real-time layout uses; because the search is scoped
      // to rootView, this finds only this layout's RelativeLayout.
      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      // tvSite and tvSiteName, like tvTime and tvTimeNum, are adjacent TextViews, so mixing up
      // their positions would compile and bind the wrong views.
      return new RtbActivityErrorMoreBinding((LinearLayout) rootView, etInput, gvImages, llLayout,
          lvLineInfoErrors, rlSite, rlTime, tvSite, tvSiteName, tvSubmit, tvTime, tvTimeNum);
    }
    // With tv_submit missing, for instance, eight lookups succeed, the ninth breaks, and the
    // message carries the full resource name of tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
