/*
 * Binds the ticket_item_ticket layout, a ConstraintLayout root with thirteen required children:
 * eight TextViews, one ImageView, three LinearLayouts and one plain View. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves the children by id one at a time
 * and only then calls the private constructor. A caller therefore gets either an instance with
 * every field set or an exception.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.ticket.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketItemGiving;

  @NonNull
  public final ImageView ticketItemImg;

  @NonNull
  public final TextView ticketItemImgRule;

  @NonNull
  public final TextView ticketItemName;

  @NonNull
  public final TextView ticketItemRule;

  @NonNull
  public final TextView ticketItemStatus;

  @NonNull
  public final TextView ticketItemTime;

  @NonNull
  public final TextView ticketItemTitleRule;

  @NonNull
  public final TextView ticketItemValue;

  @NonNull
  public final LinearLayout ticketLinearlayout;

  @NonNull
  public final LinearLayout ticketLinearlayout2;

  @NonNull
  public final LinearLayout ticketLl;

  /**
   * Declared as a plain View, so bind accepts whatever view carries ticket_view3 without a
   * narrower type check.
   */
  @NonNull
  public final View ticketView3;

  /**
   * Parameters come in the same order in which bind looks them up, which is alphabetical by id.
   * Adding a view means updating the fields, this list and the call in bind together.
   */
  private TicketItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketItemGiving, @NonNull ImageView ticketItemImg,
      @NonNull TextView ticketItemImgRule, @NonNull TextView ticketItemName,
      @NonNull TextView ticketItemRule, @NonNull TextView ticketItemStatus,
      @NonNull TextView ticketItemTime, @NonNull TextView ticketItemTitleRule,
      @NonNull TextView ticketItemValue, @NonNull LinearLayout ticketLinearlayout,
      @NonNull LinearLayout ticketLinearlayout2, @NonNull LinearLayout ticketLl,
      @NonNull View ticketView3) {
    this.rootView = rootView;
    this.ticketItemGiving = ticketItemGiving;
    this.ticketItemImg = ticketItemImg;
    this.ticketItemImgRule = ticketItemImgRule;
    this.ticketItemName = ticketItemName;
    this.ticketItemRule = ticketItemRule;
    this.ticketItemStatus = ticketItemStatus;
    this.ticketItemTime = ticketItemTime;
    this.ticketItemTitleRule = ticketItemTitleRule;
    this.ticketItemValue = ticketItemValue;
    this.ticketLinearlayout = ticketLinearlayout;
    this.ticketLinearlayout2 = ticketLinearlayout2;
    this.ticketLl = ticketLl;
    this.ticketView3 = ticketView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the call returns the inflated root
   * itself rather than the parent, which is what bind needs. When attachToParent is true, the root
   * is added afterwards, and that step needs a non-null parent.
   */
  @NonNull
  public static TicketItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemTicketBinding bind(@NonNull View rootView) {
    // On a missing required view, break out and report its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first child not found. For
    // example, with ticket_item_status and ticket_ll both absent, five lookups pass and the sixth
    // breaks. Only ticket_item_status is reported.
    missingId: {
      id = R.id.ticket_item_giving;
      TextView ticketItemGiving = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemGiving == null) {
        break missingId;
      }

      id = R.id.ticket_item_img;
      // The generic result is cast to the variable's type on assignment. A view with this id but
      // of another class therefore throws ClassCastException instead of taking the break.
      ImageView ticketItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemImg == null) {
        break missingId;
      }

      id = R.id.ticket_item_img_rule;
      TextView ticketItemImgRule = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemImgRule == null) {
        break missingId;
      }

      id = R.id.ticket_item_name;
      TextView ticketItemName = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemName == null) {
        break missingId;
      }

      id = R.id.ticket_item_rule;
      TextView ticketItemRule = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemRule == null) {
        break missingId;
      }

      id = R.id.ticket_item_status;
      TextView ticketItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemStatus == null) {
        break missingId;
      }

      id = R.id.ticket_item_time;
      TextView ticketItemTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTime == null) {
        break missingId;
      }

      id = R.id.ticket_item_title_rule;
      TextView ticketItemTitleRule = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemTitleRule == null) {
        break missingId;
      }

      id = R.id.ticket_item_value;
      TextView ticketItemValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemValue == null) {
        break missingId;
      }

      id = R.id.ticket_linearlayout;
      LinearLayout ticketLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinearlayout == null) {
        break missingId;
      }

      id = R.id.ticket_linearlayout2;
      LinearLayout ticketLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.ticket_ll;
      LinearLayout ticketLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketLl == null) {
        break missingId;
      }

      id = R.id.ticket_view3;
      View ticketView3 = ViewBindings.findChildViewById(rootView, id);
      if (ticketView3 == null) {
        break missingId;
      }

      // This runs only when all thirteen lookups found a view. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new TicketItemTicketBinding((ConstraintLayout) rootView, ticketItemGiving,
          ticketItemImg, ticketItemImgRule, ticketItemName, ticketItemRule, ticketItemStatus,
          ticketItemTime, ticketItemTitleRule, ticketItemValue, ticketLinearlayout,
          ticketLinearlayout2, ticketLl, ticketView3);
    }
    // The message uses the full resource name of the id left by the break, not its integer value,
    // so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
