/*
 * Binds layout iccard_activity_ic_card_recharge_query_list, with a LinearLayout root, to nine
 * typed child fields. Among them are two RelativeLayouts, a RecyclerView and several TextViews.
 * inflate builds the tree and delegates to bind, which looks up every child in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws with the missing view's
 * resource name. Callers holding an already inflated view can call bind directly.
 */
package com.raltarex.mobilebus.buscard.databinding;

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

import com.raltarex.mobilebus.buscard.R;

public final class IccardActivityIcCardRechargeQueryListBinding implements ViewBinding {
   /**
    * Must be a LinearLayout, because bind casts the bound view to that type.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RelativeLayout layoutDateSelect;

   /**
    * Despite its name this field is a TextView, the type bind assigns the line lookup to.
    */
   @NonNull
   public final TextView line;

   @NonNull
   public final RelativeLayout rlMonthLayout;

   @NonNull
   public final RecyclerView rvOrders;

   @NonNull
   public final TextView tvMonth;

   @NonNull
   public final TextView tvMonthYue;

   @NonNull
   public final TextView tvYear;

   @NonNull
   public final TextView tvYuE;

   @NonNull
   public final TextView tvYuEMoney;

   private IccardActivityIcCardRechargeQueryListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutDateSelect, @NonNull TextView line, @NonNull RelativeLayout rlMonthLayout, @NonNull RecyclerView rvOrders, @NonNull TextView tvMonth, @NonNull TextView tvMonthYue, @NonNull TextView tvYear, @NonNull TextView tvYuE, @NonNull TextView tvYuEMoney) {
      this.rootView = rootView;
      this.layoutDateSelect = layoutDateSelect;
      this.line = line;
      this.rlMonthLayout = rlMonthLayout;
      this.rvOrders = rvOrders;
      this.tvMonth = tvMonth;
      this.tvMonthYue = tvMonthYue;
      this.tvYear = tvYear;
      this.tvYuE = tvYuE;
      this.tvYuEMoney = tvYuEMoney;
   }

   @NonNull
   public static IccardActivityIcCardRechargeQueryListBinding bind(@NonNull View view) {
      // Lookup order runs from layout_date_select to tv_yu_e_money, and id always holds the one
      // being tried.
      int id = R.id.layout_date_select;
      RelativeLayout layoutDateSelect = ViewBindings.findChildViewById(view, id);
      if (layoutDateSelect != null) {
         id = R.id.line;
         TextView line = ViewBindings.findChildViewById(view, id);
         if (line != null) {
            id = R.id.rl_month_layout;
            RelativeLayout rlMonthLayout = ViewBindings.findChildViewById(view, id);
            if (rlMonthLayout != null) {
               id = R.id.rv_orders;
               // The RecyclerView is only found here; its adapter and layout manager are left to
               // the caller.
               RecyclerView rvOrders = ViewBindings.findChildViewById(view, id);
               if (rvOrders != null) {
                  id = R.id.tv_month;
                  TextView tvMonth = ViewBindings.findChildViewById(view, id);
                  if (tvMonth != null) {
                     id = R.id.tv_month_yue;
                     TextView tvMonthYue = ViewBindings.findChildViewById(view, id);
                     if (tvMonthYue != null) {
                        id = R.id.tv_year;
                        TextView tvYear = ViewBindings.findChildViewById(view, id);
                        if (tvYear != null) {
                           id = R.id.tv_yu_e;
                           TextView tvYuE = ViewBindings.findChildViewById(view, id);
                           if (tvYuE != null) {
                              id = R.id.tv_yu_e_money;
                              TextView tvYuEMoney = ViewBindings.findChildViewById(view, id);
                              if (tvYuEMoney != null) {
                                 // Constructed once all nine children resolve; the LinearLayout
                                 // cast throws if the layout's root is another type.
                                 return new IccardActivityIcCardRechargeQueryListBinding((LinearLayout)view, layoutDateSelect, line, rlMonthLayout, rvOrders, tvMonth, tvMonthYue, tvYear, tvYuE, tvYuEMoney);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed null check ends here with id at the failing ID. A missing rv_orders, for
      // example, is reported after the first three lookups succeed, and the five later IDs are
      // never tried.
      String missingId = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(missingId);
      throw new NullPointerException(message.toString());
   }

   @NonNull
   public static IccardActivityIcCardRechargeQueryListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null because addView is called on it.
    */
   @NonNull
   public static IccardActivityIcCardRechargeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge_query_list, parent, false);
      // Attaching happens here rather than in inflate, which always receives false for
      // attachToRoot.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
