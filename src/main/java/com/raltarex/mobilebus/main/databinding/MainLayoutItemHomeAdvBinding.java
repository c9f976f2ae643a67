/*
 * Wraps main_layout_item_home_adv: a CardView root holding one Banner from the youth banner
 * library. inflate builds the tree and passes it to bind. bind looks the banner up by id and
 * throws a NullPointerException with its resource name if it cannot be found.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.raltarex.mobilebus.main.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutItemHomeAdvBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Banner bannerAdv;

    /**
     * Private, so bannerAdv is always a view that bind actually found.
     */
    private MainLayoutItemHomeAdvBinding(@NonNull CardView rootView, @NonNull Banner bannerAdv) {
        this.rootView = rootView;
        this.bannerAdv = bannerAdv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root is the CardView; when requested, attaching is done
        // separately by addView.
        View root = inflater.inflate(R.layout.main_layout_item_home_adv, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutItemHomeAdvBinding bind(@NonNull View rootView) {
        // A view with this id that is not a Banner fails the assignment with ClassCastException
        // rather than returning null.
        int id = R.id.banner_adv;
        Banner bannerAdv = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The CardView cast runs after the lookup, so a wrong root type is reported only once the
        // banner has been found.
        return new MainLayoutItemHomeAdvBinding((CardView) rootView, bannerAdv);
    }
}
