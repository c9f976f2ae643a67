/*
 * Binds the views of the pay_activity_wallet_transaction_details layout, including a
 * SmartRefreshLayout and a RecyclerView, to eleven typed fields under a LinearLayout root. Callers
 * use either inflate overload, or call bind directly on an already inflated view. bind resolves
 * the ids one by one in a fixed order; the first one not found stops the process, and its resource
 * name goes into the thrown exception's message. Fields are final and assigned only in the private
 * constructor, so a built instance always holds all eleven views.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PayActivityWalletTransactionDetailsBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDateSelect;

  /**
   * Typed as TextView, so the element bound from R.id.line must be a TextView or subclass, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final TextView line;

  /**
   * Typed as the imported SmartRefreshLayout, so the refresh_layout element must be that class for
   * the lookup's cast to hold.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMonthLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthYue;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYuE;

  @NonNull
  public final TextView tvYuEMoney;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null views.
   */
  private PayActivityWalletTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDateSelect, @NonNull TextView line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMonthLayout,
      @NonNull RecyclerView rvDetails, @NonNull TextView tvMonth, @NonNull TextView tvMonthYue,
      @NonNull TextView tvSelectType, @NonNull TextView tvYear, @NonNull TextView tvYuE,
      @NonNull TextView tvYuEMoney) {
    this.rootView = rootView;
    this.layoutDateSelect = layoutDateSelect;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rlMonthLayout = rlMonthLayout;
    this.rvDetails = rvDetails;
    this.tvMonth = tvMonth;
    this.tvMonthYue = tvMonthYue;
    this.tvSelectType = tvSelectType;
    this.tvYear = tvYear;
    this.tvYuE = tvYuE;
    this.tvYuEMoney = tvYuEMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityWalletTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityWalletTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToRoot false the inflated root, not parent,
    // is returned.
    View root = inflater.inflate(R.layout.pay_activity_wallet_transaction_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds these ids below it, such as a root inflated elsewhere, as long as
   * that root is a LinearLayout.
   */
  @NonNull
  public static PayActivityWalletTransactionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // break leaves this block at the first null lookup, skipping the constructor call, and id
    // keeps the failed id. Example: if only tv_yu_e_money is missing, the ten earlier lookups pass
    // and the exception names tv_yu_e_money.
    missingId: {
      id = R.id.layout_date_select;
      RelativeLayout layoutDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelect == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_month_layout;
      RelativeLayout rlMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthLayout == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_yue;
      TextView tvMonthYue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYue == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yu_e;
      TextView tvYuE = ViewBindings.findChildViewById(rootView, id);
      if (tvYuE == null) {
        break missingId;
      }

      id = R.id.tv_yu_e_money;
      TextView tvYuEMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYuEMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even with every
      // child found.
      return new PayActivityWalletTransactionDetailsBinding((LinearLayout) rootView,
          layoutDateSelect, line, refreshLayout, rlMonthLayout, rvDetails, tvMonth, tvMonthYue,
          tvSelectType, tvYear, tvYuE, tvYuEMoney);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
