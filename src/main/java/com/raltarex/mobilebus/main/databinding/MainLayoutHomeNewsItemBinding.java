/*
 * Wraps main_layout_home_news_item, exposing only its LinearLayout root because no child view is
 * bound. inflate builds the tree and bind wraps it after a null check, so getRoot is the only way
 * into the layout.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;

public final class MainLayoutHomeNewsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MainLayoutHomeNewsItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the returned view is this layout's root, not parent.
        View root = inflater.inflate(R.layout.main_layout_home_news_item, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutHomeNewsItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check is what rejects a null root.
        // With no child lookups, nothing else would catch it before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout fails this cast with ClassCastException.
        return new MainLayoutHomeNewsItemBinding((LinearLayout) rootView);
    }
}
