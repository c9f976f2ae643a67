/*
 * Wraps main_layout_item_home_huafei: a CardView root whose children include a ConstraintLayout
 * and three views placed inside or beside it. inflate builds the tree and delegates to bind. bind
 * searches the whole root for each of the four ids, in a fixed order. A missing one triggers a
 * NullPointerException naming it; otherwise the private constructor stores all four.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutItemHomeHuafeiBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Unlike the container fields in the other bindings, this one is a child found by id, not the
     * root; the root here is a CardView.
     */
    @NonNull
    public final ConstraintLayout itemHuafei;

    @NonNull
    public final ImageView ivHuafei;

    @NonNull
    public final TextView tvHuafei1;

    @NonNull
    public final TextView tvHuafei2;

    /**
     * Private; only bind calls it, after all four lookups have returned non-null views.
     */
    private MainLayoutItemHomeHuafeiBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout itemHuafei, @NonNull ImageView ivHuafei,
            @NonNull TextView tvHuafei1, @NonNull TextView tvHuafei2) {
        this.rootView = rootView;
        this.itemHuafei = itemHuafei;
        this.ivHuafei = ivHuafei;
        this.tvHuafei1 = tvHuafei1;
        this.tvHuafei2 = tvHuafei2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutItemHomeHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutItemHomeHuafeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so root is the CardView itself, while a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.main_layout_item_home_huafei, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutItemHomeHuafeiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup searches from rootView rather than from itemHuafei, so the image and texts
        // are found wherever they sit below the root. The order item_huafei, iv_huafei,
        // tv_huafei1, tv_huafei2 decides which id is reported when more than one is missing.
        missingId: {
            id = R.id.item_huafei;
            ConstraintLayout itemHuafei = ViewBindings.findChildViewById(rootView, id);
            if (itemHuafei == null) {
                break missingId;
            }

            id = R.id.iv_huafei;
            ImageView ivHuafei = ViewBindings.findChildViewById(rootView, id);
            if (ivHuafei == null) {
                break missingId;
            }

            id = R.id.tv_huafei1;
            TextView tvHuafei1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHuafei1 == null) {
                break missingId;
            }

            id = R.id.tv_huafei2;
            TextView tvHuafei2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHuafei2 == null) {
                break missingId;
            }

            // The root is cast only now, so a non-CardView root containing all four ids fails here
            // with ClassCastException.
            return new MainLayoutItemHomeHuafeiBinding((CardView) rootView, itemHuafei, ivHuafei,
                    tvHuafei1, tvHuafei2);
        }
        // id holds whichever value was set just before the break, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
