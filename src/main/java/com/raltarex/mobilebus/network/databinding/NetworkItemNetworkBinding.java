/*
 * Holds the fourteen child views of the network_item_network layout as final fields of one object:
 * nine TextViews, an ImageView, a nested ConstraintLayout and three plain View references. Both
 * inflate overloads parse the layout and pass its root to bind, which looks up each id beneath
 * that root in a fixed order. Construction succeeds only when all fourteen are present; otherwise
 * the first absent id is named in a NullPointerException and no binding is returned.
 */
package com.raltarex.mobilebus.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltarex.mobilebus.network.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkItemNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException if the view under
   * ll_serviceRemark is of any other class.
   */
  @NonNull
  public final ConstraintLayout llServiceRemark;

  @NonNull
  public final TextView networkAddress;

  @NonNull
  public final TextView networkBusinessScope;

  @NonNull
  public final TextView networkBusinessScopeTitle;

  @NonNull
  public final TextView networkDistance;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final TextView networkServiceRemark;

  @NonNull
  public final TextView networkServiceRemarkTitle;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final TextView networkTypeTitle;

  /**
   * Declared as plain View, so any view class under network_view is accepted without a cast
   * failure; the same holds for vLine2 and vLine3.
   */
  @NonNull
  public final View networkView;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private; the only caller is bind, which passes references it has already checked for null, so
   * every public field is non-null once an instance exists.
   */
  private NetworkItemNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull ConstraintLayout llServiceRemark,
      @NonNull TextView networkAddress, @NonNull TextView networkBusinessScope,
      @NonNull TextView networkBusinessScopeTitle, @NonNull TextView networkDistance,
      @NonNull TextView networkName, @NonNull TextView networkServiceRemark,
      @NonNull TextView networkServiceRemarkTitle, @NonNull TextView networkType,
      @NonNull TextView networkTypeTitle, @NonNull View networkView, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llServiceRemark = llServiceRemark;
    this.networkAddress = networkAddress;
    this.networkBusinessScope = networkBusinessScope;
    this.networkBusinessScopeTitle = networkBusinessScopeTitle;
    this.networkDistance = networkDistance;
    this.networkName = networkName;
    this.networkServiceRemark = networkServiceRemark;
    this.networkServiceRemarkTitle = networkServiceRemarkTitle;
    this.networkType = networkType;
    this.networkTypeTitle = networkTypeTitle;
    this.networkView = networkView;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params generated from that
   * parent while leaving it detached. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static NetworkItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated row root instead of the
    // parent; the optional attach happens separately below.
    View root = inflater.inflate(R.layout.network_item_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkItemNetworkBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when a null result breaks out of the labeled block, id
    // names the view that was missing. For example, a layout lacking network_distance stops at the
    // sixth lookup, and the eight views after it are never searched.
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_serviceRemark;
      ConstraintLayout llServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (llServiceRemark == null) {
        break missingId;
      }

      id = R.id.network_address;
      TextView networkAddress = ViewBindings.findChildViewById(rootView, id);
      if (networkAddress == null) {
        break missingId;
      }

      id = R.id.network_business_scope;
      TextView networkBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (networkBusinessScope == null) {
        break missingId;
      }

      id = R.id.network_business_scope_title;
      TextView networkBusinessScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkBusinessScopeTitle == null) {
        break missingId;
      }

      id = R.id.network_distance;
      TextView networkDistance = ViewBindings.findChildViewById(rootView, id);
      if (networkDistance == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.network_service_remark;
      TextView networkServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceRemark == null) {
        break missingId;
      }

      id = R.id.network_service_remark_title;
      TextView networkServiceRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceRemarkTitle == null) {
        break missingId;
      }

      id = R.id.network_type;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.network_type_title;
      TextView networkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeTitle == null) {
        break missingId;
      }

      id = R.id.network_view;
      View networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new NetworkItemNetworkBinding((ConstraintLayout) rootView, ivRightArrow,
          llServiceRemark, networkAddress, networkBusinessScope, networkBusinessScopeTitle,
          networkDistance, networkName, networkServiceRemark, networkServiceRemarkTitle,
          networkType, networkTypeTitle, networkView, vLine2, vLine3);
    }
    // The numeric id is turned into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
