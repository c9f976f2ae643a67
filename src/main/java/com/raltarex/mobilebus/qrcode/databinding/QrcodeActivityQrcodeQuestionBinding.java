/*
 * Binds the qrcode_activity_qrcode_question layout: a ConstraintLayout root holding a TabLayout
 * and a ViewPager2. The inflate methods build the tree and defer to bind, which looks up the
 * TabLayout first and the ViewPager2 second. If a view is not found, bind throws a
 * NullPointerException naming the first missing id; otherwise the private constructor stores both
 * views with the root.
 */
package com.raltarex.mobilebus.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.raltarex.mobilebus.qrcode.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrcodeActivityQrcodeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutQrcode;

  @NonNull
  public final ViewPager2 viewpagerQrcode;

  /**
   * The constructor is private, so every instance comes from bind with both children present.
   */
  private QrcodeActivityQrcodeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutQrcode, @NonNull ViewPager2 viewpagerQrcode) {
    this.rootView = rootView;
    this.tabLayoutQrcode = tabLayoutQrcode;
    this.viewpagerQrcode = viewpagerQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeActivityQrcodeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeActivityQrcodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the method returns the inflated root itself.
    // attachToParent true with a null parent then fails in addView.
    View root = inflater.inflate(R.layout.qrcode_activity_qrcode_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeActivityQrcodeQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, only tabLayout_qrcode is
      // reported.
      id = R.id.tabLayout_qrcode;
      TabLayout tabLayoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutQrcode == null) {
        break missingId;
      }

      id = R.id.viewpager_qrcode;
      ViewPager2 viewpagerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerQrcode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new QrcodeActivityQrcodeQuestionBinding((ConstraintLayout) rootView, tabLayoutQrcode,
          viewpagerQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
