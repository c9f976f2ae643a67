/*
 * Wraps the public_costomer_keyboard layout, whose root LinearLayout is also exposed as keyboard,
 * so both fields refer to one view. The inflate overloads create the view and pass it to bind,
 * which checks the root without any child lookup.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.commonsdk.R;

public final class PublicCostomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyboard;

  private PublicCostomerKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCostomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCostomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_costomer_keyboard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCostomerKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type. The same reference is
    // stored as both the root and keyboard.
    LinearLayout keyboard = (LinearLayout) rootView;

    return new PublicCostomerKeyboardBinding((LinearLayout) rootView, keyboard);
  }
}
