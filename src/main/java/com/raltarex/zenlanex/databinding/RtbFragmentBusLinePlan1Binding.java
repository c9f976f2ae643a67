/*
 * Maps the rtb_fragment_bus_line_plan1 layout to eight typed fields under a LinearLayout root: one
 * RelativeLayout, one ListView and six TextViews. Callers either inflate the layout, which then
 * passes the new root to bind, or call bind directly on an already inflated tree. Both paths end
 * in the same lookups, which run in a fixed order and throw on the first missing ID, so a returned
 * instance has every field set.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.zenlanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RtbFragmentBusLinePlan1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCommonPlace;

  /**
   * Plain android.widget.ListView; the view with ID lv_history must be a ListView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView tvGoCompany;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSetCompany;

  @NonNull
  public final TextView tvSetHome;

  @NonNull
  public final TextView tvSureSearch;

  /**
   * Only bind calls this, passing the eight views in declaration order; six share the TextView
   * type, so a reordered argument list would still compile while wiring the wrong views.
   */
  private RtbFragmentBusLinePlan1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCommonPlace, @NonNull ListView lvHistory,
      @NonNull TextView tvGoCompany, @NonNull TextView tvGoHome, @NonNull TextView tvHistory,
      @NonNull TextView tvSetCompany, @NonNull TextView tvSetHome, @NonNull TextView tvSureSearch) {
    this.rootView = rootView;
    this.btnCommonPlace = btnCommonPlace;
    this.lvHistory = lvHistory;
    this.tvGoCompany = tvGoCompany;
    this.tvGoHome = tvGoHome;
    this.tvHistory = tvHistory;
    this.tvSetCompany = tvSetCompany;
    this.tvSetHome = tvSetHome;
    this.tvSureSearch = tvSureSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbFragmentBusLinePlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbFragmentBusLinePlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.rtb_fragment_bus_line_plan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a LinearLayout with all eight IDs
   * below it.
   */
  @NonNull
  public static RtbFragmentBusLinePlan1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_common_place;
      RelativeLayout btnCommonPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonPlace == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.tv_go_company;
      TextView tvGoCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCompany == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Example: if everything up to tv_history is found and tv_set_company is missing, id now
      // equals R.id.tv_set_company and the exception names it; tv_set_home and tv_sure_search are
      // never looked up.
      id = R.id.tv_set_company;
      TextView tvSetCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCompany == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      TextView tvSetHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSetHome == null) {
        break missingId;
      }

      id = R.id.tv_sure_search;
      TextView tvSureSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSearch == null) {
        break missingId;
      }

      return new RtbFragmentBusLinePlan1Binding((LinearLayout) rootView, btnCommonPlace, lvHistory,
          tvGoCompany, tvGoHome, tvHistory, tvSetCompany, tvSetHome, tvSureSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
