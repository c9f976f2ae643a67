/*
 * Binds the select-place layout, whose root is a LinearLayout, to typed fields for a text input, a
 * history list and two text views. Both inflate overloads funnel into bind, and bind can also be
 * called on a view that was already inflated. bind either returns an instance with every field set
 * or throws, so a caller never sees a partly filled binding.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivitySelectPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ListView lvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  private RtbActivitySelectPlaceBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ListView lvSearchHistory, @NonNull TextView tvCancel, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.lvSearchHistory = lvSearchHistory;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivitySelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivitySelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind runs on the bare subtree. A non-null parent
    // only supplies the root's layout parameters here.
    View root = inflater.inflate(R.layout.rtb_activity_select_place, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivitySelectPlaceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.lv_search_history;
      ListView lvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new RtbActivitySelectPlaceBinding((LinearLayout) rootView, etInput, lvSearchHistory,
          tvCancel, tvHistory);
    }
    // id still holds the last ID that was tried. For example, if the history list is absent, the
    // message names R.id.lv_search_history, and tv_cancel and tv_history are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
