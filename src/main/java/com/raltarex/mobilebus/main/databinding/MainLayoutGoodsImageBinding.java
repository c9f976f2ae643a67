/*
 * Wraps main_layout_goods_image, a ConstraintLayout root with one ImageView. inflate builds the
 * tree and passes it to bind. bind finds the image by id and throws a NullPointerException with
 * its resource name if it is absent.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutGoodsImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoodsImage;

    /**
     * Private, so the image reference always comes from a successful lookup in bind.
     */
    private MainLayoutGoodsImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGoodsImage) {
        this.rootView = rootView;
        this.ivGoodsImage = ivGoodsImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so root is the layout's own root; attaching, if wanted, happens
        // through addView.
        View root = inflater.inflate(R.layout.main_layout_goods_image, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutGoodsImageBinding bind(@NonNull View rootView) {
        // With a single child there is nothing to break out of, so the null check throws directly
        // instead of using a labeled block.
        int id = R.id.iv_goods_image;
        ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
        if (ivGoodsImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup, so a non-ConstraintLayout root that contains the
        // image fails here with ClassCastException.
        return new MainLayoutGoodsImageBinding((ConstraintLayout) rootView, ivGoodsImage);
    }
}
