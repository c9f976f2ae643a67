/*
 * Binds a car item layout, two ImageViews and two TextViews under a ConstraintLayout root, into
 * typed, non-null fields. Callers either inflate the layout, which ends in bind, or hand an
 * existing root to bind. bind checks the four child ids in order and throws a NullPointerException
 * naming the first missing one; otherwise the fields stay fixed for the life of the instance.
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

public final class CharterItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView charterIvPlus;

  @NonNull
  public final ImageView charterIvReduce;

  @NonNull
  public final TextView charterTvName;

  @NonNull
  public final TextView charterTvNumber;

  /**
   * The two ImageView and two TextView parameters must stay in the same order as the call in bind,
   * since a swap between same-typed arguments would still compile.
   */
  private CharterItemCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView charterIvPlus, @NonNull ImageView charterIvReduce,
      @NonNull TextView charterTvName, @NonNull TextView charterTvNumber) {
    this.rootView = rootView;
    this.charterIvPlus = charterIvPlus;
    this.charterIvReduce = charterIvReduce;
    this.charterTvName = charterTvName;
    this.charterTvNumber = charterTvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params; the inflated
    // item itself is returned and attached below only on request.
    View root = inflater.inflate(R.layout.charter_item_car, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterItemCarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // The image lookups come first, so a missing charter_iv_plus is reported even when text
      // views are missing too.
      id = R.id.charter_iv_plus;
      ImageView charterIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (charterIvPlus == null) {
        break missingId;
      }

      id = R.id.charter_iv_reduce;
      ImageView charterIvReduce = ViewBindings.findChildViewById(rootView, id);
      if (charterIvReduce == null) {
        break missingId;
      }

      // The charter_tv_name id also appears in the charter item binding; the search is limited to
      // this root's children, so a view with the same id elsewhere is never picked up.
      id = R.id.charter_tv_name;
      TextView charterTvName = ViewBindings.findChildViewById(rootView, id);
      if (charterTvName == null) {
        break missingId;
      }

      id = R.id.charter_tv_number;
      TextView charterTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (charterTvNumber == null) {
        break missingId;
      }

      // Built only when all four views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new CharterItemCarBinding((ConstraintLayout) rootView, charterIvPlus, charterIvReduce,
          charterTvName, charterTvNumber);
    }
    // id still holds the lookup that failed, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
