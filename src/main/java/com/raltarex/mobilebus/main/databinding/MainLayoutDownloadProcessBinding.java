/*
 * Wraps main_layout_download_process: a RelativeLayout root that is exposed both through getRoot
 * and as mainProgressLayout, plus two TextViews and a LineProView found by id. inflate produces
 * the tree and delegates to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Only a complete set reaches the
 * private constructor, so every public field of a returned instance is non-null.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.mobilebus.main.R;
import com.liys.view.LineProView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutDownloadProcessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mainProgressClose;

    /**
     * Refers to the root RelativeLayout, not a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout mainProgressLayout;

    @NonNull
    public final TextView mainProgressM;

    @NonNull
    public final LineProView mainProgressView;

    /**
     * Private; bind is the only caller and has already checked every child.
     */
    private MainLayoutDownloadProcessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView mainProgressClose, @NonNull RelativeLayout mainProgressLayout,
            @NonNull TextView mainProgressM, @NonNull LineProView mainProgressView) {
        this.rootView = rootView;
        this.mainProgressClose = mainProgressClose;
        this.mainProgressLayout = mainProgressLayout;
        this.mainProgressM = mainProgressM;
        this.mainProgressView = mainProgressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutDownloadProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutDownloadProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root stays the RelativeLayout itself; when attaching is
        // requested, it is done through addView below.
        View root = inflater.inflate(R.layout.main_layout_download_process, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutDownloadProcessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If several views are missing, the order here decides which id is reported:
        // main_progressClose first, then main_progressM, then main_progressView.
        missingId: {
            id = R.id.main_progressClose;
            TextView mainProgressClose = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressClose == null) {
                break missingId;
            }

            // The root cast sits after the first lookup, so a wrong root type is reported only
            // after main_progressClose has been found; if that view is missing, the
            // NullPointerException comes first.
            RelativeLayout mainProgressLayout = (RelativeLayout) rootView;

            id = R.id.main_progressM;
            TextView mainProgressM = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressM == null) {
                break missingId;
            }

            // LineProView comes from an outside library; a view with this id of another class
            // fails the assignment with ClassCastException.
            id = R.id.main_progressView;
            LineProView mainProgressView = ViewBindings.findChildViewById(rootView, id);
            if (mainProgressView == null) {
                break missingId;
            }

            return new MainLayoutDownloadProcessBinding((RelativeLayout) rootView, mainProgressClose,
                    mainProgressLayout, mainProgressM, mainProgressView);
        }
        // Reached only through a break; id still holds the value set just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
