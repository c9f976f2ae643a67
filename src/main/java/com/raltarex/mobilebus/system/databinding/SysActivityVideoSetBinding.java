/*
 * A view binding for the video settings layout. bind finds the auto-play switch and the title text
 * under a ConstraintLayout root and wraps them, and it throws if either one is missing.
 */
package com.raltarex.mobilebus.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.system.R;

public final class SysActivityVideoSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat SwitchCompat, so the view with this ID must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final TextView tvTitle;

  private SysActivityVideoSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchAutoPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchAutoPlay = switchAutoPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysActivityVideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysActivityVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not through inflate, so bind gets the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.sys_activity_video_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysActivityVideoSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // switch_auto_play is checked before tv_title, and the first one missing is the one reported.
    missingId: {
      id = R.id.switch_auto_play;
      SwitchCompat switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found. Casting the root to ConstraintLayout throws ClassCastException for
      // any other root type.
      return new SysActivityVideoSetBinding((ConstraintLayout) rootView, switchAutoPlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so every instance that is returned
    // has all its views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
