/*
 * Binds the main_fragment_home2 layout, whose root is a SmartRefreshLayout containing ImageViews,
 * TextViews, two RecyclerViews, a ConstraintLayout, a LinearLayout and a plain View. bind checks
 * the expected child IDs in a fixed order and either returns an instance holding all fourteen
 * views or throws for the first one that is absent. Both inflate overloads feed into bind. The
 * root is exposed twice, through getRoot and the refreshLayout field, which hold the same object.
 */
package com.raltarex.mobilebus.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.mobilebus.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public final and set once in the private constructor, so callers can read the views
 * directly but cannot replace them.
 */
public final class MainFragmentHome2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivCityWeather;

  @NonNull
  public final ImageView ivLinePlan;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutToolsBar;

  @NonNull
  public final LinearLayout mainLinearlayout;

  /**
   * Typed only as View, so callers that need a subclass method must cast it themselves.
   */
  @NonNull
  public final View mainView;

  /**
   * This is the same object as rootView: bind takes it from the root rather than looking it up as
   * a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvKinds;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTemperature;

  @NonNull
  public final TextView tvMessageBar;

  @NonNull
  public final TextView tvTel;

  private MainFragmentHome2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivCityWeather, @NonNull ImageView ivLinePlan, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutToolsBar,
      @NonNull LinearLayout mainLinearlayout, @NonNull View mainView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvKinds, @NonNull TextView tvCity, @NonNull TextView tvCityTemperature,
      @NonNull TextView tvMessageBar, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivCityWeather = ivCityWeather;
    this.ivLinePlan = ivLinePlan;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutToolsBar = layoutToolsBar;
    this.mainLinearlayout = mainLinearlayout;
    this.mainView = mainView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvKinds = rvKinds;
    this.tvCity = tvCity;
    this.tvCityTemperature = tvCityTemperature;
    this.tvMessageBar = tvMessageBar;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated layout's own
    // top view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_city_weather;
      ImageView ivCityWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCityWeather == null) {
        break missingId;
      }

      id = R.id.iv_line_plan;
      ImageView ivLinePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePlan == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_tools_bar;
      ConstraintLayout layoutToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsBar == null) {
        break missingId;
      }

      id = R.id.main_linearlayout;
      LinearLayout mainLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearlayout == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // There is no lookup or null check here because the refresh layout is the root view itself,
      // so this step cannot break out of the block. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_kinds;
      RecyclerView rvKinds = ViewBindings.findChildViewById(rootView, id);
      if (rvKinds == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_temperature;
      TextView tvCityTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTemperature == null) {
        break missingId;
      }

      id = R.id.tv_message_bar;
      TextView tvMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBar == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through refreshLayout, as the refreshLayout
      // field, so getRoot() and refreshLayout return the identical object.
      return new MainFragmentHome2Binding((SmartRefreshLayout) rootView, ivCityWeather, ivLinePlan,
          ivScan, ivSearch, layoutToolsBar, mainLinearlayout, mainView, refreshLayout, rvData,
          rvKinds, tvCity, tvCityTemperature, tvMessageBar, tvTel);
    }
    // Reached only through a break. For example, if rv_kinds is absent while every earlier view
    // exists, id equals R.id.rv_kinds and the message names that resource. If rv_data is also
    // missing, rv_data is reported instead, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
