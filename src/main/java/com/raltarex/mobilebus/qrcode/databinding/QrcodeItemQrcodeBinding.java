/*
 * Binds a row layout holding one image and four text views to typed fields, so callers reach each
 * child without looking it up. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by ID and throws an exception naming the first ID it cannot find, so an
 * instance exists only when all five children are present.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeItemQrcodeBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the given view to ConstraintLayout, so the layout's top element
     * must be that type or bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView qrcodeImageview;

    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeItemPrice;

    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeItemStatus;

    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeItemTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeItemTitle;

    private QrcodeItemQrcodeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView qrcodeImageview,
            @androidx.annotation.NonNull android.widget.TextView qrcodeItemPrice,
            @androidx.annotation.NonNull android.widget.TextView qrcodeItemStatus,
            @androidx.annotation.NonNull android.widget.TextView qrcodeItemTime,
            @androidx.annotation.NonNull android.widget.TextView qrcodeItemTitle) {
        this.rootView = rootView;
        this.qrcodeImageview = qrcodeImageview;
        this.qrcodeItemPrice = qrcodeItemPrice;
        this.qrcodeItemStatus = qrcodeItemStatus;
        this.qrcodeItemTime = qrcodeItemTime;
        this.qrcodeItemTitle = qrcodeItemTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQrcodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQrcodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent is
        // still passed so the root's layout attributes resolve against it, and attaching happens
        // below.
        android.view.View root = inflater.inflate(com.raltarex.mobilebus.qrcode.R.layout.qrcode_item_qrcode, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQrcodeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block to one shared error path, and id always
        // holds the last ID tried, which is the one reported there.
        missingId: {
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_imageview;
            // findChildViewById searches the root's descendants, and a null result means the
            // layout has no view with this ID.
            android.widget.ImageView qrcodeImageview = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeImageview == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_price;
            android.widget.TextView qrcodeItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemPrice == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_status;
            android.widget.TextView qrcodeItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemStatus == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_time;
            android.widget.TextView qrcodeItemTime = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemTime == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_title;
            android.widget.TextView qrcodeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups returned a view.
            return new QrcodeItemQrcodeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    qrcodeImageview, qrcodeItemPrice, qrcodeItemStatus, qrcodeItemTime, qrcodeItemTitle);
        }
        // getResourceName turns the numeric ID into a name such as package:id/qrcode_item_status,
        // so the message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
