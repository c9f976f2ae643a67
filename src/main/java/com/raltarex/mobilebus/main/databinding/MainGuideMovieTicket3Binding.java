/*
 * Gives typed access to the views of the main_guide_movie_ticket_3 layout, so callers do not have
 * to look each one up by id. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves every required child and only calls the private constructor once all of them
 * are found, so a returned object never holds a null view. A missing child stops binding with a
 * NullPointerException that names its id. Instances share no state beyond these final references
 * into the one tree that getRoot returns.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once in the constructor and never reassigned, so the binding stays tied to the
 * tree it was built from.
 */
public final class MainGuideMovieTicket3Binding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind passes the same object here and as
     * container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child: bind casts the root itself into this field, so container and getRoot() refer to
     * one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivBtnHeight;

    @NonNull
    public final ImageView ivGuide3;

    @NonNull
    public final ImageView ivImage;

    /**
     * Each numbered image, item and name field comes from its own id in bind; nothing in this
     * class links them to one another.
     */
    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final LinearLayout llItem0;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private MainGuideMovieTicket3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivBtnHeight,
            @NonNull ImageView ivGuide3, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
            @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
            @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1,
            @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
            @NonNull TextView tvExperience, @NonNull TextView tvName, @NonNull TextView tvName1,
            @NonNull TextView tvName2, @NonNull TextView tvName3) {
        this.rootView = rootView;
        this.container = container;
        this.ivBtnHeight = ivBtnHeight;
        this.ivGuide3 = ivGuide3;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.llItem0 = llItem0;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.tvExperience = tvExperience;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts
     * the root before building the object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means no container supplies layout params for the root until the
     * caller adds it somewhere.
     */
    @NonNull
    public static MainGuideMovieTicket3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainGuideMovieTicket3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching. A non-null parent still lets it build
        // layout params, and skipping its own attach keeps root as the layout's root instead of
        // parent, which inflate would return when it attaches.
        View root = inflater.inflate(R.layout.main_guide_movie_ticket_3, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be a ConstraintLayout, or the cast below
     * throws ClassCastException before any child lookup runs.
     */
    @NonNull
    public static MainGuideMovieTicket3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Each lookup sets id first, so a break leaves id holding the id of the view that was
            // null. The order of these blocks decides which id is reported when several are
            // missing. A view found with the id but of another type fails the assignment with
            // ClassCastException.
            id = R.id.iv_btn_height;
            ImageView ivBtnHeight = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnHeight == null) {
                break missingId;
            }

            id = R.id.iv_guide_3;
            ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide3 == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.ll_item_0;
            LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
            if (llItem0 == null) {
                break missingId;
            }

            id = R.id.ll_item1;
            LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
            if (llItem1 == null) {
                break missingId;
            }

            id = R.id.ll_item2;
            LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.ll_item3;
            LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
            if (llItem3 == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is cast again for the
            // private field.
            return new MainGuideMovieTicket3Binding((ConstraintLayout) rootView, container,
                    ivBtnHeight, ivGuide3, ivImage, ivImage1, ivImage2, ivImage3, llItem0, llItem1,
                    llItem2, llItem3, tvExperience, tvName, tvName1, tvName2, tvName3);
        }
        // Converts the numeric id to its full package:type/name resource name for the message. For
        // example, if tv_name2 is absent, its name appears after the colon-terminated prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
