/*
 * Binds a layout whose root view is itself a SmartRefreshLayout containing a ListView. bind looks
 * up only the list by ID and reuses the root for the refreshLayout field, so getRoot and
 * refreshLayout return the same object.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RtbActivityBusFeedbackMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ListView lvInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RtbActivityBusFeedbackMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ListView lvInfo, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.lvInfo = lvInfo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusFeedbackMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusFeedbackMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_bus_feedback_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusFeedbackMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvInfo;
      ListView lvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvInfo == null) {
        break missingId;
      }

      // The refresh layout is the root itself, which findChildViewById would not return because it
      // searches only below rootView. It is therefore taken by casting rootView, and a root of
      // another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RtbActivityBusFeedbackMineBinding((SmartRefreshLayout) rootView, lvInfo,
          refreshLayout);
    }
    // Only the lvInfo lookup can break to this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
