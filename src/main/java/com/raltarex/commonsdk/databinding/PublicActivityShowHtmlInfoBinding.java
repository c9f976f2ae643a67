/*
 * Binds the public_activity_show_html_info layout, giving typed access to its LinearLayout root
 * and the tvHtmlInfo TextView. Instances are created only through bind, which both inflate
 * overloads reach, so every instance holds both views.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.commonsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublicActivityShowHtmlInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHtmlInfo;

  private PublicActivityShowHtmlInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHtmlInfo) {
    this.rootView = rootView;
    this.tvHtmlInfo = tvHtmlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicActivityShowHtmlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicActivityShowHtmlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.public_activity_show_html_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicActivityShowHtmlInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_html_info is missing, control leaves the block before the return, and id already
      // names that view for the error message.
      id = R.id.tv_html_info;
      TextView tvHtmlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlInfo == null) {
        break missingId;
      }

      return new PublicActivityShowHtmlInfoBinding((LinearLayout) rootView, tvHtmlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
