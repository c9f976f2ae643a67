/*
 * Binds the qrcode_activity_other_code layout, a ConstraintLayout root with one FrameLayout,
 * fl_view. Both inflate methods inflate the root detached, optionally add it to the parent, then
 * call bind, which looks up fl_view and either wraps it or throws a NullPointerException naming
 * the missing id.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.qrcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityOtherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flView;

  private QrcodeActivityOtherCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flView) {
    this.rootView = rootView;
    this.flView = flView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityOtherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityOtherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_activity_other_code, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so
      // it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityOtherCodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the id that was
    // not found, which the message below names.
    missingId: {
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new QrcodeActivityOtherCodeBinding((ConstraintLayout) rootView, flView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
