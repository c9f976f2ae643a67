/*
 * Holds typed references to the two views of the ticket_activity_ticket_list layout, a TabLayout
 * and a ViewPager2 under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind, which resolves both children by id and either returns the binding or throws naming the
 * first one missing.
 */
package com.raltarex.mobilebus.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raltarex.mobilebus.ticket.R;
import com.google.android.material.tabs.TabLayout;

public final class TicketActivityTicketListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayoutTicket;

    @NonNull
    public final ViewPager2 viewpagerTicket;

    /**
     * Private; bind is the only caller, and only after both children have been found.
     */
    private TicketActivityTicketListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayoutTicket, @NonNull ViewPager2 viewpagerTicket) {
        this.rootView = rootView;
        this.tabLayoutTicket = tabLayoutTicket;
        this.viewpagerTicket = viewpagerTicket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root comes back detached and with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is controlled by the flag
        // below.
        View root = inflater.inflate(R.layout.ticket_activity_ticket_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketActivityTicketListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tabLayout_ticket;
            // The TabLayout is checked first, so when both ids are missing the exception names
            // tabLayout_ticket.
            TabLayout tabLayoutTicket = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutTicket == null) {
                break missingId;
            }

            id = R.id.viewpager_ticket;
            // If the tab layout was found but this lookup fails, id is R.id.viewpager_ticket when
            // the block is left, so the message names the pager.
            ViewPager2 viewpagerTicket = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerTicket == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even
            // though both children were found.
            return new TicketActivityTicketListBinding((ConstraintLayout) rootView, tabLayoutTicket,
                    viewpagerTicket);
        }
        // getResourceName turns the id left over from the failed lookup into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
