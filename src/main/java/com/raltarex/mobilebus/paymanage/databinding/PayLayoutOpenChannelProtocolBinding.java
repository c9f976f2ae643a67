/*
 * Binds the pay_layout_open_channel_protocol layout, a LinearLayout root with one text view. With
 * only one child to find, bind uses no labeled block and throws directly when tv_protocol is
 * absent, so a returned binding always holds a non-null tvProtocol.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;

public final class PayLayoutOpenChannelProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProtocol;

  private PayLayoutOpenChannelProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutOpenChannelProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params; the addView below is the only attach step and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static PayLayoutOpenChannelProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_open_channel_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutOpenChannelProtocolBinding bind(@NonNull View rootView) {
    int id = R.id.tv_protocol;
    TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
    if (tvProtocol == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new PayLayoutOpenChannelProtocolBinding((LinearLayout) rootView, tvProtocol);
  }
}
