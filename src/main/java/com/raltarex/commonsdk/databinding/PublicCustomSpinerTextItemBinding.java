/*
 * Wraps the public_custom_spiner_text_item layout, a single TextView that serves as both the root
 * and customSpinerText01. inflate builds it and may add it to a parent, then bind checks and casts
 * the root to make the binding.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.commonsdk.R;

public final class PublicCustomSpinerTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customSpinerText01;

  private PublicCustomSpinerTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView customSpinerText01) {
    this.rootView = rootView;
    this.customSpinerText01 = customSpinerText01;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Adding the view to it is done explicitly below,
    // so a caller may pass a parent with attachToParent set to false.
    View root = inflater.inflate(R.layout.public_custom_spiner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCustomSpinerTextItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name,
    // instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView customSpinerText01 = (TextView) rootView;

    return new PublicCustomSpinerTextItemBinding((TextView) rootView, customSpinerText01);
  }
}
