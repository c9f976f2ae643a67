/*
 * Binds the layout iccard_activity_ic_card_recharge_query, whose root is a ScrollView, to nine
 * typed child fields. These include an EditText, a Spinner, an MListView and a BLTextView next to
 * plain TextViews and a Button. Either inflate overload produces the tree and passes it to bind,
 * which resolves the IDs in order and builds the object only when none is missing. The first
 * absent ID is reported by name.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.common.MListView;
import com.raltarex.mobilebus.buscard.R;
import com.noober.background.view.BLTextView;

public final class IccardActivityIcCardRechargeQueryBinding implements ViewBinding {
   /**
    * A ScrollView rather than a ConstraintLayout; bind casts to this type, so the layout's root
    * must match it.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final TextView btnEdit;

   @NonNull
   public final Button btnSubmit;

   @NonNull
   public final EditText etIcCardNum;

   @NonNull
   public final TextView iccardTextview16;

   @NonNull
   public final MListView lvCards;

   @NonNull
   public final RelativeLayout rlListEdit;

   @NonNull
   public final Spinner spinnerCity;

   @NonNull
   public final TextView tv002;

   @NonNull
   public final BLTextView tvNfc;

   private IccardActivityIcCardRechargeQueryBinding(@NonNull ScrollView rootView, @NonNull TextView btnEdit, @NonNull Button btnSubmit, @NonNull EditText etIcCardNum, @NonNull TextView iccardTextview16, @NonNull MListView lvCards, @NonNull RelativeLayout rlListEdit, @NonNull Spinner spinnerCity, @NonNull TextView tv002, @NonNull BLTextView tvNfc) {
      this.rootView = rootView;
      this.btnEdit = btnEdit;
      this.btnSubmit = btnSubmit;
      this.etIcCardNum = etIcCardNum;
      this.iccardTextview16 = iccardTextview16;
      this.lvCards = lvCards;
      this.rlListEdit = rlListEdit;
      this.spinnerCity = spinnerCity;
      this.tv002 = tv002;
      this.tvNfc = tvNfc;
   }

   @NonNull
   public static IccardActivityIcCardRechargeQueryBinding bind(@NonNull View view) {
      // The chain starts with btnEdit, declared as a TextView, and ends with tv_nfc. id tracks the
      // current ID so the failure message names the right view.
      int id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(view, id);
      if (btnEdit != null) {
         id = R.id.btn_submit;
         Button btnSubmit = ViewBindings.findChildViewById(view, id);
         if (btnSubmit != null) {
            id = R.id.et_ic_card_num;
            EditText etIcCardNum = ViewBindings.findChildViewById(view, id);
            if (etIcCardNum != null) {
               id = R.id.iccard_textview16;
               TextView iccardTextview16 = ViewBindings.findChildViewById(view, id);
               if (iccardTextview16 != null) {
                  id = R.id.lv_cards;
                  // The generic lookup is assigned to MListView, so a view with ID lv_cards of a
                  // different class throws ClassCastException at this assignment rather than
                  // yielding null.
                  MListView lvCards = ViewBindings.findChildViewById(view, id);
                  if (lvCards != null) {
                     id = R.id.rl_list_edit;
                     RelativeLayout rlListEdit = ViewBindings.findChildViewById(view, id);
                     if (rlListEdit != null) {
                        id = R.id.spinner_city;
                        Spinner spinnerCity = ViewBindings.findChildViewById(view, id);
                        if (spinnerCity != null) {
                           id = R.id.tv_002;
                           TextView tv002 = ViewBindings.findChildViewById(view, id);
                           if (tv002 != null) {
                              id = R.id.tv_nfc;
                              BLTextView tvNfc = ViewBindings.findChildViewById(view, id);
                              if (tvNfc != null) {
                                 // Reached only when all nine lookups returned views; the
                                 // ScrollView cast is the last thing that can fail.
                                 return new IccardActivityIcCardRechargeQueryBinding((ScrollView)view, btnEdit, btnSubmit, etIcCardNum, iccardTextview16, lvCards, rlListEdit, spinnerCity, tv002, tvNfc);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Any missing view brings control here. If spinner_city is absent, six lookups pass, the
      // seventh returns null, and the message names spinner_city.
      String missingId = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(missingId);
      throw new NullPointerException(message.toString());
   }

   @NonNull
   public static IccardActivityIcCardRechargeQueryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IccardActivityIcCardRechargeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false for attachToRoot means a non-null parent only shapes the root's layout
      // parameters; attaching is left to the branch below.
      View root = inflater.inflate(R.layout.iccard_activity_ic_card_recharge_query, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }
}
