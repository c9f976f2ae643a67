/*
 * Wraps the main_home2_tab_text layout, whose ConstraintLayout root doubles as layout2, together
 * with a title TextView and a BLTextView line. inflate builds the tree and calls bind, which looks
 * up the two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainHome2TabTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not to a child; bind assigns the cast rootView here.
     */
    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final BLTextView tvLine;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes through bind with both children already checked for null.
     */
    private MainHome2TabTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout2, @NonNull BLTextView tvLine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layout2 = layout2;
        this.tvLine = tvLine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHome2TabTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHome2TabTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root stays the layout's own root; attaching is done
        // separately through addView.
        View root = inflater.inflate(R.layout.main_home2_tab_text, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHome2TabTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The root cast runs first, so a root of the wrong type fails with ClassCastException
        // before either lookup. tvLine is checked before tvTitle, so if both are missing the error
        // names tvLine.
        missingId: {
            ConstraintLayout layout2 = (ConstraintLayout) rootView;

            id = R.id.tvLine;
            BLTextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the private root and once as layout2.
            return new MainHome2TabTextBinding((ConstraintLayout) rootView, layout2, tvLine,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
