/*
 * Wraps the rtb_fragment_bus_home_history layout, whose LinearLayout root must hold one required
 * child, lv_data, of type MListView. inflate builds the tree and calls bind, which returns an
 * instance holding both references or throws when lv_data is absent.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbFragmentBusHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind from the view with R.id.lv_data; it is the object inside the tree returned by
   * getRoot, so changes to it show in that tree.
   */
  @NonNull
  public final MListView lvData;

  private RtbFragmentBusHomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MListView lvData) {
    this.rootView = rootView;
    this.lvData = lvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_fragment_bus_home_history, parent, false);
    // The root is added only when asked, after inflation with attach false; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusHomeHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_data;
      MListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      return new RtbFragmentBusHomeHistoryBinding((LinearLayout) rootView, lvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
