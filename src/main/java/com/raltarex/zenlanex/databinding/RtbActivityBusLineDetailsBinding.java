/*
 * Binds the line-details layout: a LinearLayout root holding a detail list and two text views. The
 * inflate overloads inflate the layout resource and pass its root to bind. bind finds the three
 * children by ID in order and returns a binding only if all are present; otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityBusLineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvBusDetail;

  @NonNull
  public final TextView tvTimeMoney;

  @NonNull
  public final TextView tvTitle;

  private RtbActivityBusLineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvBusDetail, @NonNull TextView tvTimeMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvBusDetail = lvBusDetail;
    this.tvTimeMoney = tvTimeMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityBusLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root that parent's layout
    // parameters. The attach step is done separately, so a null parent with attachToParent false
    // is allowed.
    View root = inflater.inflate(R.layout.rtb_activity_bus_line_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityBusLineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If both tv_time_money and tv_title are missing, the break happens at tv_time_money, so only
    // that name appears in the exception.
    missingId: {
      id = R.id.lv_bus_detail;
      ListView lvBusDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvBusDetail == null) {
        break missingId;
      }

      id = R.id.tv_time_money;
      TextView tvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RtbActivityBusLineDetailsBinding((LinearLayout) rootView, lvBusDetail, tvTimeMoney,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
