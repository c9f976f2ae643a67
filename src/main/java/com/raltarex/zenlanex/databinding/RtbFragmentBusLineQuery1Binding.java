/*
 * Wraps one inflated rtb_fragment_bus_line_query1 layout and gives typed references to its text
 * input, list and refresh container, so callers skip repeated ID lookups. Both inflate overloads
 * build the view tree and pass the root to bind. Code that inflated the layout some other way can
 * call bind directly. Once built, the object never changes, and all of its public fields are
 * non-null because bind refuses to construct it when any child is absent.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RtbFragmentBusLineQuery1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private RtbFragmentBusLineQuery1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusLineQuery1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusLineQuery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching
    // happens below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rtb_fragment_bus_line_query1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbFragmentBusLineQuery1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id holding the ID
    // of the child that failed.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new RtbFragmentBusLineQuery1Binding((LinearLayout) rootView, etInput, listview,
          refreshLayout);
    }
    // For example, if the list is missing, id equals R.id.listview here and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
