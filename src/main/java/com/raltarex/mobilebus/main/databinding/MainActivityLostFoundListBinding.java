/*
 * Binds the lost-and-found list screen: a search box and search label, a top info text, a nested
 * ConstraintLayout, a refresh layout and a RecyclerView, all under a ConstraintLayout root.
 * inflate creates the tree, and bind resolves each of the six children by id, throwing with the
 * missing view's resource name at the first failure. Fields are set once in the private
 * constructor and never change.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityLostFoundListBinding implements androidx.viewbinding.ViewBinding {

  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final com.noober.background.view.BLEditText editSearch;

  /**
   * A second ConstraintLayout, distinct from rootView; findChildViewById searches only below the
   * root, so the root itself cannot satisfy main_constraintlayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintlayout;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView rvData;

  public final android.widget.TextView tvSearch;

  /**
   * The view under tvTopInfo must be an AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  public final androidx.appcompat.widget.AppCompatTextView tvTopInfo;

  private MainActivityLostFoundListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.noober.background.view.BLEditText editSearch,
      androidx.constraintlayout.widget.ConstraintLayout mainConstraintlayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvData,
      android.widget.TextView tvSearch,
      androidx.appcompat.widget.AppCompatTextView tvTopInfo) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.mainConstraintlayout = mainConstraintlayout;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvSearch = tvSearch;
    this.tvTopInfo = tvTopInfo;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityLostFoundListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityLostFoundListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent adds it to parent before bind, so
    // parent must be non-null in that case.
    android.view.View root = inflater.inflate(R.layout.main_activity_lost_found_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityLostFoundListBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // When several descendants share an id, findChildViewById returns the match under the earliest
    // child of the root.
    missingId: {
      id = R.id.editSearch;
      com.noober.background.view.BLEditText editSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.main_constraintlayout;
      androidx.constraintlayout.widget.ConstraintLayout mainConstraintlayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintlayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvData;
      androidx.recyclerview.widget.RecyclerView rvData = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      android.widget.TextView tvSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTopInfo;
      androidx.appcompat.widget.AppCompatTextView tvTopInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      // Unchecked root cast: a root other than ConstraintLayout throws ClassCastException.
      return new MainActivityLostFoundListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          editSearch, mainConstraintlayout, refreshLayout, rvData, tvSearch, tvTopInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
