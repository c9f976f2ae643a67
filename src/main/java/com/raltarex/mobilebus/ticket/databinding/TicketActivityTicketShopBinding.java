/*
 * Binds the ticket_activity_ticket_shop layout, whose root is a ConstraintLayout holding a
 * RecyclerView. inflate inflates the layout without attaching it, adds the root to the parent only
 * on request, then calls bind. bind looks up the RecyclerView by id and builds the instance.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.ticket.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketActivityTicketShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This is not a separate child: bind sets it to the root itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout smartrefreshlayout;

  private TicketActivityTicketShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull ConstraintLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketActivityTicketShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketActivityTicketShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_activity_ticket_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketActivityTicketShopBinding bind(@NonNull View rootView) {
    // On a missing required view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recycleview;
      // If no RecyclerView with this id is found, the break leaves id set to R.id.recycleview, so
      // the thrown message names it.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any instance is built.
      ConstraintLayout smartrefreshlayout = (ConstraintLayout) rootView;

      return new TicketActivityTicketShopBinding((ConstraintLayout) rootView, recycleview,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
