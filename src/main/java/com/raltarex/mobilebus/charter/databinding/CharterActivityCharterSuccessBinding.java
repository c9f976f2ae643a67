/*
 * Binds the success screen's button and two text views into typed, non-null fields under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks up each child id in turn
 * and throws a NullPointerException naming the first id it cannot find; otherwise it returns an
 * instance whose fields never change.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.charter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterActivityCharterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView charterTextview;

  @NonNull
  public final TextView charterTextview2;

  /**
   * The parameter order mirrors the call in bind; the two TextView parameters share a type, so
   * swapping them would compile and bind the wrong views.
   */
  private CharterActivityCharterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView charterTextview,
      @NonNull TextView charterTextview2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.charterTextview = charterTextview;
    this.charterTextview2 = charterTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterActivityCharterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityCharterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root is returned; the optional parent only
    // provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.charter_activity_charter_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterActivityCharterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // The btn_submit id also appears in the remark binding, but each lookup is scoped to its own
      // root, so the two do not clash.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.charter_textview;
      TextView charterTextview = ViewBindings.findChildViewById(rootView, id);
      if (charterTextview == null) {
        break missingId;
      }

      // If this is the only missing view, id holds R.id.charter_textview2 at the break and the
      // message names it.
      id = R.id.charter_textview2;
      TextView charterTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (charterTextview2 == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new CharterActivityCharterSuccessBinding((ConstraintLayout) rootView, btnSubmit,
          charterTextview, charterTextview2);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
