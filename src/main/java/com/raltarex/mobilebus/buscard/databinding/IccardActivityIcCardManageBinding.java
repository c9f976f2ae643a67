/*
 * Holds typed references to the iccard_activity_ic_card_manage layout: a ConstraintLayout root
 * with a button and a RecyclerView. inflate inflates the layout and hands the root to bind. bind
 * looks up both views by id and returns an instance only when both are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.raltarex.mobilebus.buscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.buscard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IccardActivityIcCardManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNfcRecharge;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * Private, so every instance comes from bind with both fields filled.
   */
  private IccardActivityIcCardManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNfcRecharge, @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.btnNfcRecharge = btnNfcRecharge;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardActivityIcCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_manage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardActivityIcCardManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_nfc_recharge;
      Button btnNfcRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnNfcRecharge == null) {
        break missingId;
      }

      // Reached only when btn_nfc_recharge was found; if this lookup fails, id still holds
      // rv_cards for the message.
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new IccardActivityIcCardManageBinding((ConstraintLayout) rootView, btnNfcRecharge,
          rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
