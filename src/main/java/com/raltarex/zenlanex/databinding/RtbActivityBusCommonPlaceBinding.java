/*
 * Binds the common-place layout: a LinearLayout root with twelve child views (image views, text
 * views and a list view) resolved by ID. The inflate overloads create the view tree from the
 * layout resource and delegate to bind. bind looks up every child in a fixed order and passes
 * them, with the cast root, to the private constructor. Every field is final and set once, so a
 * binding instance always describes the one view tree it was built from.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusCommonPlaceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChangePlaceCompany;

  @NonNull
  public final ImageView btnChangePlaceHome;

  @NonNull
  public final ImageView ivRightArrowCompany;

  @NonNull
  public final ImageView ivRightArrowHome;

  @NonNull
  public final TextView line;

  @NonNull
  public final ListView lvPlaces;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyPlace;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomePlace;

  @NonNull
  public final TextView tvRightSetCompany;

  @NonNull
  public final TextView tvRightSetHome;

  private RtbActivityBusCommonPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChangePlaceCompany, @NonNull ImageView btnChangePlaceHome,
      @NonNull ImageView ivRightArrowCompany, @NonNull ImageView ivRightArrowHome,
      @NonNull TextView line, @NonNull ListView lvPlaces, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyPlace, @NonNull TextView tvHome, @NonNull TextView tvHomePlace,
      @NonNull TextView tvRightSetCompany, @NonNull TextView tvRightSetHome) {
    this.rootView = rootView;
    this.btnChangePlaceCompany = btnChangePlaceCompany;
    this.btnChangePlaceHome = btnChangePlaceHome;
    this.ivRightArrowCompany = ivRightArrowCompany;
    this.ivRightArrowHome = ivRightArrowHome;
    this.line = line;
    this.lvPlaces = lvPlaces;
    this.tvCompany = tvCompany;
    this.tvCompanyPlace = tvCompanyPlace;
    this.tvHome = tvHome;
    this.tvHomePlace = tvHomePlace;
    this.tvRightSetCompany = tvRightSetCompany;
    this.tvRightSetHome = tvRightSetHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusCommonPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusCommonPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent's layout parameters apply
    // without attaching; the root is attached at most once, by the addView call below.
    View root = inflater.inflate(R.layout.rtb_activity_bus_common_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusCommonPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so a break carries the ID of the first child
    // that was not found. For example, if iv_right_arrow_home is absent, the three image views
    // before it were found, and the exception names iv_right_arrow_home.
    missingId: {
      id = R.id.btn_change_place_company;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view with this ID of another class throws ClassCastException rather than reaching the null
      // check.
      ImageView btnChangePlaceCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlaceCompany == null) {
        break missingId;
      }

      id = R.id.btn_change_place_home;
      ImageView btnChangePlaceHome = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlaceHome == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_company;
      ImageView ivRightArrowCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowCompany == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_home;
      ImageView ivRightArrowHome = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowHome == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv_places;
      ListView lvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaces == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_place;
      TextView tvCompanyPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPlace == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_place;
      TextView tvHomePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlace == null) {
        break missingId;
      }

      id = R.id.tv_right_set_company;
      TextView tvRightSetCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSetCompany == null) {
        break missingId;
      }

      id = R.id.tv_right_set_home;
      TextView tvRightSetHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSetHome == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new RtbActivityBusCommonPlaceBinding((LinearLayout) rootView, btnChangePlaceCompany,
          btnChangePlaceHome, ivRightArrowCompany, ivRightArrowHome, line, lvPlaces, tvCompany,
          tvCompanyPlace, tvHome, tvHomePlace, tvRightSetCompany, tvRightSetHome);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
