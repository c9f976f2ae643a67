/*
 * Binds a charter item layout, an ImageView and five TextViews under a ConstraintLayout root, into
 * typed, non-null fields. Both inflate methods end in bind, and bind can also take an existing
 * root. It looks up the six child ids in a fixed order, stops at the first that is missing, and
 * throws a NullPointerException naming that id; otherwise it builds an instance whose fields never
 * change. getRoot returns the root for placing in a parent.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterItemCharterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView charterImageview;

  @NonNull
  public final TextView charterTvName;

  @NonNull
  public final TextView charterTvName3;

  @NonNull
  public final TextView charterTvPhone;

  @NonNull
  public final TextView charterTvPhone3;

  @NonNull
  public final TextView charterTvTime;

  /**
   * Five of the seven parameters are TextViews, so the order here must match the call in bind
   * exactly; a swapped pair would compile and bind text to the wrong views.
   */
  private CharterItemCharterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView charterImageview, @NonNull TextView charterTvName,
      @NonNull TextView charterTvName3, @NonNull TextView charterTvPhone,
      @NonNull TextView charterTvPhone3, @NonNull TextView charterTvTime) {
    this.rootView = rootView;
    this.charterImageview = charterImageview;
    this.charterTvName = charterTvName;
    this.charterTvName3 = charterTvName3;
    this.charterTvPhone = charterTvPhone;
    this.charterTvPhone3 = charterTvPhone3;
    this.charterTvTime = charterTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterItemCharterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterItemCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the item root is returned; the optional parent supplies
    // layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.charter_item_charter, parent, false);
    // A true flag needs a non-null parent to receive the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterItemCharterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // Lookups run from the image view through the time view, and the first miss ends the search;
      // for example, with charter_tv_name3 and charter_tv_time both absent, only charter_tv_name3
      // is reported.
      id = R.id.charter_imageview;
      ImageView charterImageview = ViewBindings.findChildViewById(rootView, id);
      if (charterImageview == null) {
        break missingId;
      }

      id = R.id.charter_tv_name;
      TextView charterTvName = ViewBindings.findChildViewById(rootView, id);
      if (charterTvName == null) {
        break missingId;
      }

      // The numbered ids such as charter_tv_name3 and charter_tv_phone3 are separate from their
      // unnumbered ones, and each must exist on its own.
      id = R.id.charter_tv_name3;
      TextView charterTvName3 = ViewBindings.findChildViewById(rootView, id);
      if (charterTvName3 == null) {
        break missingId;
      }

      id = R.id.charter_tv_phone;
      TextView charterTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (charterTvPhone == null) {
        break missingId;
      }

      id = R.id.charter_tv_phone3;
      TextView charterTvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (charterTvPhone3 == null) {
        break missingId;
      }

      id = R.id.charter_tv_time;
      TextView charterTvTime = ViewBindings.findChildViewById(rootView, id);
      if (charterTvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CharterItemCharterBinding((ConstraintLayout) rootView, charterImageview,
          charterTvName, charterTvName3, charterTvPhone, charterTvPhone3, charterTvTime);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a layout missing any of the six children at bind time, before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
