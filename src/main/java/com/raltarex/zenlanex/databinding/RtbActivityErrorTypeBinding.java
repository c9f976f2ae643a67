/*
 * Wraps the root LinearLayout of layout rtb_activity_error_type in a typed handle. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a tree the caller has
 * already inflated.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.zenlanex.R;

public final class RtbActivityErrorTypeBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
  private RtbActivityErrorTypeBinding(@NonNull LinearLayout rootView
     ) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, even when attachToParent is true. The parent is
    // passed only so the inflater can build layout params from it, and attaching happens on the
    // next lines. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rtb_activity_error_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityErrorTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RtbActivityErrorTypeBinding((LinearLayout) rootView
     );
  }
}
