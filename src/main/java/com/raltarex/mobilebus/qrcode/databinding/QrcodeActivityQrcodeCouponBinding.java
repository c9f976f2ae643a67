/*
 * Holds typed references to the views of the qrcode_activity_qrcode_coupon layout so callers can
 * skip repeated lookups. Either inflate method builds the view tree and passes it to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first one that is
 * absent. When all are present, it passes them to the private constructor.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.qrcode.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityQrcodeCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every public
   * field is therefore non-null.
   */
  private QrcodeActivityQrcodeCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recycleview = recycleview;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityQrcodeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params while false keeps it from
    // attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityQrcodeCouponBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. id always holds the last
    // id tried, so a root with btn_sure but no recycleview reports recycleview.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new QrcodeActivityQrcodeCouponBinding((RelativeLayout) rootView, btnSure, recycleview,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
