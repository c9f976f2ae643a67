/*
 * Binds the pay_activity_ccbnotice layout, whose root is a ScrollView, to one object holding its
 * three required children: two BLTextView fields and one TextView. inflate creates the view tree
 * and hands it to bind. bind looks up tv_agree, tv_info and tv_refuse in that order, and it either
 * builds the object or throws a NullPointerException naming the first id not found.
 */
package com.raltarex.mobilebus.paymanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.paymanage.R;
import com.noober.background.view.BLTextView;

public final class PayActivityCcbnoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final BLTextView tvRefuse;

  private PayActivityCcbnoticeBinding(@NonNull ScrollView rootView, @NonNull BLTextView tvAgree,
      @NonNull TextView tvInfo, @NonNull BLTextView tvRefuse) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvInfo = tvInfo;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityCcbnoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityCcbnoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below so that it happens once,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_ccbnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityCcbnoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_agree;
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      BLTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Only reached when all three lookups found a view; the root must be a ScrollView for the
      // cast to succeed.
      return new PayActivityCcbnoticeBinding((ScrollView) rootView, tvAgree, tvInfo, tvRefuse);
    }
    // Example: a layout lacking tv_refuse gets past the first two lookups and reports the
    // tv_refuse name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
