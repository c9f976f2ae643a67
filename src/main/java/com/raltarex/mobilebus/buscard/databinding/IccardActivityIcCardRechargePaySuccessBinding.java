/*
 * Gives typed access to the views of layout iccard_activity_ic_card_recharge_pay_success, with a
 * ConstraintLayout root. Each inflate overload inflates the layout and hands the result to bind.
 * bind resolves thirteen child IDs, among them one ImageView and two LinearLayouts, in a nested
 * chain and constructs the object only if every one is present. A missing view stops the chain at
 * that point and is reported by resource name through a NullPointerException. After construction
 * the fields keep pointing at the same view objects for the binding's lifetime.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardActivityIcCardRechargePaySuccessBinding implements ViewBinding {
   /**
    * The top of the bound tree, returned by getRoot; the children below are all found beneath it.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnSubmit;

   @NonNull
   public final ImageView iccardIvTitle;

   @NonNull
   public final LinearLayout iccardLinearlayout10;

   @NonNull
   public final LinearLayout iccardLinearlayout9;

   @NonNull
   public final TextView iccardReason;

   @NonNull
   public final TextView iccardTextview15;

   @NonNull
   public final TextView iccardTextview17;

   @NonNull
   public final TextView iccardTvCardcode;

   @NonNull
   public final TextView iccardTvCreatetime;

   @NonNull
   public final TextView iccardTvMoney;

   @NonNull
   public final TextView iccardTvOrderno;

   @NonNull
   public final TextView iccardTvTitle;

   @NonNull
   public final TextView iccardTvType;

   private IccardActivityIcCardRechargePaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull ImageView iccardIvTitle, @NonNull LinearLayout iccardLinearlayout10, @NonNull LinearLayout iccardLinearlayout9, @NonNull TextView iccardReason, @NonNull TextView iccardTextview15, @NonNull TextView iccardTextview17, @NonNull TextView iccardTvCardcode, @NonNull TextView iccardTvCreatetime, @NonNull TextView iccardTvMoney, @NonNull TextView iccardTvOrderno, @NonNull TextView iccardTvTitle, @NonNull TextView iccardTvType) {
      this.rootView = rootView;
      this.btnSubmit = btnSubmit;
      this.iccardIvTitle = iccardIvTitle;
      this.iccardLinearlayout10 = iccardLinearlayout10;
      this.iccardLinearlayout9 = iccardLinearlayout9;
      this.iccardReason = iccardReason;
      this.iccardTextview15 = iccardTextview15;
      this.iccardTextview17 = iccardTextview17;
      this.iccardTvCardcode = iccardTvCardcode;
      this.iccardTvCreatetime = iccardTvCreatetime;
      this.iccardTvMoney = iccardTvMoney;
      this.iccardTvOrderno = iccardTvOrderno;
      this.iccardTvTitle = iccardTvTitle;
      this.iccardTvType = iccardTvType;
   }

   @NonNull
   public static IccardActivityIcCardRechargePaySuccessBinding bind(@NonNull View view) {
      // Lookups run in this order: btn_submit first, iccard_tv_type last. The id variable always
      // holds the ID of the lookup most recently attempted.
      int id = R.id.btn_submit;
      // A generic lookup; the result is assigned to Button here, so a view with this ID but of an
      // incompatible type throws ClassCastException instead of returning null.
      Button btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit != null) {
         id = R.id.iccard_iv_title;
         ImageView iccardIvTitle = ViewBindings.findChildViewById(view, id);
         if (iccardIvTitle != null) {
            id = R.id.iccard_linearlayout10;
            LinearLayout iccardLinearlayout10 = ViewBindings.findChildViewById(view, id);
            if (iccardLinearlayout10 != null) {
               id = R.id.iccard_linearlayout9;
               LinearLayout iccardLinearlayout9 = ViewBindings.findChildViewById(view, id);
               if (iccardLinearlayout9 != null) {
                  id = R.id.iccard_reason;
                  TextView iccardReason = ViewBindings.findChildViewById(view, id);
                  if (iccardReason != null) {
                     id = R.id.iccard_textview15;
                     TextView iccardTextview15 = ViewBindings.findChildViewById(view, id);
                     if (iccardTextview15 != null) {
                        id = R.id.iccard_textview17;
                        TextView iccardTextview17 = ViewBindings.findChildViewById(view, id);
                        if (iccardTextview17 != null) {
                           id = R.id.iccard_tv_cardcode;
                           TextView iccardTvCardcode = ViewBindings.findChildViewById(view, id);
                           if (iccardTvCardcode != null) {
                              id = R.id.iccard_tv_createtime;
                              TextView iccardTvCreatetime = ViewBindings.findChildViewById(view, id);
                              if (iccardTvCreatetime != null) {
                                 id = R.id.iccard_tv_money;
                                 TextView iccardTvMoney = ViewBindings.findChildViewById(view, id);
                                 if (iccardTvMoney != null) {
                                    id = R.id.iccard_tv_orderno;
                                    TextView iccardTvOrderno = ViewBindings.findChildViewById(view, id);
                                    if (iccardTvOrderno != null) {
                                       id = R.id.iccard_tv_title;
                                       TextView iccardTvTitle = ViewBindings.findChildViewById(view, id);
                                       if (iccardTvTitle != null) {
                                          id = R.id.iccard_tv_type;
                                          TextView iccardTvType = ViewBindings.findChildViewById(view, id);
                                          if (iccardTvType != null) {
                                             // Built only after the thirteenth lookup succeeds;
                                             // casting view to ConstraintLayout fails if the
                                             // layout's root is of another type.
                                             return new IccardActivityIcCardRechargePaySuccessBinding((ConstraintLayout)view, btnSubmit, iccardIvTitle, iccardLinearlayout10, iccardLinearlayout9, iccardReason, iccardTextview15, iccardTextview17, iccardTvCardcode, iccardTvCreatetime, iccardTvMoney, iccardTvOrderno, iccardTvTitle, iccardTvType);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Any failed null check lands here with id left at the failing ID. If iccard_reason were
      // absent, the first four lookups pass, the fifth returns null, and the message names
      // iccard_reason; later IDs are never looked up.
      String missingId = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(missingId);
      throw new NullPointerException(message.toString());
   }

   /**
    * Convenience form with no parent and no attaching; the root then has no layout parameters
    * until it is added somewhere.
    */
   @NonNull
   public static IccardActivityIcCardRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false, because addView is called on it
    * otherwise.
    */
   @NonNull
   public static IccardActivityIcCardRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
      // adding the root, so the add below happens exactly once.
      View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge_pay_success, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // The same bind used by callers with an existing view, so inflated and externally supplied
      // trees go through identical checks.
      return bind(root);
   }

   /**
    * Overrides ViewBinding.getRoot with the more specific ConstraintLayout type.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
