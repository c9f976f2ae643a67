/*
 * Binds a list layout whose root is a SmartRefreshLayout wrapping a RecyclerView. Only the
 * RecyclerView is searched for; the refresh layout field is the root itself, so getRoot and
 * smartrefreshlayoutPublic return the same object. A missing RecyclerView makes bind throw with
 * its resource name.
 */
package com.raltarex.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PublicRecycleviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleviewPublic;

  /**
   * Same reference as rootView; it gives callers a named field for the root besides getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayoutPublic;

  private PublicRecycleviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleviewPublic,
      @NonNull SmartRefreshLayout smartrefreshlayoutPublic) {
    this.rootView = rootView;
    this.recycleviewPublic = recycleviewPublic;
    this.smartrefreshlayoutPublic = smartrefreshlayoutPublic;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecycleviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // The label lets the failed lookup skip the return; with one search the break can only mean
    // recycleview_public is absent.
    missingId: {
      id = R.id.recycleview_public;
      RecyclerView recycleviewPublic = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewPublic == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so a root of another type fails here
      // with ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartrefreshlayoutPublic = (SmartRefreshLayout) rootView;

      return new PublicRecycleviewBinding((SmartRefreshLayout) rootView, recycleviewPublic,
          smartrefreshlayoutPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
