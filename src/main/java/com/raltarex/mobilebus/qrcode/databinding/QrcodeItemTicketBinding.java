/*
 * Binds a ticket row, with price, rule and time text, a status image and one more text view, to
 * typed fields. Callers inflate the layout through either inflate method, which then calls bind,
 * or call bind on a view they already have. bind finds each child by ID in a fixed order and
 * throws an exception naming the first ID not found, so every field of a built binding is
 * non-null.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeItemTicketBinding implements ViewBinding {
    /**
     * Holds the row's root; bind casts the passed view to ConstraintLayout, so the layout's top
     * element must stay that type.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQrcodePrice;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQrcodeRule;

    /**
     * Status is shown as an image, not text, so it must be an ImageView in the layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemQrcodeStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQrcodeTime;

    /**
     * Required like the others; bind fails if the layout has no view with qrcode_textview7.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeTextview7;

    private QrcodeItemTicketBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView itemQrcodePrice,
            @androidx.annotation.NonNull android.widget.TextView itemQrcodeRule,
            @androidx.annotation.NonNull android.widget.ImageView itemQrcodeStatus,
            @androidx.annotation.NonNull android.widget.TextView itemQrcodeTime,
            @androidx.annotation.NonNull android.widget.TextView qrcodeTextview7) {
        this.rootView = rootView;
        this.itemQrcodePrice = itemQrcodePrice;
        this.itemQrcodeRule = itemQrcodeRule;
        this.itemQrcodeStatus = itemQrcodeStatus;
        this.itemQrcodeTime = itemQrcodeTime;
        this.qrcodeTextview7 = qrcodeTextview7;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static QrcodeItemTicketBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is used, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemTicketBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and attaching is
        // left to addView below.
        android.view.View root = inflater.inflate(com.raltarex.mobilebus.qrcode.R.layout.qrcode_item_ticket, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemTicketBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On the first null lookup the code breaks out of this block, leaving id at the failing ID
        // for the error message.
        missingId: {
            id = com.raltarex.mobilebus.qrcode.R.id.item_qrcode_price;
            android.widget.TextView itemQrcodePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemQrcodePrice == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.item_qrcode_rule;
            android.widget.TextView itemQrcodeRule = ViewBindings.findChildViewById(rootView, id);
            if (itemQrcodeRule == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.item_qrcode_status;
            android.widget.ImageView itemQrcodeStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemQrcodeStatus == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.item_qrcode_time;
            android.widget.TextView itemQrcodeTime = ViewBindings.findChildViewById(rootView, id);
            if (itemQrcodeTime == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_textview7;
            android.widget.TextView qrcodeTextview7 = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeTextview7 == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed, and the views are passed in constructor
            // order.
            return new QrcodeItemTicketBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    itemQrcodePrice, itemQrcodeRule, itemQrcodeStatus, itemQrcodeTime, qrcodeTextview7);
        }
        // The resource name, such as package:id/item_qrcode_rule, identifies which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
