/*
 * Binds the charter list screen, whose root is a SmartRefreshLayout holding a RecyclerView, into
 * typed fields. inflate leads into bind, which requires the recycleview child and throws a
 * NullPointerException naming it when it is absent.
 */
package com.raltarex.mobilebus.charter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.charter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CharterActivityCharterListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This is the same object as rootView, exposed as a public field while rootView stays behind
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private CharterActivityCharterListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterActivityCharterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityCharterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // asked.
    View root = inflater.inflate(R.layout.charter_activity_charter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterActivityCharterListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child view with the current id is missing.
    missingId: {
      // Only one child lookup is needed; when it fails, id still holds R.id.recycleview for the
      // message.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast instead of lookup, because
      // findChildViewById searches only children; a root of any other type throws
      // ClassCastException.
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView;

      return new CharterActivityCharterListBinding((SmartRefreshLayout) rootView, recycleview,
          smartrefreshlayout);
    }
    // Only a failed recycleview lookup reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
