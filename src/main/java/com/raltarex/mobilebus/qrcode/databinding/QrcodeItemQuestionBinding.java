/*
 * Binds a question row, with a title bar, an arrow image, a content area holding a web view and a
 * plain divider-like view, to typed fields. Both inflate methods inflate the layout and hand the
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up six
 * children in a fixed order and stops at the first one missing, throwing an exception that carries
 * that ID's resource name. A binding is therefore only ever built with every field non-null.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeItemQuestionBinding implements ViewBinding {
    /**
     * Top element of the row; bind casts to ConstraintLayout, so changing the layout's root type
     * also requires changing this field and the cast.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView qrcodeItemArrow;

    /**
     * Content is shown in a WebView, so it must be found here as a WebView or the assignment in
     * bind fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.webkit.WebView qrcodeItemContent;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout qrcodeItemLlContent;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout qrcodeItemLlTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView qrcodeItemTitle;

    /**
     * Typed only as View, so any widget with this ID satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final android.view.View qrcodeView;

    private QrcodeItemQuestionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView qrcodeItemArrow,
            @androidx.annotation.NonNull android.webkit.WebView qrcodeItemContent,
            @androidx.annotation.NonNull android.widget.LinearLayout qrcodeItemLlContent,
            @androidx.annotation.NonNull android.widget.LinearLayout qrcodeItemLlTitle,
            @androidx.annotation.NonNull android.widget.TextView qrcodeItemTitle,
            @androidx.annotation.NonNull android.view.View qrcodeView) {
        this.rootView = rootView;
        this.qrcodeItemArrow = qrcodeItemArrow;
        this.qrcodeItemContent = qrcodeItemContent;
        this.qrcodeItemLlContent = qrcodeItemLlContent;
        this.qrcodeItemLlTitle = qrcodeItemLlTitle;
        this.qrcodeItemTitle = qrcodeItemTitle;
        this.qrcodeView = qrcodeView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQuestionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQuestionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so a true attachToParent is carried out by addView below
        // instead of by the inflater.
        android.view.View root = inflater.inflate(com.raltarex.mobilebus.qrcode.R.layout.qrcode_item_question, parent, false);
        if (attachToParent) {
            // Only runs for attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QrcodeItemQuestionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any of the six null checks jump to the single throw below, with
        // id still set to the lookup that failed.
        missingId: {
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_arrow;
            android.widget.ImageView qrcodeItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemArrow == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_content;
            android.webkit.WebView qrcodeItemContent = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemContent == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_ll_content;
            android.widget.LinearLayout qrcodeItemLlContent = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemLlContent == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_ll_title;
            android.widget.LinearLayout qrcodeItemLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemLlTitle == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_item_title;
            android.widget.TextView qrcodeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeItemTitle == null) {
                break missingId;
            }
            id = com.raltarex.mobilebus.qrcode.R.id.qrcode_view;
            android.view.View qrcodeView = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeView == null) {
                break missingId;
            }
            // Only reached once all six lookups have succeeded, in the same order as the
            // constructor parameters.
            return new QrcodeItemQuestionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    qrcodeItemArrow, qrcodeItemContent, qrcodeItemLlContent, qrcodeItemLlTitle, qrcodeItemTitle,
                    qrcodeView);
        }
        // For example, if the web view were absent, id would still hold qrcode_item_content and
        // the message would end with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
