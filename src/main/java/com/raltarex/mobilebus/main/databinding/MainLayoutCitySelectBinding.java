/*
 * Wraps the main_layout_city_select layout: a LinearLayout root holding three TextViews that bind
 * finds by id. inflate creates the tree and delegates to bind. The private constructor is reached
 * only once all three lookups have returned non-null views. Otherwise a NullPointerException
 * reports the resource name of the first missing id.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutCitySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvZiMu;

    /**
     * Private, so every instance comes from bind with non-null children.
     */
    private MainLayoutCitySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
            @NonNull TextView tvCityName, @NonNull TextView tvZiMu) {
        this.rootView = rootView;
        this.line = line;
        this.tvCityName = tvCityName;
        this.tvZiMu = tvZiMu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even with a parent, so root is the layout's root rather than
        // parent; attaching happens below.
        View root = inflater.inflate(R.layout.main_layout_city_select, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutCitySelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order line, tv_city_name, tv_zi_mu, and id keeps the value of
        // whichever lookup broke out.
        missingId: {
            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_zi_mu;
            TextView tvZiMu = ViewBindings.findChildViewById(rootView, id);
            if (tvZiMu == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // LinearLayout but still contains all three ids fails at this point with
            // ClassCastException.
            return new MainLayoutCitySelectBinding((LinearLayout) rootView, line, tvCityName, tvZiMu);
        }
        // The message carries the resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
