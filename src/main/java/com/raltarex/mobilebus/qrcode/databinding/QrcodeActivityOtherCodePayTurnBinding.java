/*
 * Binds qrcode_activity_other_code_pay_turn, a ConstraintLayout root holding a RecyclerView
 * rv_pay_list and a SmartRefreshLayout. It resolves the same two ids as the pay sign list binding
 * and differs only in root type, and each binding's cast in bind accepts only its own root type.
 * Both inflate methods end in bind, which throws a NullPointerException naming the first missing
 * child.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.qrcode.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityOtherCodePayTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Private; instances come only from bind.
   */
  private QrcodeActivityOtherCodePayTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayList, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.rvPayList = rvPayList;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityOtherCodePayTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityOtherCodePayTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrcode_activity_other_code_pay_turn, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityOtherCodePayTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before smartrefreshlayout, so it is the one reported when both are absent.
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

      return new QrcodeActivityOtherCodePayTurnBinding((ConstraintLayout) rootView, rvPayList,
          smartrefreshlayout);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
