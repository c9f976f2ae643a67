/*
 * Holds typed references to the eighteen views of the ticket_activity_ticket_merchant layout under
 * a ConstraintLayout root: two inner ConstraintLayouts, three LinearLayouts, three ImageViews and
 * ten TextViews. inflate builds the layout from its resource and hands the root to bind. bind
 * looks up all eighteen children by id in a fixed order and either constructs the binding with
 * every one of them or throws a NullPointerException naming the first id it could not find. A
 * returned instance therefore has no null public field, and getRoot gives back the root that bind
 * was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.ticket.R;

public final class TicketActivityTicketMerchantBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The bus layout binding looks up the same id name, but each binding searches only under its
     * own root, so the two lookups never reach each other's views.
     */
    @NonNull
    public final ConstraintLayout ticketConstraintlayout2;

    @NonNull
    public final ConstraintLayout ticketMerchantCl;

    @NonNull
    public final TextView ticketMerchantCode;

    @NonNull
    public final ImageView ticketMerchantCodeIv;

    /**
     * ticketMerchantCodeLl, ticketMerchantGiveLl and ticketMerchantLl are the three LinearLayout
     * children; bind fails if any of those ids holds a view of a different class.
     */
    @NonNull
    public final LinearLayout ticketMerchantCodeLl;

    @NonNull
    public final TextView ticketMerchantCreateCode;

    @NonNull
    public final LinearLayout ticketMerchantGiveLl;

    @NonNull
    public final ImageView ticketMerchantImg;

    @NonNull
    public final TextView ticketMerchantInstructions;

    @NonNull
    public final TextView ticketMerchantIntro;

    @NonNull
    public final LinearLayout ticketMerchantLl;

    @NonNull
    public final TextView ticketMerchantName;

    /**
     * One of the three ImageView children, together with ticketMerchantCodeIv and
     * ticketMerchantImg.
     */
    @NonNull
    public final ImageView ticketMerchantQrcode;

    @NonNull
    public final TextView ticketMerchantRefresh;

    @NonNull
    public final TextView ticketMerchantShop;

    @NonNull
    public final TextView ticketMerchantTvCode;

    @NonNull
    public final TextView ticketTextview3;

    @NonNull
    public final TextView ticketTextview5;

    /**
     * Private, so instances come only from bind; the arguments follow the same order as the
     * lookups there, and a change to one list must be mirrored in the other.
     */
    private TicketActivityTicketMerchantBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ticketConstraintlayout2,
            @NonNull ConstraintLayout ticketMerchantCl, @NonNull TextView ticketMerchantCode,
            @NonNull ImageView ticketMerchantCodeIv,
            @NonNull LinearLayout ticketMerchantCodeLl,
            @NonNull TextView ticketMerchantCreateCode,
            @NonNull LinearLayout ticketMerchantGiveLl,
            @NonNull ImageView ticketMerchantImg,
            @NonNull TextView ticketMerchantInstructions,
            @NonNull TextView ticketMerchantIntro,
            @NonNull LinearLayout ticketMerchantLl,
            @NonNull TextView ticketMerchantName,
            @NonNull ImageView ticketMerchantQrcode,
            @NonNull TextView ticketMerchantRefresh,
            @NonNull TextView ticketMerchantShop,
            @NonNull TextView ticketMerchantTvCode, @NonNull TextView ticketTextview3,
            @NonNull TextView ticketTextview5) {
        this.rootView = rootView;
        this.ticketConstraintlayout2 = ticketConstraintlayout2;
        this.ticketMerchantCl = ticketMerchantCl;
        this.ticketMerchantCode = ticketMerchantCode;
        this.ticketMerchantCodeIv = ticketMerchantCodeIv;
        this.ticketMerchantCodeLl = ticketMerchantCodeLl;
        this.ticketMerchantCreateCode = ticketMerchantCreateCode;
        this.ticketMerchantGiveLl = ticketMerchantGiveLl;
        this.ticketMerchantImg = ticketMerchantImg;
        this.ticketMerchantInstructions = ticketMerchantInstructions;
        this.ticketMerchantIntro = ticketMerchantIntro;
        this.ticketMerchantLl = ticketMerchantLl;
        this.ticketMerchantName = ticketMerchantName;
        this.ticketMerchantQrcode = ticketMerchantQrcode;
        this.ticketMerchantRefresh = ticketMerchantRefresh;
        this.ticketMerchantShop = ticketMerchantShop;
        this.ticketMerchantTvCode = ticketMerchantTvCode;
        this.ticketTextview3 = ticketTextview3;
        this.ticketTextview5 = ticketTextview5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketActivityTicketMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root stays detached with default layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketActivityTicketMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only lends layout parameters and
        // attaching is done under the flag below.
        View root = inflater.inflate(R.layout.ticket_activity_ticket_merchant, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, so callers passing true must supply a
            // parent.
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking any of the eighteen ids fails at
        // inflation time and not on first use of the field.
        return bind(root);
    }

    @NonNull
    public static TicketActivityTicketMerchantBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // ticket_constraintlayout2 is checked first, so a layout missing it fails before any
            // other child is looked at.
            id = R.id.ticket_constraintlayout2;
            ConstraintLayout ticketConstraintlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketConstraintlayout2 == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_cl;
            ConstraintLayout ticketMerchantCl = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantCl == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_code;
            TextView ticketMerchantCode = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantCode == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_code_iv;
            ImageView ticketMerchantCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantCodeIv == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_code_ll;
            // The variable's declared type fixes the generic result of findChildViewById, so a
            // view of another class under this id throws ClassCastException at this line rather
            // than coming back as null.
            LinearLayout ticketMerchantCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantCodeLl == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_create_code;
            TextView ticketMerchantCreateCode = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantCreateCode == null) {
                break missingId;
            }

            // If every view through ticket_merchant_create_code exists but ticket_merchant_give_ll
            // does not, id equals R.id.ticket_merchant_give_ll when the block is left, and that id
            // alone is reported, whatever else is missing further down.
            id = R.id.ticket_merchant_give_ll;
            LinearLayout ticketMerchantGiveLl = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantGiveLl == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_img;
            ImageView ticketMerchantImg = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantImg == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_instructions;
            TextView ticketMerchantInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantInstructions == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_intro;
            TextView ticketMerchantIntro = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantIntro == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_ll;
            LinearLayout ticketMerchantLl = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantLl == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_name;
            TextView ticketMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantName == null) {
                break missingId;
            }

            // An ImageView is required here; a view of any other class under
            // ticket_merchant_qrcode fails the type check described above.
            id = R.id.ticket_merchant_qrcode;
            ImageView ticketMerchantQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantQrcode == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_refresh;
            TextView ticketMerchantRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantRefresh == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_shop;
            TextView ticketMerchantShop = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantShop == null) {
                break missingId;
            }

            id = R.id.ticket_merchant_tv_code;
            TextView ticketMerchantTvCode = ViewBindings.findChildViewById(rootView, id);
            if (ticketMerchantTvCode == null) {
                break missingId;
            }

            id = R.id.ticket_textview3;
            TextView ticketTextview3 = ViewBindings.findChildViewById(rootView, id);
            if (ticketTextview3 == null) {
                break missingId;
            }

            id = R.id.ticket_textview5;
            // Last lookup; a failure here means the other seventeen were found and only
            // ticket_textview5 is reported.
            TextView ticketTextview5 = ViewBindings.findChildViewById(rootView, id);
            if (ticketTextview5 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the cast throws ClassCastException
            // if the root view is not a ConstraintLayout.
            return new TicketActivityTicketMerchantBinding((ConstraintLayout) rootView,
                    ticketConstraintlayout2, ticketMerchantCl, ticketMerchantCode, ticketMerchantCodeIv,
                    ticketMerchantCodeLl, ticketMerchantCreateCode, ticketMerchantGiveLl,
                    ticketMerchantImg, ticketMerchantInstructions, ticketMerchantIntro,
                    ticketMerchantLl, ticketMerchantName, ticketMerchantQrcode, ticketMerchantRefresh,
                    ticketMerchantShop, ticketMerchantTvCode, ticketTextview3, ticketTextview5);
        }
        // id still holds the value assigned just before the failed lookup, and getResourceName
        // turns it into a full name ending in id/ and the entry, so the message names the view
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
