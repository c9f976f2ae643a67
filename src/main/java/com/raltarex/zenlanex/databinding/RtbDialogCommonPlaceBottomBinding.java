/*
 * Binds the common-place bottom dialog, whose LinearLayout root holds three text views: cancel,
 * delete address and reset address. inflate hands the new view to bind, which finds all three
 * children or throws. After that, the binding holds the views for the caller to wire up.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbDialogCommonPlaceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the name tvCancel with the select-place binding, but the two are separate fields on
   * separate classes with separate layouts.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelAddress;

  @NonNull
  public final TextView tvResetAddress;

  private RtbDialogCommonPlaceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelAddress,
      @NonNull TextView tvResetAddress) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelAddress = tvDelAddress;
    this.tvResetAddress = tvResetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbDialogCommonPlaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root must be passed to the dialog by the caller. Nothing here attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbDialogCommonPlaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.rtb_dialog_common_place_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbDialogCommonPlaceBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Checks tv_cancel, then tv_del_address, then tv_reset_address. When several are absent, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_address;
      TextView tvDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAddress == null) {
        break missingId;
      }

      id = R.id.tv_reset_address;
      TextView tvResetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAddress == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the child checks, so a wrong root type surfaces
      // only once the children are present.
      return new RtbDialogCommonPlaceBottomBinding((LinearLayout) rootView, tvCancel, tvDelAddress,
          tvResetAddress);
    }
    // If tv_reset_address is the only absent child, the first two lookups succeed and the message
    // names tv_reset_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
