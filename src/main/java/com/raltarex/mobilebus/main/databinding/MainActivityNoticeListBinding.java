/*
 * Binds the main_activity_notice_list layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rvNoticeList. inflate inflates the layout and calls bind, and bind returns
 * the binding or throws a NullPointerException naming rvNoticeList when it is absent.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityNoticeListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvNoticeList;

  private MainActivityNoticeListBinding(ConstraintLayout rootView, RecyclerView rvNoticeList) {
    this.rootView = rootView;
    this.rvNoticeList = rvNoticeList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainActivityNoticeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityNoticeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. When
    // attachToParent is true, the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.main_activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityNoticeListBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvNoticeList;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found.
      return new MainActivityNoticeListBinding((ConstraintLayout) rootView, rvNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
