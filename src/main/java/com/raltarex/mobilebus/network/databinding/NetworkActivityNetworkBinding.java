/*
 * Typed view binding for the network_activity_network layout. bind looks up twenty-seven child
 * views by id under the root and only when every one is found passes them, with the root cast to
 * ConstraintLayout, to the private constructor, which stores them in final fields. Both inflate
 * overloads inflate the layout and end in bind. A failed lookup leaves a labeled block with the
 * failing id still held, and bind throws NullPointerException naming that id's resource, so no
 * binding object ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.raltarex.mobilebus.network.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implementing ViewBinding lets callers handle it generically through getRoot; every view field is
 * public and final and is set once by the constructor.
 */
public final class NetworkActivityNetworkBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child whose snake_case id matches its name, e.g. llTabs from
   * R.id.ll_tabs; bind guarantees none is null.
   */
  @NonNull
  public final LinearLayout llTabs;

  /**
   * This class makes no calls on the map view, so its lifecycle methods are left to the code
   * holding the binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView networkBtnPosition;

  @NonNull
  public final CardView networkCardview;

  @NonNull
  public final ConstraintLayout networkCl;

  @NonNull
  public final TextView networkDistrict;

  @NonNull
  public final FloatingActionButton networkFloatingactionbutton;

  @NonNull
  public final ImageView networkIvAvatar;

  @NonNull
  public final ConstraintLayout networkLayoutTop;

  @NonNull
  public final LinearLayout networkLinearlayout;

  @NonNull
  public final LinearLayout networkLlBusiness;

  @NonNull
  public final LinearLayout networkLlDate;

  @NonNull
  public final LinearLayout networkLlPhone;

  @NonNull
  public final TextView networkSearch;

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
  public final TextView networkTvType;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout shopTop;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Declared as plain View, so a view of any type with id v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null; parameter
   * order must match the argument list at the end of bind.
   */
  private NetworkActivityNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTabs, @NonNull MapView mapview,
      @NonNull TextView networkBtnPosition, @NonNull CardView networkCardview,
      @NonNull ConstraintLayout networkCl, @NonNull TextView networkDistrict,
      @NonNull FloatingActionButton networkFloatingactionbutton,
      @NonNull ImageView networkIvAvatar, @NonNull ConstraintLayout networkLayoutTop,
      @NonNull LinearLayout networkLinearlayout, @NonNull LinearLayout networkLlBusiness,
      @NonNull LinearLayout networkLlDate, @NonNull LinearLayout networkLlPhone,
      @NonNull TextView networkSearch, @NonNull TextView networkTvAddress,
      @NonNull TextView networkTvBusiness, @NonNull TextView networkTvDate,
      @NonNull TextView networkTvDistance, @NonNull TextView networkTvName,
      @NonNull TextView networkTvPhone, @NonNull TextView networkTvPosition,
      @NonNull TextView networkTvType, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout shopTop, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llTabs = llTabs;
    this.mapview = mapview;
    this.networkBtnPosition = networkBtnPosition;
    this.networkCardview = networkCardview;
    this.networkCl = networkCl;
    this.networkDistrict = networkDistrict;
    this.networkFloatingactionbutton = networkFloatingactionbutton;
    this.networkIvAvatar = networkIvAvatar;
    this.networkLayoutTop = networkLayoutTop;
    this.networkLinearlayout = networkLinearlayout;
    this.networkLlBusiness = networkLlBusiness;
    this.networkLlDate = networkLlDate;
    this.networkLlPhone = networkLlPhone;
    this.networkSearch = networkSearch;
    this.networkTvAddress = networkTvAddress;
    this.networkTvBusiness = networkTvBusiness;
    this.networkTvDate = networkTvDate;
    this.networkTvDistance = networkTvDistance;
    this.networkTvName = networkTvName;
    this.networkTvPhone = networkTvPhone;
    this.networkTvPosition = networkTvPosition;
    this.networkTvType = networkTvType;
    this.recycleview = recycleview;
    this.shopTop = shopTop;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vLine = vLine;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are dropped and the root is left
   * unattached.
   */
  @NonNull
  public static NetworkActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static NetworkActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.network_activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the 27 ids is absent below rootView, and
   * ClassCastException if rootView is not a ConstraintLayout or a found view has a different type
   * from its field.
   */
  @NonNull
  public static NetworkActivityNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first view
    // not found, and control falls through to the throw after the block.
    missingId: {
      id = R.id.ll_tabs;
      // findChildViewById searches the views under rootView; assigning its generic result to
      // LinearLayout throws ClassCastException if the view with this id is of another type, rather
      // than taking the missing-id path.
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.network_btn_position;
      TextView networkBtnPosition = ViewBindings.findChildViewById(rootView, id);
      if (networkBtnPosition == null) {
        break missingId;
      }

      // If network_cardview were absent, the three lookups above would pass, id would hold
      // R.id.network_cardview at the break, and the error would name that resource.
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

      id = R.id.network_district;
      TextView networkDistrict = ViewBindings.findChildViewById(rootView, id);
      if (networkDistrict == null) {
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

      id = R.id.network_layout_top;
      ConstraintLayout networkLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (networkLayoutTop == null) {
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

      id = R.id.network_search;
      TextView networkSearch = ViewBindings.findChildViewById(rootView, id);
      if (networkSearch == null) {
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

      id = R.id.network_tv_type;
      TextView networkTvType = ViewBindings.findChildViewById(rootView, id);
      if (networkTvType == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported; once it is added the next one surfaces.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.shop_top;
      RelativeLayout shopTop = ViewBindings.findChildViewById(rootView, id);
      if (shopTop == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The last lookup; reaching the return below means all 27 views were found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has passed, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-id error.
      return new NetworkActivityNetworkBinding((ConstraintLayout) rootView, llTabs, mapview,
          networkBtnPosition, networkCardview, networkCl, networkDistrict,
          networkFloatingactionbutton, networkIvAvatar, networkLayoutTop, networkLinearlayout,
          networkLlBusiness, networkLlDate, networkLlPhone, networkSearch, networkTvAddress,
          networkTvBusiness, networkTvDate, networkTvDistance, networkTvName, networkTvPhone,
          networkTvPosition, networkTvType, recycleview, shopTop, tvTab1, tvTab2, vLine);
    }
    // Reached only through a break. This String shares its name with the block label, which Java
    // allows because labels and variables are separate names. getResourceName gives the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
