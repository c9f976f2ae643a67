/*
 * Binds the rtb_activity_bus_real_time layout, whose root is a ConstraintLayout, to 34 typed
 * public fields so a screen can reach each view directly. The two inflate methods create the view
 * tree and hand its root to bind, while a caller that already has an inflated root can call bind
 * itself. bind looks up every id in one fixed sequence and stops at the first one that is absent.
 * Otherwise it passes all views to the private constructor, so an instance exists only when the
 * whole set was found. The binding holds view references only and sets no view properties.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.commonsdk.base.view.ScrollRelativeLayout;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.activity.view.RtbWhewView;

import it.sephiroth.android.library.widget.HListView;

public final class RtbActivityBusRealTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ScrollRelativeLayout, so the view with id btn_code must be that class or a subclass;
   * otherwise the typed lookup in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ScrollRelativeLayout btnCode;

  @NonNull
  public final HListView hlistview;

  @NonNull
  public final ImageView ivSignal;

  /**
   * ivSignal, ivSignal1 and ivSignal2 have distinct ids and are bound independently, and the same
   * holds for the other names that repeat with the suffixes 1 and 2; nothing in this class links
   * them.
   */
  @NonNull
  public final ImageView ivSignal1;

  @NonNull
  public final ImageView ivSignal2;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llEstimateTimeMore;

  @NonNull
  public final LinearLayout llShowMoreBus;

  @NonNull
  public final LinearLayout llWorkOff;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlShowOneBus;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTime1;

  @NonNull
  public final RelativeLayout rlTime2;

  @NonNull
  public final ScrollView rtbScrollview;

  @NonNull
  public final TextView tvArrived;

  @NonNull
  public final TextView tvArrived1;

  @NonNull
  public final TextView tvArrived2;

  @NonNull
  public final TextView tvEndStop;

  @NonNull
  public final TextView tvMiddleTime;

  @NonNull
  public final TextView tvMiddleTime1;

  @NonNull
  public final TextView tvMiddleTime2;

  @NonNull
  public final TextView tvMiddleUnit;

  @NonNull
  public final TextView tvMiddleUnit1;

  @NonNull
  public final TextView tvMiddleUnit2;

  @NonNull
  public final TextView tvPicketValue;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final TextView tvStartToEndTime;

  @NonNull
  public final TextView tvStationNumKm;

  @NonNull
  public final TextView tvStationNumKm1;

  @NonNull
  public final TextView tvStationNumKm2;

  @NonNull
  public final TextView tvWaitForWorkTime;

  @NonNull
  public final TextView tvWorkOff;

  /**
   * RtbWhewView comes from the app's own activity.view package; as with btnCode and hlistview, a
   * view of another class under id wv makes bind fail with ClassCastException.
   */
  @NonNull
  public final RtbWhewView wv;

  /**
   * Private, so bind is the only way to get an instance, and it passes each argument only after
   * checking it is non-null; the NonNull annotations themselves are not checked at run time.
   */
  private RtbActivityBusRealTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollRelativeLayout btnCode, @NonNull HListView hlistview,
      @NonNull ImageView ivSignal, @NonNull ImageView ivSignal1, @NonNull ImageView ivSignal2,
      @NonNull LinearLayout ll01, @NonNull LinearLayout llEstimateTimeMore,
      @NonNull LinearLayout llShowMoreBus, @NonNull LinearLayout llWorkOff,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlShowOneBus,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTime1,
      @NonNull RelativeLayout rlTime2, @NonNull ScrollView rtbScrollview,
      @NonNull TextView tvArrived, @NonNull TextView tvArrived1, @NonNull TextView tvArrived2,
      @NonNull TextView tvEndStop, @NonNull TextView tvMiddleTime, @NonNull TextView tvMiddleTime1,
      @NonNull TextView tvMiddleTime2, @NonNull TextView tvMiddleUnit,
      @NonNull TextView tvMiddleUnit1, @NonNull TextView tvMiddleUnit2,
      @NonNull TextView tvPicketValue, @NonNull TextView tvStartStop,
      @NonNull TextView tvStartToEndTime, @NonNull TextView tvStationNumKm,
      @NonNull TextView tvStationNumKm1, @NonNull TextView tvStationNumKm2,
      @NonNull TextView tvWaitForWorkTime, @NonNull TextView tvWorkOff,
      @NonNull RtbWhewView wv) {
    // All fields are final and written once here, so a binding always refers to the views it was
    // built with; if the layout is inflated again, a new binding is needed.
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.hlistview = hlistview;
    this.ivSignal = ivSignal;
    this.ivSignal1 = ivSignal1;
    this.ivSignal2 = ivSignal2;
    this.ll01 = ll01;
    this.llEstimateTimeMore = llEstimateTimeMore;
    this.llShowMoreBus = llShowMoreBus;
    this.llWorkOff = llWorkOff;
    this.rlBottom = rlBottom;
    this.rlShowOneBus = rlShowOneBus;
    this.rlTime = rlTime;
    this.rlTime1 = rlTime1;
    this.rlTime2 = rlTime2;
    this.rtbScrollview = rtbScrollview;
    this.tvArrived = tvArrived;
    this.tvArrived1 = tvArrived1;
    this.tvArrived2 = tvArrived2;
    this.tvEndStop = tvEndStop;
    this.tvMiddleTime = tvMiddleTime;
    this.tvMiddleTime1 = tvMiddleTime1;
    this.tvMiddleTime2 = tvMiddleTime2;
    this.tvMiddleUnit = tvMiddleUnit;
    this.tvMiddleUnit1 = tvMiddleUnit1;
    this.tvMiddleUnit2 = tvMiddleUnit2;
    this.tvPicketValue = tvPicketValue;
    this.tvStartStop = tvStartStop;
    this.tvStartToEndTime = tvStartToEndTime;
    this.tvStationNumKm = tvStationNumKm;
    this.tvStationNumKm1 = tvStationNumKm1;
    this.tvStationNumKm2 = tvStationNumKm2;
    this.tvWaitForWorkTime = tvWaitForWorkTime;
    this.tvWorkOff = tvWorkOff;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static RtbActivityBusRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent's layout params;
    // attaching happens in the next step, which is why a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.rtb_activity_bus_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view fails the same way whichever entry point
    // is used.
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusRealTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all 34 lookups: each failed check breaks out to
    // the error code below, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.btn_code;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; its generic result is cast to the declared variable type on assignment.
      ScrollRelativeLayout btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.hlistview;
      HListView hlistview = ViewBindings.findChildViewById(rootView, id);
      if (hlistview == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.iv_signal1;
      ImageView ivSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal1 == null) {
        break missingId;
      }

      id = R.id.iv_signal2;
      ImageView ivSignal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal2 == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_estimate_time_more;
      LinearLayout llEstimateTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateTimeMore == null) {
        break missingId;
      }

      id = R.id.ll_show_more_bus;
      LinearLayout llShowMoreBus = ViewBindings.findChildViewById(rootView, id);
      if (llShowMoreBus == null) {
        break missingId;
      }

      id = R.id.ll_work_off;
      LinearLayout llWorkOff = ViewBindings.findChildViewById(rootView, id);
      if (llWorkOff == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_show_one_bus;
      RelativeLayout rlShowOneBus = ViewBindings.findChildViewById(rootView, id);
      if (rlShowOneBus == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time1;
      RelativeLayout rlTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime1 == null) {
        break missingId;
      }

      id = R.id.rl_time2;
      RelativeLayout rlTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime2 == null) {
        break missingId;
      }

      // Because the search descends through every child, views nested inside containers such as
      // this scroll view are still found from rootView.
      id = R.id.rtb_scrollview;
      ScrollView rtbScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rtbScrollview == null) {
        break missingId;
      }

      id = R.id.tv_arrived;
      TextView tvArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived == null) {
        break missingId;
      }

      id = R.id.tv_arrived1;
      TextView tvArrived1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived1 == null) {
        break missingId;
      }

      id = R.id.tv_arrived2;
      TextView tvArrived2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived2 == null) {
        break missingId;
      }

      id = R.id.tv_end_stop;
      TextView tvEndStop = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStop == null) {
        break missingId;
      }

      id = R.id.tv_middle_time;
      TextView tvMiddleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTime == null) {
        break missingId;
      }

      id = R.id.tv_middle_time1;
      TextView tvMiddleTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTime1 == null) {
        break missingId;
      }

      id = R.id.tv_middle_time2;
      TextView tvMiddleTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTime2 == null) {
        break missingId;
      }

      id = R.id.tv_middle_unit;
      TextView tvMiddleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleUnit == null) {
        break missingId;
      }

      id = R.id.tv_middle_unit1;
      TextView tvMiddleUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_middle_unit2;
      TextView tvMiddleUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_picket_value;
      TextView tvPicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPicketValue == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tv_start_to_end_time;
      TextView tvStartToEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartToEndTime == null) {
        break missingId;
      }

      id = R.id.tv_station_num_km;
      TextView tvStationNumKm = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNumKm == null) {
        break missingId;
      }

      id = R.id.tv_station_num_km1;
      TextView tvStationNumKm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNumKm1 == null) {
        break missingId;
      }

      id = R.id.tv_station_num_km2;
      TextView tvStationNumKm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNumKm2 == null) {
        break missingId;
      }

      id = R.id.tv_wait_for_work_time;
      TextView tvWaitForWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitForWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_off;
      TextView tvWorkOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOff == null) {
        break missingId;
      }

      // wv is checked last, so a layout lacking only wv still runs all 33 earlier lookups before
      // failing.
      id = R.id.wv;
      RtbWhewView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // type TextView, so swapping, say, tvArrived1 and tvArrived2 would compile and silently bind
      // the wrong views.
      return new RtbActivityBusRealTimeBinding((ConstraintLayout) rootView, btnCode, hlistview,
          ivSignal, ivSignal1, ivSignal2, ll01, llEstimateTimeMore, llShowMoreBus, llWorkOff,
          rlBottom, rlShowOneBus, rlTime, rlTime1, rlTime2, rtbScrollview, tvArrived, tvArrived1,
          tvArrived2, tvEndStop, tvMiddleTime, tvMiddleTime1, tvMiddleTime2, tvMiddleUnit,
          tvMiddleUnit1, tvMiddleUnit2, tvPicketValue, tvStartStop, tvStartToEndTime, tvStationNumKm,
          tvStationNumKm1, tvStationNumKm2, tvWaitForWorkTime, tvWorkOff, wv);
    }
    // Reached only through a break, when id holds the id that was not found; for example, if
    // tv_middle_unit1 is absent, the 23 lookups before it succeed and its name is used here.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the resource name appended, so callers of
    // bind or inflate never receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
