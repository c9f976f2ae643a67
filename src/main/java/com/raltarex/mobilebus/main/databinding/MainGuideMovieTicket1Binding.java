/*
 * Wraps the main_guide_movie_ticket_1 layout, whose only bound view is its RelativeLayout root,
 * exposed both through getRoot() and as the container field.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.mobilebus.main.R;

public final class MainGuideMovieTicket1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  private MainGuideMovieTicket1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideMovieTicket1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideMovieTicket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_guide_movie_ticket_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideMovieTicket1Binding bind(@NonNull View rootView) {
    // An explicit null check is used because no child lookup would otherwise fail on a null root.
    // A null rootView throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child, so both fields always reference one object. A
    // root of any other type throws ClassCastException.
    RelativeLayout container = (RelativeLayout) rootView;

    return new MainGuideMovieTicket1Binding((RelativeLayout) rootView, container);
  }
}
