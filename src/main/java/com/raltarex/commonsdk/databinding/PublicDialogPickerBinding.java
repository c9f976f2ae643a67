/*
 * Binds the public_dialog_picker layout, whose root is a ConstraintLayout. It exposes a cancel
 * TextView, a confirm TextView and a WheelView. inflate creates the views and delegates to bind.
 * bind finds the three children by id and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.view.wheelview.WheelView;

public final class PublicDialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publicDialogPickCancel;

  @NonNull
  public final TextView publicDialogPickConfirm;

  @NonNull
  public final WheelView publicDialogPickWheelview;

  /**
   * Only bind calls this constructor, passing views that are already known to be non-null.
   */
  private PublicDialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publicDialogPickCancel, @NonNull TextView publicDialogPickConfirm,
      @NonNull WheelView publicDialogPickWheelview) {
    this.rootView = rootView;
    this.publicDialogPickCancel = publicDialogPickCancel;
    this.publicDialogPickConfirm = publicDialogPickConfirm;
    this.publicDialogPickWheelview = publicDialogPickWheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for the root's layout params. Attachment is explicit below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run cancel, confirm, then wheelview. If public_dialog_pick_confirm is absent, the
    // break leaves id at that value and public_dialog_pick_wheelview is never searched. A view
    // with the wheelview id that is not a WheelView fails the cast on assignment.
    missingId: {
      id = R.id.public_dialog_pick_cancel;
      TextView publicDialogPickCancel = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickCancel == null) {
        break missingId;
      }

      id = R.id.public_dialog_pick_confirm;
      TextView publicDialogPickConfirm = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickConfirm == null) {
        break missingId;
      }

      id = R.id.public_dialog_pick_wheelview;
      WheelView publicDialogPickWheelview = ViewBindings.findChildViewById(rootView, id);
      if (publicDialogPickWheelview == null) {
        break missingId;
      }

      // Unlike the dialog bindings above, this one casts the root to ConstraintLayout. A
      // LinearLayout root would throw ClassCastException here.
      return new PublicDialogPickerBinding((ConstraintLayout) rootView, publicDialogPickCancel,
          publicDialogPickConfirm, publicDialogPickWheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
