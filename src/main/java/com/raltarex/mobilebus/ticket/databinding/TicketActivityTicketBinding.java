/*
 * Holds typed references to the views of the ticket_activity_ticket layout: a ConstraintLayout
 * root holding a RecyclerView, a SmartRefreshLayout, a button, an inner ConstraintLayout, an
 * EditText, an image, two text views and two plain views. inflate builds the layout from its
 * resource and hands the root to bind. bind resolves each of the ten children by id and either
 * returns a complete binding or throws with the first missing id, so no public field is ever null.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.ticket.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TicketActivityTicketBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleviewTicket;

    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final Button ticketButton;

    @NonNull
    public final ConstraintLayout ticketConstraintlayout;

    @NonNull
    public final EditText ticketEtNumber;

    @NonNull
    public final ImageView ticketIvScan;

    @NonNull
    public final TextView ticketTvBus;

    @NonNull
    public final TextView ticketTvMerchant;

    @NonNull
    public final View ticketView;

    @NonNull
    public final View ticketView2;

    /**
     * Private; bind is the only caller, and it passes the ten children in the same order it looked
     * them up.
     */
    private TicketActivityTicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleviewTicket,
            @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull Button ticketButton,
            @NonNull ConstraintLayout ticketConstraintlayout, @NonNull EditText ticketEtNumber,
            @NonNull ImageView ticketIvScan, @NonNull TextView ticketTvBus,
            @NonNull TextView ticketTvMerchant, @NonNull View ticketView,
            @NonNull View ticketView2) {
        this.rootView = rootView;
        this.recycleviewTicket = recycleviewTicket;
        this.smartrefreshlayout = smartrefreshlayout;
        this.ticketButton = ticketButton;
        this.ticketConstraintlayout = ticketConstraintlayout;
        this.ticketEtNumber = ticketEtNumber;
        this.ticketIvScan = ticketIvScan;
        this.ticketTvBus = ticketTvBus;
        this.ticketTvMerchant = ticketTvMerchant;
        this.ticketView = ticketView;
        this.ticketView2 = ticketView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root keeps default layout parameters until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only lends layout parameters; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.ticket_activity_ticket, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, so callers that pass true must
            // supply a parent.
            parent.addView(root);
        }
        // Every inflate ends in bind, which checks that the layout really holds all ten required
        // ids.
        return bind(root);
    }

    @NonNull
    public static TicketActivityTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recycleview_ticket;
            // The declared variable type fixes the generic result of findChildViewById, so a view
            // of another class under this id fails with ClassCastException at this line rather
            // than coming back as null.
            RecyclerView recycleviewTicket = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewTicket == null) {
                break missingId;
            }

            // If recycleview_ticket was found but smartrefreshlayout is not, the break happens
            // with id equal to R.id.smartrefreshlayout, and the exception names that view and not
            // any later one.
            id = R.id.smartrefreshlayout;
            SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (smartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.ticket_button;
            Button ticketButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketButton == null) {
                break missingId;
            }

            id = R.id.ticket_constraintlayout;
            ConstraintLayout ticketConstraintlayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketConstraintlayout == null) {
                break missingId;
            }

            id = R.id.ticket_et_number;
            // An EditText is required here, so a plain TextView under ticket_et_number would fail
            // the type check described above.
            EditText ticketEtNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketEtNumber == null) {
                break missingId;
            }

            id = R.id.ticket_iv_scan;
            ImageView ticketIvScan = ViewBindings.findChildViewById(rootView, id);
            if (ticketIvScan == null) {
                break missingId;
            }

            id = R.id.ticket_tv_bus;
            TextView ticketTvBus = ViewBindings.findChildViewById(rootView, id);
            if (ticketTvBus == null) {
                break missingId;
            }

            id = R.id.ticket_tv_merchant;
            TextView ticketTvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (ticketTvMerchant == null) {
                break missingId;
            }

            id = R.id.ticket_view;
            View ticketView = ViewBindings.findChildViewById(rootView, id);
            if (ticketView == null) {
                break missingId;
            }

            id = R.id.ticket_view2;
            View ticketView2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketView2 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new TicketActivityTicketBinding((ConstraintLayout) rootView, recycleviewTicket,
                    smartrefreshlayout, ticketButton, ticketConstraintlayout, ticketEtNumber,
                    ticketIvScan, ticketTvBus, ticketTvMerchant, ticketView, ticketView2);
        }
        // id keeps the value set just before the failed lookup, and getResourceName turns it into
        // a readable name ending in id/ and the entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
