/*
 * Holds typed references to the views of the ticket_activity_ticket_bus layout: a ConstraintLayout
 * root holding an image, two text views and an inner ConstraintLayout. inflate builds the layout
 * and passes its root to bind. bind resolves the four children by id and either returns a binding
 * whose public fields are all non-null or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.ticket.R;

public final class TicketActivityTicketBusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ticketBusImg;

    @NonNull
    public final TextView ticketBusInstructions;

    @NonNull
    public final TextView ticketBusName;

    @NonNull
    public final ConstraintLayout ticketConstraintlayout2;

    /**
     * Private, so instances come only from bind after all four children have been found.
     */
    private TicketActivityTicketBusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ticketBusImg, @NonNull TextView ticketBusInstructions,
            @NonNull TextView ticketBusName, @NonNull ConstraintLayout ticketConstraintlayout2) {
        this.rootView = rootView;
        this.ticketBusImg = ticketBusImg;
        this.ticketBusInstructions = ticketBusInstructions;
        this.ticketBusName = ticketBusName;
        this.ticketConstraintlayout2 = ticketConstraintlayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketActivityTicketBusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketActivityTicketBusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only lends layout parameters; attaching is done separately
        // under the flag below.
        View root = inflater.inflate(R.layout.ticket_activity_ticket_bus, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketActivityTicketBusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order, so if ticket_bus_img is missing the remaining
            // three ids are never checked and ticket_bus_img is the one reported.
            id = R.id.ticket_bus_img;
            ImageView ticketBusImg = ViewBindings.findChildViewById(rootView, id);
            if (ticketBusImg == null) {
                break missingId;
            }

            id = R.id.ticket_bus_instructions;
            TextView ticketBusInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ticketBusInstructions == null) {
                break missingId;
            }

            id = R.id.ticket_bus_name;
            TextView ticketBusName = ViewBindings.findChildViewById(rootView, id);
            if (ticketBusName == null) {
                break missingId;
            }

            // The merchant layout binding looks up the same id name; each binding searches only
            // under its own root, so the two never clash.
            id = R.id.ticket_constraintlayout2;
            ConstraintLayout ticketConstraintlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketConstraintlayout2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new TicketActivityTicketBusBinding((ConstraintLayout) rootView, ticketBusImg,
                    ticketBusInstructions, ticketBusName, ticketConstraintlayout2);
        }
        // id holds the value set just before the failed lookup, and getResourceName turns it into
        // a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
