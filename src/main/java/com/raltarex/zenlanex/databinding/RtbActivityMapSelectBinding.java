/*
 * Binds layout rtb_activity_map_select to typed fields: a button, two TextViews and a MapView
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order, then either returns a binding holding all four views or throws,
 * naming the first id it could not find. The fields are final, so a binding keeps the views that
 * were found at bind time.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.raltarex.zenlanex.R;

public final class RtbActivityMapSelectBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final Button btnSure;
 @NonNull
    public final TextView line;
 @NonNull
    public final MapView mapview;
 @NonNull
    public final TextView tvPlaceSelected;
  private RtbActivityMapSelectBinding(@NonNull LinearLayout rootView
     , @NonNull Button btnSure, @NonNull TextView line, @NonNull MapView mapview, @NonNull TextView tvPlaceSelected) {
    this.rootView = rootView;
 this.btnSure=btnSure;this.line=line;this.mapview=mapview;this.tvPlaceSelected=tvPlaceSelected;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. So a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rtb_activity_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityMapSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // A failed lookup breaks out of this labeled block to the error path, with id still set to that
 // view's id. For example, if btn_sure is found but line is not, the message names line.
 missingId: {
    
 
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }
 
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
 
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }
 
      id = R.id.tv_place_selected;
      TextView tvPlaceSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceSelected == null) {
        break missingId;
      }
 
      // The root is cast without a type check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new RtbActivityMapSelectBinding((LinearLayout) rootView
     ,btnSure,line,mapview,tvPlaceSelected);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
