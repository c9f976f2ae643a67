/*
 * Binds layout rtb_activity_realtime_bus_near_site to typed fields: an ImageView, an MListView and
 * a TextView under a LinearLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind looks up three child ids in order and returns the binding when all are present; otherwise
 * it throws with the resource name of the first id it failed to find.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

public final class RtbActivityZenlaNexNearSiteBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final ImageView ivRefresh;
 /**
  * This view is found by lv_bus_stops. Renaming the list in the layout to another id makes bind
  * throw even if the view class still matches.
  */
 @NonNull
    public final MListView lvBusStops;
 @NonNull
    public final TextView tvInput;
  private RtbActivityZenlaNexNearSiteBinding(@NonNull LinearLayout rootView
     , @NonNull ImageView ivRefresh, @NonNull MListView lvBusStops, @NonNull TextView tvInput) {
    this.rootView = rootView;
 this.ivRefresh=ivRefresh;this.lvBusStops=lvBusStops;this.tvInput=tvInput;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexNearSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexNearSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus_near_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexNearSiteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // Each failed lookup breaks out with id set to the view just searched. For example, if
 // lv_bus_stops is absent, the message names lv_bus_stops and tv_input is not looked up.
 missingId: {
    
 
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }
 
      id = R.id.lv_bus_stops;
      MListView lvBusStops = ViewBindings.findChildViewById(rootView, id);
      if (lvBusStops == null) {
        break missingId;
      }
 
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }
 
      // All three children were found at this point. The root is cast without a type check, so a
      // layout whose top view is not a LinearLayout throws ClassCastException here.
      return new RtbActivityZenlaNexNearSiteBinding((LinearLayout) rootView
     ,ivRefresh,lvBusStops,tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
