/*
 * Binds the main_activity_suggestion_record layout, whose LinearLayout root holds one
 * RecyclerView, and exposes that list as a typed field. Each inflate overload builds the view tree
 * and hands it to bind. bind can also be called directly on an existing tree, and it throws if the
 * list is absent.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;

public final class MainActivitySuggestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestion;

  private MainActivitySuggestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSuggestion) {
    this.rootView = rootView;
    this.rvSuggestion = rvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySuggestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so no parent's layout parameters
    // are applied to the root and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySuggestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_suggestion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySuggestionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      return new MainActivitySuggestionRecordBinding((LinearLayout) rootView, rvSuggestion);
    }
    // getResourceName turns the numeric ID left in id into its readable package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
