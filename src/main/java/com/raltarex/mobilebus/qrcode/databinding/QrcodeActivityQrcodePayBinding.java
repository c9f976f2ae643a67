/*
 * Binds the qrcode_activity_qrcode_pay layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up only the RecyclerView
 * by id and throws a NullPointerException naming that id if it is absent.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.qrcode.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityQrcodePayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This refers to the same object as rootView, so either reference gives the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private QrcodeActivityQrcodePayBinding(@NonNull SmartRefreshLayout rootView,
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
  public static QrcodeActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityQrcodePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the RecyclerView is searched by id; if it is absent, id still holds R.id.recycleview
      // for the error message.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView;

      // A root of any other type has already failed at the earlier cast with a ClassCastException.
      // Here the same object is passed twice, once as the root and once as smartrefreshlayout.
      return new QrcodeActivityQrcodePayBinding((SmartRefreshLayout) rootView, recycleview,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
