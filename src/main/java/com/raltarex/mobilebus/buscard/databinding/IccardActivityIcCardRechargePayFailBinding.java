/*
 * Maps the views of layout iccard_activity_ic_card_recharge_pay_fail onto typed, final fields so
 * callers reach them without doing their own lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind checks thirteen child IDs in a
 * fixed order and creates the object only when all of them resolve. The first ID that is missing
 * ends the chain and is named in the thrown exception. The root has to be a ConstraintLayout,
 * because bind casts the passed view to that type.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.buscard.R;

public final class IccardActivityIcCardRechargePayFailBinding implements ViewBinding {
   /**
    * Held privately and exposed only through getRoot; it is the same view object that was handed
    * to bind.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnSubmit;

   @NonNull
   public final TextView iccardCardCode;

   @NonNull
   public final LinearLayout iccardLinearlayout9;

   @NonNull
   public final TextView iccardMoney;

   @NonNull
   public final TextView iccardOrderNo;

   @NonNull
   public final TextView iccardOrderTime;

   @NonNull
   public final TextView iccardOrderType;

   @NonNull
   public final TextView iccardTextview15;

   @NonNull
   public final TextView iccardTextview19;

   @NonNull
   public final TextView iccardTextview21;

   @NonNull
   public final TextView iccardTextview22;

   @NonNull
   public final View iccardView7;

   @NonNull
   public final View iccardView8;

   /**
    * Private, so instances come only from bind, which has already checked every child argument for
    * null before calling it.
    */
   private IccardActivityIcCardRechargePayFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull TextView iccardCardCode, @NonNull LinearLayout iccardLinearlayout9, @NonNull TextView iccardMoney, @NonNull TextView iccardOrderNo, @NonNull TextView iccardOrderTime, @NonNull TextView iccardOrderType, @NonNull TextView iccardTextview15, @NonNull TextView iccardTextview19, @NonNull TextView iccardTextview21, @NonNull TextView iccardTextview22, @NonNull View iccardView7, @NonNull View iccardView8) {
      this.rootView = rootView;
      this.btnSubmit = btnSubmit;
      this.iccardCardCode = iccardCardCode;
      this.iccardLinearlayout9 = iccardLinearlayout9;
      this.iccardMoney = iccardMoney;
      this.iccardOrderNo = iccardOrderNo;
      this.iccardOrderTime = iccardOrderTime;
      this.iccardOrderType = iccardOrderType;
      this.iccardTextview15 = iccardTextview15;
      this.iccardTextview19 = iccardTextview19;
      this.iccardTextview21 = iccardTextview21;
      this.iccardTextview22 = iccardTextview22;
      this.iccardView7 = iccardView7;
      this.iccardView8 = iccardView8;
   }

   @NonNull
   public static IccardActivityIcCardRechargePayFailBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so when a lookup fails it still holds the ID that was
      // not found, and the message below names exactly that view.
      int id = R.id.btn_submit;
      // findChildViewById searches the descendants of view and returns null when none carries the
      // ID, which is what each if tests.
      Button btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit != null) {
         id = R.id.iccard_cardCode;
         TextView iccardCardCode = ViewBindings.findChildViewById(view, id);
         if (iccardCardCode != null) {
            id = R.id.iccard_linearlayout9;
            LinearLayout iccardLinearlayout9 = ViewBindings.findChildViewById(view, id);
            if (iccardLinearlayout9 != null) {
               id = R.id.iccard_money;
               TextView iccardMoney = ViewBindings.findChildViewById(view, id);
               if (iccardMoney != null) {
                  id = R.id.iccard_orderNo;
                  TextView iccardOrderNo = ViewBindings.findChildViewById(view, id);
                  if (iccardOrderNo != null) {
                     id = R.id.iccard_orderTime;
                     TextView iccardOrderTime = ViewBindings.findChildViewById(view, id);
                     if (iccardOrderTime != null) {
                        id = R.id.iccard_orderType;
                        TextView iccardOrderType = ViewBindings.findChildViewById(view, id);
                        if (iccardOrderType != null) {
                           id = R.id.iccard_textview15;
                           TextView iccardTextview15 = ViewBindings.findChildViewById(view, id);
                           if (iccardTextview15 != null) {
                              id = R.id.iccard_textview19;
                              TextView iccardTextview19 = ViewBindings.findChildViewById(view, id);
                              if (iccardTextview19 != null) {
                                 id = R.id.iccard_textview21;
                                 TextView iccardTextview21 = ViewBindings.findChildViewById(view, id);
                                 if (iccardTextview21 != null) {
                                    id = R.id.iccard_textview22;
                                    TextView iccardTextview22 = ViewBindings.findChildViewById(view, id);
                                    if (iccardTextview22 != null) {
                                       id = R.id.iccard_view7;
                                       View iccardView7 = ViewBindings.findChildViewById(view, id);
                                       if (iccardView7 != null) {
                                          id = R.id.iccard_view8;
                                          View iccardView8 = ViewBindings.findChildViewById(view, id);
                                          if (iccardView8 != null) {
                                             // Reached only when all thirteen lookups succeeded;
                                             // the cast throws ClassCastException if the root of
                                             // the bound tree is not a ConstraintLayout.
                                             return new IccardActivityIcCardRechargePayFailBinding((ConstraintLayout)view, btnSubmit, iccardCardCode, iccardLinearlayout9, iccardMoney, iccardOrderNo, iccardOrderTime, iccardOrderType, iccardTextview15, iccardTextview19, iccardTextview21, iccardTextview22, iccardView7, iccardView8);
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

      // Every failed check falls through to here. For example, if iccard_orderNo is absent, id
      // still equals R.id.iccard_orderNo, and the message reads "Missing required view with ID: "
      // followed by its full resource name in package:id/iccard_orderNo form.
      String missingId = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(missingId);
      throw new NullPointerException(message.toString());
   }

   /**
    * Inflates with no parent, so the root gets no layout parameters from a container and is not
    * attached anywhere.
    */
   @NonNull
   public static IccardActivityIcCardRechargePayFailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IccardActivityIcCardRechargePayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always passed as false. A non-null parent is used only to build the root's
      // layout parameters, and attaching is done separately below.
      View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge_pay_fail, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attaching, so a missing child still throws even though the root may
      // already sit inside parent.
      return bind(root);
   }

   /**
    * Returns the root typed as ConstraintLayout, narrowing the View return type declared by
    * ViewBinding.getRoot.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
