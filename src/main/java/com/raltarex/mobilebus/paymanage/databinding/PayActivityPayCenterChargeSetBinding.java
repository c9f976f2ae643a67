/*
 * Binds the charge set layout, whose root is a ConstraintLayout, to its one required child, the
 * ListView lv_cards. inflate builds the view tree and hands it to bind, which looks up lv_cards
 * and either returns the binding or throws, naming the missing id.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayActivityPayCenterChargeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvCards;

  private PayActivityPayCenterChargeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvCards) {
    this.rootView = rootView;
    this.lvCards = lvCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityPayCenterChargeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityPayCenterChargeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false leaves attaching to the addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pay_activity_pay_center_charge_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityPayCenterChargeSetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the first missing view can be reported.
    int id;
    // On a failed lookup, control breaks out of this block with id still set to R.id.lv_cards,
    // which the error path turns into a name.
    missingId: {
      id = R.id.lv_cards;
      ListView lvCards = ViewBindings.findChildViewById(rootView, id);
      if (lvCards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PayActivityPayCenterChargeSetBinding((ConstraintLayout) rootView, lvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
