/*
 * Looks up the views of the network_activity_network_detail layout once and keeps them as final
 * fields, so callers can reach the map, card, floating button, avatar and the detail rows and text
 * views without repeated findViewById calls. Both inflate overloads parse the layout and pass its
 * root to bind. bind resolves twenty child views by id in a fixed order and builds the instance
 * only when every one is found. The first absent id stops the search and is named in a
 * NullPointerException.
 */
package com.raltarex.mobilebus.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.raltarex.mobilebus.network.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkActivityNetworkDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final CardView networkCardview;

  @NonNull
  public final ConstraintLayout networkCl;

  @NonNull
  public final FloatingActionButton networkFloatingactionbutton;

  @NonNull
  public final ImageView networkIvAvatar;

  @NonNull
  public final LinearLayout networkLinearlayout;

  @NonNull
  public final LinearLayout networkLlBusiness;

  @NonNull
  public final LinearLayout networkLlDate;

  @NonNull
  public final LinearLayout networkLlPhone;

  @NonNull
  public final LinearLayout networkLlServiceRemark;

  @NonNull
  public final TextView networkTvAddress;

  @NonNull
  public final TextView networkTvBusiness;

  @NonNull
  public final TextView networkTvDate;

  @NonNull
  public final TextView networkTvDistance;

  @NonNull
  public final TextView networkTvName;

  @NonNull
  public final TextView networkTvPhone;

  @NonNull
  public final TextView networkTvPosition;

  @NonNull
  public final TextView networkTvServiceRemark;

  @NonNull
  public final TextView networkTvType;

  @NonNull
  public final RelativeLayout shopTop;

  /**
   * Private, so instances come only from bind (directly or through inflate), which passes a
   * non-null value for every parameter after checking each lookup; the constructor itself only
   * stores references and checks nothing.
   */
  private NetworkActivityNetworkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapview, @NonNull CardView networkCardview,
      @NonNull ConstraintLayout networkCl,
      @NonNull FloatingActionButton networkFloatingactionbutton,
      @NonNull ImageView networkIvAvatar, @NonNull LinearLayout networkLinearlayout,
      @NonNull LinearLayout networkLlBusiness, @NonNull LinearLayout networkLlDate,
      @NonNull LinearLayout networkLlPhone, @NonNull LinearLayout networkLlServiceRemark,
      @NonNull TextView networkTvAddress, @NonNull TextView networkTvBusiness,
      @NonNull TextView networkTvDate, @NonNull TextView networkTvDistance,
      @NonNull TextView networkTvName, @NonNull TextView networkTvPhone,
      @NonNull TextView networkTvPosition, @NonNull TextView networkTvServiceRemark,
      @NonNull TextView networkTvType, @NonNull RelativeLayout shopTop) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.networkCardview = networkCardview;
    this.networkCl = networkCl;
    this.networkFloatingactionbutton = networkFloatingactionbutton;
    this.networkIvAvatar = networkIvAvatar;
    this.networkLinearlayout = networkLinearlayout;
    this.networkLlBusiness = networkLlBusiness;
    this.networkLlDate = networkLlDate;
    this.networkLlPhone = networkLlPhone;
    this.networkLlServiceRemark = networkLlServiceRemark;
    this.networkTvAddress = networkTvAddress;
    this.networkTvBusiness = networkTvBusiness;
    this.networkTvDate = networkTvDate;
    this.networkTvDistance = networkTvDistance;
    this.networkTvName = networkTvName;
    this.networkTvPhone = networkTvPhone;
    this.networkTvPosition = networkTvPosition;
    this.networkTvServiceRemark = networkTvServiceRemark;
    this.networkTvType = networkTvType;
    this.shopTop = shopTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater nothing to build layout params from, so the root's
    // layout_ attributes in the XML are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent instead of the inflated root, and bind needs the inflated
    // ConstraintLayout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.network_activity_network_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is resolved inside the labeled block, and the first null result breaks out
   * past the constructor call to the error at the end. ViewBindings.findChildViewById searches the
   * subtrees of rootView's children, so the ids must belong to descendants, not to rootView
   * itself. A view whose class differs from the declared local type fails with ClassCastException
   * at its assignment instead of counting as missing.
   */
  @NonNull
  public static NetworkActivityNetworkDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block and overwritten before each lookup, so after a break it still
    // holds the id just tried; e.g. if network_ll_date is absent, id equals R.id.network_ll_date
    // and the eleven later views are never looked up.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so this first
      // check already breaks out and the error names mapview.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.network_cardview;
      CardView networkCardview = ViewBindings.findChildViewById(rootView, id);
      if (networkCardview == null) {
        break missingId;
      }

      id = R.id.network_cl;
      ConstraintLayout networkCl = ViewBindings.findChildViewById(rootView, id);
      if (networkCl == null) {
        break missingId;
      }

      id = R.id.network_floatingactionbutton;
      FloatingActionButton networkFloatingactionbutton = ViewBindings.findChildViewById(rootView, id);
      if (networkFloatingactionbutton == null) {
        break missingId;
      }

      id = R.id.network_iv_avatar;
      ImageView networkIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (networkIvAvatar == null) {
        break missingId;
      }

      id = R.id.network_linearlayout;
      LinearLayout networkLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLinearlayout == null) {
        break missingId;
      }

      id = R.id.network_ll_business;
      LinearLayout networkLlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (networkLlBusiness == null) {
        break missingId;
      }

      id = R.id.network_ll_date;
      LinearLayout networkLlDate = ViewBindings.findChildViewById(rootView, id);
      if (networkLlDate == null) {
        break missingId;
      }

      id = R.id.network_ll_phone;
      LinearLayout networkLlPhone = ViewBindings.findChildViewById(rootView, id);
      if (networkLlPhone == null) {
        break missingId;
      }

      id = R.id.network_ll_service_remark;
      LinearLayout networkLlServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (networkLlServiceRemark == null) {
        break missingId;
      }

      id = R.id.network_tv_address;
      TextView networkTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (networkTvAddress == null) {
        break missingId;
      }

      id = R.id.network_tv_business;
      TextView networkTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (networkTvBusiness == null) {
        break missingId;
      }

      id = R.id.network_tv_date;
      TextView networkTvDate = ViewBindings.findChildViewById(rootView, id);
      if (networkTvDate == null) {
        break missingId;
      }

      id = R.id.network_tv_distance;
      TextView networkTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (networkTvDistance == null) {
        break missingId;
      }

      id = R.id.network_tv_name;
      TextView networkTvName = ViewBindings.findChildViewById(rootView, id);
      if (networkTvName == null) {
        break missingId;
      }

      id = R.id.network_tv_phone;
      TextView networkTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (networkTvPhone == null) {
        break missingId;
      }

      id = R.id.network_tv_position;
      TextView networkTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (networkTvPosition == null) {
        break missingId;
      }

      id = R.id.network_tv_service_remark;
      TextView networkTvServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (networkTvServiceRemark == null) {
        break missingId;
      }

      id = R.id.network_tv_type;
      TextView networkTvType = ViewBindings.findChildViewById(rootView, id);
      if (networkTvType == null) {
        break missingId;
      }

      id = R.id.shop_top;
      RelativeLayout shopTop = ViewBindings.findChildViewById(rootView, id);
      if (shopTop == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new NetworkActivityNetworkDetailBinding((ConstraintLayout) rootView, mapview,
          networkCardview, networkCl, networkFloatingactionbutton, networkIvAvatar,
          networkLinearlayout, networkLlBusiness, networkLlDate, networkLlPhone,
          networkLlServiceRemark, networkTvAddress, networkTvBusiness, networkTvDate,
          networkTvDistance, networkTvName, networkTvPhone, networkTvPosition, networkTvServiceRemark,
          networkTvType, shopTop);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any bound id therefore fails here, at bind time, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
