/*
 * Binds a search screen whose layout resource is rtb_activity_realtime_bus_site_query. Its
 * LinearLayout root holds an EditText, a ListView and a SmartRefreshLayout. Unlike the other child
 * fields, main is not looked up: bind takes it from the root itself. The inflate overloads and
 * bind follow the same create-then-verify path, and bind throws on the first absent child.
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

public final class RtbActivityZenlaNexSiteQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ListView listview;

  /**
   * This field and getRoot() refer to the same object, because bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RtbActivityZenlaNexSiteQueryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ListView listview, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.listview = listview;
    this.main = main;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexSiteQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexSiteQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name differs from this class's name. Renaming either one without the other
    // breaks the link between them.
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus_site_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexSiteQueryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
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

      // Taken from the root instead of a child lookup, so it can never trigger the missing-view
      // error. It can only fail the cast when the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // The refresh layout is checked last. A layout lacking it still passes the input and list
      // checks before failing with refreshLayout's name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as main.
      return new RtbActivityZenlaNexSiteQueryBinding((LinearLayout) rootView, etInput, listview,
          main, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
