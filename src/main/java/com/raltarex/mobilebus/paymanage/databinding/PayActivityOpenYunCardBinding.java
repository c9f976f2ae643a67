/*
 * Gives typed fields for the views of the pay_activity_open_yun_card layout. Callers reach it
 * through inflate or through bind on an existing root. bind looks up eleven child views in a fixed
 * order and builds an instance only when all eleven are found, so no public field is ever null.
 * The root must be a NestedScrollView. The held views include a RecyclerView and an MListView;
 * this class only stores references to them and sets nothing on them.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.common.MListView;
import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityOpenYunCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreee;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as TextView despite its prefix, so the layout must declare a TextView, or a subclass of
   * one, under iv_select_no.
   */
  @NonNull
  public final TextView ivSelectNo;

  @NonNull
  public final RelativeLayout layoutTongyi01;

  /**
   * bind casts the view under mlv_three_protocol to MListView, so the layout must use that class
   * or a subclass there.
   */
  @NonNull
  public final MListView mlvThreeProtocol;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol3;

  @NonNull
  public final TextView tvProtocol4;

  /**
   * Private, so instances come only from bind, which passes eleven views it has already checked
   * for null.
   */
  private PayActivityOpenYunCardBinding(@NonNull NestedScrollView rootView, @NonNull TextView agreee,
      @NonNull Button btnNext, @NonNull ImageView ivSelect, @NonNull TextView ivSelectNo,
      @NonNull RelativeLayout layoutTongyi01, @NonNull MListView mlvThreeProtocol,
      @NonNull RecyclerView rvItems, @NonNull TextView ttt, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocol3, @NonNull TextView tvProtocol4) {
    this.rootView = rootView;
    this.agreee = agreee;
    this.btnNext = btnNext;
    this.ivSelect = ivSelect;
    this.ivSelectNo = ivSelectNo;
    this.layoutTongyi01 = layoutTongyi01;
    this.mlvThreeProtocol = mlvThreeProtocol;
    this.rvItems = rvItems;
    this.ttt = ttt;
    this.tvProtocol = tvProtocol;
    this.tvProtocol3 = tvProtocol3;
    this.tvProtocol4 = tvProtocol4;
  }

  /**
   * Returns the NestedScrollView type rather than View, so scrolling calls need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOpenYunCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOpenYunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the inflater as false, so the layout's own root comes back for
    // bind; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pay_activity_open_yun_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOpenYunCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first missing ID.
    int id;
    // Each lookup sets id before trying, so a break leaves id naming the view that failed. For
    // example, if agreee and btn_next are found but iv_select is not, the exception names
    // iv_select, and no later ID is tried.
    missingId: {
      id = R.id.agreee;
      TextView agreee = ViewBindings.findChildViewById(rootView, id);
      if (agreee == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_no;
      // The assignment casts to the declared field type, so a view of a different class under this
      // ID throws ClassCastException rather than being treated as missing.
      TextView ivSelectNo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNo == null) {
        break missingId;
      }

      id = R.id.layout_tongyi_01;
      RelativeLayout layoutTongyi01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTongyi01 == null) {
        break missingId;
      }

      id = R.id.mlv_three_protocol;
      MListView mlvThreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (mlvThreeProtocol == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol3;
      TextView tvProtocol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol3 == null) {
        break missingId;
      }

      id = R.id.tv_protocol4;
      TextView tvProtocol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol4 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass; the cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new PayActivityOpenYunCardBinding((NestedScrollView) rootView, agreee, btnNext,
          ivSelect, ivSelectNo, layoutTongyi01, mlvThreeProtocol, rvItems, ttt, tvProtocol,
          tvProtocol3, tvProtocol4);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
