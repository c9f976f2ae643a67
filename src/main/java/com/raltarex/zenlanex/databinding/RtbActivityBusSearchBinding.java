/*
 * Wraps the rtb_activity_bus_search layout, rooted in a LinearLayout, in an object with typed
 * fields for an EditText, a ListView, two LinearLayouts and a RelativeLayout. Creation flows from
 * inflate into bind, which finds all five children or throws, so an instance always holds a
 * complete set.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutNoInfo;

  @NonNull
  public final LinearLayout layoutSearchInfo;

  @NonNull
  public final ListView listViewInfo;

  @NonNull
  public final RelativeLayout rlBack;

  private RtbActivityBusSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout layoutNoInfo, @NonNull LinearLayout layoutSearchInfo,
      @NonNull ListView listViewInfo, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutNoInfo = layoutNoInfo;
    this.layoutSearchInfo = layoutSearchInfo;
    this.listViewInfo = listViewInfo;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so adding it to a window or container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // params; the attach, if asked for, is the addView call below.
    View root = inflater.inflate(R.layout.rtb_activity_bus_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_input is an app-wide id that the error-more layout also uses; because the lookup is
      // limited to rootView's descendants, only this layout's EditText can match.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_no_info;
      LinearLayout layoutNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInfo == null) {
        break missingId;
      }

      id = R.id.layout_search_info;
      LinearLayout layoutSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchInfo == null) {
        break missingId;
      }

      id = R.id.list_view_info;
      ListView listViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (listViewInfo == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another class throws
      // ClassCastException before any field is set.
      return new RtbActivityBusSearchBinding((LinearLayout) rootView, etInput, layoutNoInfo,
          layoutSearchInfo, listViewInfo, rlBack);
    }
    // Only reached by a break, with id holding the first unresolved lookup, such as list_view_info
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
