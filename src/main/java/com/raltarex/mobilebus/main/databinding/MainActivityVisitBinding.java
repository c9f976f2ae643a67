/*
 * Gives typed access to the main_activity_visit layout's views: a Button and a FrameLayout inside
 * a ConstraintLayout root. Instances come only from bind, which is called directly or through
 * either inflate overload. Each field is set once and is never null on a returned instance.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainActivityVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIntoMain;

  @NonNull
  public final FrameLayout flContent;

  private MainActivityVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIntoMain, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.btnIntoMain = btnIntoMain;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so bind always
    // receives the layout's own root view instead of the parent.
    View root = inflater.inflate(R.layout.main_activity_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityVisitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id holding that view's ID, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.btnIntoMain;
      Button btnIntoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnIntoMain == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new MainActivityVisitBinding((ConstraintLayout) rootView, btnIntoMain, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
