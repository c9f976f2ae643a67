/*
 * Binds layout iccard_activity_iccard_nfc_test, whose ConstraintLayout root has no child views
 * with IDs needed here. bind therefore only checks the root for null and wraps it, and the inflate
 * overloads inflate the layout and pass it to bind.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltarex.mobilebus.buscard.R;

public final class IccardActivityIccardNfcTestBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private IccardActivityIccardNfcTestBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static IccardActivityIccardNfcTestBinding bind(@NonNull View view) {
      // Checked explicitly because there are no child lookups that would otherwise expose a null
      // root; a null view throws NullPointerException with message "rootView".
      if (view != null) {
         return new IccardActivityIccardNfcTestBinding((ConstraintLayout)view);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @NonNull
   public static IccardActivityIccardNfcTestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IccardActivityIccardNfcTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // A non-null parent only supplies layout parameters here; when attachToParent is true it
      // must be non-null, since addView is called on it.
      View root = inflater.inflate(R.layout.iccard_activity_iccard_nfc_test, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
