/*
 * Wraps main_layout_item_home_image, a CardView root with one ImageView. inflate builds the tree
 * and passes it to bind. bind finds the image by id and, if it is missing, throws a
 * NullPointerException carrying the id's resource name.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutItemHomeImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImage;

    /**
     * Private, so itemImage always comes from a successful lookup in bind.
     */
    private MainLayoutItemHomeImageBinding(@NonNull CardView rootView,
            @NonNull ImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root is the CardView rather than parent; attaching
        // happens below when requested.
        View root = inflater.inflate(R.layout.main_layout_item_home_image, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutItemHomeImageBinding bind(@NonNull View rootView) {
        // With one child, a failed lookup throws right away instead of breaking out of a labeled
        // block.
        int id = R.id.item_image;
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The CardView cast comes after the lookup, so a root of another type that contains
        // item_image fails here with ClassCastException.
        return new MainLayoutItemHomeImageBinding((CardView) rootView, itemImage);
    }
}
