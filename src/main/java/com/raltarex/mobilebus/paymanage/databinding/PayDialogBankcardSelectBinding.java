/*
 * Binds the pay_dialog_bankcard_select layout, a LinearLayout root holding a RecyclerView and a
 * title TextView, to typed fields. bind looks up rv_Cards, then tv_title, and throws naming the
 * first one missing; the inflate overloads feed it a freshly inflated root.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayDialogBankcardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rv_Cards.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvTitle;

  private PayDialogBankcardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCards, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCards = rvCards;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBankcardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBankcardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pay_dialog_bankcard_select, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBankcardSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view, keeping its id for the error message.
    int id;
    // If rv_Cards is missing, tv_title is never checked and the message names rv_Cards.
    missingId: {
      id = R.id.rv_Cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PayDialogBankcardSelectBinding((LinearLayout) rootView, rvCards, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
