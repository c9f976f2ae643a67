/*
 * Turns the rtb_dialog_remind_bus_come layout into typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up rl_remind_down, rl_remind_up and
 * tv_cancel in that order and either returns an instance holding them with the root, or throws
 * naming the first ID it could not find.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbDialogRemindBusComeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRemindDown;

  @NonNull
  public final RelativeLayout rlRemindUp;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only way to get an instance, and each field holds a non-null view
   * found under rootView.
   */
  private RtbDialogRemindBusComeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRemindDown, @NonNull RelativeLayout rlRemindUp,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlRemindDown = rlRemindDown;
    this.rlRemindUp = rlRemindUp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbDialogRemindBusComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogRemindBusComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without adding it; the add happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rtb_dialog_remind_bus_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogRemindBusComeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.rl_remind_down;
      RelativeLayout rlRemindDown = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindDown == null) {
        break missingId;
      }

      id = R.id.rl_remind_up;
      RelativeLayout rlRemindUp = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new RtbDialogRemindBusComeBinding((LinearLayout) rootView, rlRemindDown, rlRemindUp,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
