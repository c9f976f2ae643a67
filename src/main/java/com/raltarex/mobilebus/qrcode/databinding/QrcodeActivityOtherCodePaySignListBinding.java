/*
 * Binds qrcode_activity_other_code_pay_sign_list, whose LinearLayout root holds a RecyclerView
 * rv_pay_list and a SmartRefreshLayout. Both inflate methods go through bind, which looks the two
 * children up in order and throws a NullPointerException naming the first one missing.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.qrcode.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityOtherCodePaySignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Private, so the only way in is bind, after both lookups succeed.
   */
  private QrcodeActivityOtherCodePaySignListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayList, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.rvPayList = rvPayList;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityOtherCodePaySignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityOtherCodePaySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation, but adding the view is left to
    // the attachToParent check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_activity_other_code_pay_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityOtherCodePaySignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names rv_pay_list.
      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the pay turn binding uses the same two ids under a
      // ConstraintLayout root instead.
      return new QrcodeActivityOtherCodePaySignListBinding((LinearLayout) rootView, rvPayList,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
