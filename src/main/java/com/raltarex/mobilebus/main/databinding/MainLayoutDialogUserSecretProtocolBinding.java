/*
 * Wraps main_layout_dialog_user_secret_protocol, a CardView root with three TextViews that bind
 * resolves by id. inflate builds the tree and hands it to bind. bind checks tv_agree, tv_des and
 * tv_refuse in that order and stops at the first null with a NullPointerException naming it. Only
 * when all three are present does it call the private constructor, so the public fields are never
 * null on a returned instance.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutDialogUserSecretProtocolBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvRefuse;

    /**
     * Private, so construction happens only through bind after every child has been found.
     */
    private MainLayoutDialogUserSecretProtocolBinding(@NonNull CardView rootView,
            @NonNull TextView tvAgree, @NonNull TextView tvDes, @NonNull TextView tvRefuse) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDes = tvDes;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutDialogUserSecretProtocolBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutDialogUserSecretProtocolBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that root is the CardView itself; with a non-null parent it
        // still supplies layout params.
        View root = inflater.inflate(R.layout.main_layout_dialog_user_secret_protocol, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutDialogUserSecretProtocolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each block stores its id before looking up the view, which lets the code after the label
        // report exactly the lookup that failed.
        missingId: {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            // The CardView cast happens only after the lookups; a root of another type containing
            // all three ids fails here with ClassCastException.
            return new MainLayoutDialogUserSecretProtocolBinding((CardView) rootView, tvAgree, tvDes,
                    tvRefuse);
        }
        // getResourceName turns the failing id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
