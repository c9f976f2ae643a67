/*
 * Binds the head-picker layout, a button and a RecyclerView under a ConstraintLayout root. inflate
 * creates the tree, and bind fetches both children by id, throwing with the resource name when
 * either is missing, so both public fields are non-null once built.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityAccountManageHeadsBinding implements androidx.viewbinding.ViewBinding {

  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.Button btnSetHead;

  public final androidx.recyclerview.widget.RecyclerView gvHeads;

  private MainActivityAccountManageHeadsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.Button btnSetHead,
      androidx.recyclerview.widget.RecyclerView gvHeads) {
    this.rootView = rootView;
    this.btnSetHead = btnSetHead;
    this.gvHeads = gvHeads;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityAccountManageHeadsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityAccountManageHeadsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent then adds the root to parent, which requires a non-null
    // parent.
    android.view.View root = inflater.inflate(R.layout.main_activity_account_manage_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityAccountManageHeadsBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the exception names btn_set_head.
      id = R.id.btn_set_head;
      android.widget.Button btnSetHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSetHead == null) {
        break missingId;
      }

      id = R.id.gv_heads;
      androidx.recyclerview.widget.RecyclerView gvHeads = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gvHeads == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException.
      return new MainActivityAccountManageHeadsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnSetHead, gvHeads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
