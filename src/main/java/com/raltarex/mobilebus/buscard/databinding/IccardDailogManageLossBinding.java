/*
 * Binds layout iccard_dailog_manage_loss, with a LinearLayout root, to seven typed children: a
 * BLEditText, an ImageView and five TextViews. Both inflate overloads inflate the layout and call
 * bind. bind looks up the children in order, starting at et_code and ending at tv_sure, and builds
 * the object only when all are found. A missing view is reported by its resource name through a
 * NullPointerException.
 */
package com.raltarex.mobilebus.buscard.databinding;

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

import com.raltarex.mobilebus.buscard.R;
import com.noober.background.view.BLEditText;

public final class IccardDailogManageLossBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final BLEditText etCode;

   @NonNull
   public final ImageView ivCode;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final TextView tvCardIndo;

   @NonNull
   public final TextView tvDes;

   @NonNull
   public final TextView tvError;

   @NonNull
   public final TextView tvSure;

   /**
    * Private, so bind is the only route to an instance, and it supplies only non-null views.
    */
   private IccardDailogManageLossBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etCode, @NonNull ImageView ivCode, @NonNull TextView tvCancel, @NonNull TextView tvCardIndo, @NonNull TextView tvDes, @NonNull TextView tvError, @NonNull TextView tvSure) {
      this.rootView = rootView;
      this.etCode = etCode;
      this.ivCode = ivCode;
      this.tvCancel = tvCancel;
      this.tvCardIndo = tvCardIndo;
      this.tvDes = tvDes;
      this.tvError = tvError;
      this.tvSure = tvSure;
   }

   @NonNull
   public static IccardDailogManageLossBinding bind(@NonNull View view) {
      // id is reassigned before each lookup so that, on failure, it names the view that could not
      // be found.
      int id = R.id.et_code;
      // Assigned to BLEditText; a view with ID et_code of an incompatible class fails with
      // ClassCastException here rather than being treated as missing.
      BLEditText etCode = ViewBindings.findChildViewById(view, id);
      if (etCode != null) {
         id = R.id.iv_code;
         ImageView ivCode = ViewBindings.findChildViewById(view, id);
         if (ivCode != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
               id = R.id.tv_card_indo;
               TextView tvCardIndo = ViewBindings.findChildViewById(view, id);
               if (tvCardIndo != null) {
                  id = R.id.tv_des;
                  TextView tvDes = ViewBindings.findChildViewById(view, id);
                  if (tvDes != null) {
                     id = R.id.tv_error;
                     TextView tvError = ViewBindings.findChildViewById(view, id);
                     if (tvError != null) {
                        id = R.id.tv_sure;
                        TextView tvSure = ViewBindings.findChildViewById(view, id);
                        if (tvSure != null) {
                           // Created only when all seven lookups succeed; the LinearLayout cast
                           // throws if the root is another type.
                           return new IccardDailogManageLossBinding((LinearLayout)view, etCode, ivCode, tvCancel, tvCardIndo, tvDes, tvError, tvSure);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed check. If tv_error is missing, five lookups pass, the sixth fails,
      // and the message names tv_error; tv_sure is not looked up.
      String missingId = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(missingId);
      throw new NullPointerException(message.toString());
   }

   @NonNull
   public static IccardDailogManageLossBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IccardDailogManageLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the root is added to parent at most once, by the branch
      // below.
      View root = inflater.inflate(R.layout.iccard_dailog_manage_loss, parent, false);
      // parent must not be null when attachToParent is true.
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
