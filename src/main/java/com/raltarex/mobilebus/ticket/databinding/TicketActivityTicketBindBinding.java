/*
 * Holds typed references to the views of the ticket_activity_ticket_bind layout: a
 * ConstraintLayout root holding a button, an inner ConstraintLayout, an image, four text views and
 * two plain views. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind called on a root that is already inflated. bind looks up every
 * required child by id and either builds the binding or throws, so each public field of a returned
 * instance is non-null.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.ticket.R;

public final class TicketActivityTicketBindBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clTicketItem;

    @NonNull
    public final ImageView ivTicketCover;

    @NonNull
    public final View ticketView3;

    @NonNull
    public final TextView tvTicketCoverRule;

    @NonNull
    public final TextView tvTicketName;

    @NonNull
    public final TextView tvTicketValue;

    @NonNull
    public final TextView tvUseRule;

    @NonNull
    public final View viewP;

    /**
     * Private, so the only way to get an instance is through bind, which has already found all
     * nine child views.
     */
    private TicketActivityTicketBindBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull ConstraintLayout clTicketItem,
            @NonNull ImageView ivTicketCover, @NonNull View ticketView3,
            @NonNull TextView tvTicketCoverRule, @NonNull TextView tvTicketName,
            @NonNull TextView tvTicketValue, @NonNull TextView tvUseRule, @NonNull View viewP) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clTicketItem = clTicketItem;
        this.ivTicketCover = ivTicketCover;
        this.ticketView3 = ticketView3;
        this.tvTicketCoverRule = tvTicketCoverRule;
        this.tvTicketName = tvTicketName;
        this.tvTicketValue = tvTicketValue;
        this.tvUseRule = tvUseRule;
        this.viewP = viewP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketActivityTicketBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent layout parameters apply and the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketActivityTicketBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so the parent still supplies
        // layout parameters while the flag below decides attachment.
        View root = inflater.inflate(R.layout.ticket_activity_ticket_bind, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking a required id fails here instead of
        // later on first use.
        return bind(root);
    }

    @NonNull
    public static TicketActivityTicketBindBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_submit;
            // findChildViewById searches the views under rootView, and a null result means this id
            // is absent from the layout.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Lookups run in a fixed order. If btn_submit exists but cl_ticket_item does not, id
            // still holds R.id.cl_ticket_item when the block is left, and that is the name
            // reported.
            id = R.id.cl_ticket_item;
            ConstraintLayout clTicketItem = ViewBindings.findChildViewById(rootView, id);
            if (clTicketItem == null) {
                break missingId;
            }

            id = R.id.iv_ticket_cover;
            ImageView ivTicketCover = ViewBindings.findChildViewById(rootView, id);
            if (ivTicketCover == null) {
                break missingId;
            }

            id = R.id.ticket_view3;
            View ticketView3 = ViewBindings.findChildViewById(rootView, id);
            if (ticketView3 == null) {
                break missingId;
            }

            id = R.id.tv_ticket_cover_rule;
            TextView tvTicketCoverRule = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketCoverRule == null) {
                break missingId;
            }

            id = R.id.tv_ticket_name;
            TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketName == null) {
                break missingId;
            }

            id = R.id.tv_ticket_value;
            TextView tvTicketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketValue == null) {
                break missingId;
            }

            id = R.id.tv_use_rule;
            TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }

            id = R.id.view_p;
            View viewP = ViewBindings.findChildViewById(rootView, id);
            if (viewP == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new TicketActivityTicketBindBinding((ConstraintLayout) rootView, btnSubmit,
                    clTicketItem, ivTicketCover, ticketView3, tvTicketCoverRule, tvTicketName,
                    tvTicketValue, tvUseRule, viewP);
        }
        // getResourceName turns the stored number into a full resource name ending in, for
        // example, id/view_p, so the message names the missing view instead of giving a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
