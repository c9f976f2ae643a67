/*
 * Binds the ticket_item_type layout, a ConstraintLayout root with an ImageView, a TextView and a
 * plain View. inflate inflates the layout unattached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind finds the three children by id in
 * order and builds the instance. The first missing child aborts with a NullPointerException naming
 * its id.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.ticket.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketItemTypeImg;

  @NonNull
  public final TextView ticketItemTypeName;

  /**
   * Typed as a plain View, so bind accepts any view class carrying ticket_view.
   */
  @NonNull
  public final View ticketView;

  private TicketItemTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketItemTypeImg, @NonNull TextView ticketItemTypeName,
      @NonNull View ticketView) {
    this.rootView = rootView;
    this.ticketItemTypeImg = ticketItemTypeImg;
    this.ticketItemTypeName = ticketItemTypeName;
    this.ticketView = ticketView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ticket_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemTypeBinding bind(@NonNull View rootView) {
    // On a missing required view, break out and report its id.
    int id;
    // For example, if only ticket_item_type_name is missing, the image lookup passes and the break
    // happens with id on ticket_item_type_name. ticket_view is then never looked up.
    missingId: {
      id = R.id.ticket_item_type_img;
      ImageView ticketItemTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTypeImg == null) {
        break missingId;
      }

      id = R.id.ticket_item_type_name;
      TextView ticketItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTypeName == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      View ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      return new TicketItemTypeBinding((ConstraintLayout) rootView, ticketItemTypeImg,
          ticketItemTypeName, ticketView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
