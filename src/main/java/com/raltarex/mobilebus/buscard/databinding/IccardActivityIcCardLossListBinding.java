/*
 * Holds typed references to the iccard_activity_ic_card_loss_list layout: a ConstraintLayout root
 * with a button and a RecyclerView. inflate inflates the layout and passes the root to bind. bind
 * finds both views by id and returns an instance only when both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class IccardActivityIcCardLossListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardLoss;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Private, and bind is the only caller, so both fields are non-null once built.
   */
  private IccardActivityIcCardLossListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCardLoss, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.btnCardLoss = btnCardLoss;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IccardActivityIcCardLossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IccardActivityIcCardLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching is left to addView below so that it happens at most
    // once.
    View root = inflater.inflate(R.layout.iccard_activity_ic_card_loss_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IccardActivityIcCardLossListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnCardLoss;
      // Checked first, so if both views are missing the message names btnCardLoss.
      Button btnCardLoss = ViewBindings.findChildViewById(rootView, id);
      if (btnCardLoss == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new IccardActivityIcCardLossListBinding((ConstraintLayout) rootView, btnCardLoss,
          recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
