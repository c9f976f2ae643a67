/*
 * Wraps the inflated main_activity_suggestion layout, whose RelativeLayout root holds a button, an
 * EditText, a GridView and a TextView, so callers reach those views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which can also be called on a
 * view tree inflated elsewhere. bind either returns an instance with every field set or throws,
 * naming the first view it could not find.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final GridView gvAddImage;

  @NonNull
  public final TextView tvTitle;

  private MainActivitySuggestionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etInfo, @NonNull GridView gvAddImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInfo = etInfo;
    this.gvAddImage = gvAddImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID of the view that was missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.gv_add_image;
      GridView gvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (gvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type fails here
      // with a ClassCastException.
      return new MainActivitySuggestionBinding((RelativeLayout) rootView, btnSubmit, etInfo,
          gvAddImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
