/*
 * Binds the ticket_item_shop layout: a ConstraintLayout root with one ImageView and six TextViews.
 * inflate inflates the layout unattached, optionally adds it to a parent, then calls bind. bind
 * looks up each child by id in a fixed order and passes all seven to the private constructor.
 * Instances are only made through bind, so every field is non-null once an instance exists.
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

public final class TicketItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketImageview4;

  @NonNull
  public final TextView ticketItemShopAddress;

  @NonNull
  public final TextView ticketItemShopName;

  @NonNull
  public final TextView ticketItemShopNav;

  @NonNull
  public final TextView ticketItemShopPhone;

  @NonNull
  public final TextView ticketTextview7;

  @NonNull
  public final TextView ticketTextview9;

  /**
   * The argument order must match the call in bind: the image first, then the TextViews in the
   * same order as the fields.
   */
  private TicketItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketImageview4, @NonNull TextView ticketItemShopAddress,
      @NonNull TextView ticketItemShopName, @NonNull TextView ticketItemShopNav,
      @NonNull TextView ticketItemShopPhone, @NonNull TextView ticketTextview7,
      @NonNull TextView ticketTextview9) {
    this.rootView = rootView;
    this.ticketImageview4 = ticketImageview4;
    this.ticketItemShopAddress = ticketItemShopAddress;
    this.ticketItemShopName = ticketItemShopName;
    this.ticketItemShopNav = ticketItemShopNav;
    this.ticketItemShopPhone = ticketItemShopPhone;
    this.ticketTextview7 = ticketTextview7;
    this.ticketTextview9 = ticketTextview9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the view gets that parent's layout params but is not added by the
   * inflater. Passing attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static TicketItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemShopBinding bind(@NonNull View rootView) {
    // On a missing required view, break out and report its id.
    int id;
    // Each step reassigns id before its lookup, so at a break id holds the first view not found.
    // For example, if ticket_item_shop_name and ticket_item_shop_phone are both missing, the image
    // and address checks pass and the name check breaks. The message then names only
    // ticket_item_shop_name.
    missingId: {
      id = R.id.ticket_imageview4;
      ImageView ticketImageview4 = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageview4 == null) {
        break missingId;
      }

      id = R.id.ticket_item_shop_address;
      TextView ticketItemShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemShopAddress == null) {
        break missingId;
      }

      id = R.id.ticket_item_shop_name;
      TextView ticketItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemShopName == null) {
        break missingId;
      }

      id = R.id.ticket_item_shop_nav;
      TextView ticketItemShopNav = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemShopNav == null) {
        break missingId;
      }

      id = R.id.ticket_item_shop_phone;
      TextView ticketItemShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemShopPhone == null) {
        break missingId;
      }

      id = R.id.ticket_textview7;
      TextView ticketTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextview7 == null) {
        break missingId;
      }

      id = R.id.ticket_textview9;
      TextView ticketTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextview9 == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TicketItemShopBinding((ConstraintLayout) rootView, ticketImageview4,
          ticketItemShopAddress, ticketItemShopName, ticketItemShopNav, ticketItemShopPhone,
          ticketTextview7, ticketTextview9);
    }
    // getResourceName expands the int id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
