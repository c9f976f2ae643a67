/*
 * Binds the my-lost-and-found layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * bind takes the refresh layout straight from the root and looks up only the list by id, throwing
 * with the resource name if it is missing. inflate therefore either returns both views or fails.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityLostFoundMineBinding implements androidx.viewbinding.ViewBinding {

  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  /**
   * Holds the same object as rootView; both come from casting the root in bind.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvData;

  private MainActivityLostFoundMineBinding(com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static MainActivityLostFoundMineBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityLostFoundMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent, the root is added to parent, which must then be
    // non-null.
    android.view.View root = inflater.inflate(R.layout.main_activity_lost_found_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityLostFoundMineBinding bind(android.view.View rootView) {
    // The root view itself is the refresh layout.
    com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type throws
    // ClassCastException before the missing-view check. rvData needs the lookup because it lies
    // below the root, and findChildViewById never returns the root itself.
    int id;
    missingId: {
      id = R.id.rvData;
      androidx.recyclerview.widget.RecyclerView rvData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new MainActivityLostFoundMineBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView,
          refreshLayout, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
