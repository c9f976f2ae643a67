/*
 * Binds layout rtb_activity_realtime_bus_near_guest to typed fields: an ImageView, an MListView
 * and a TextView under a LinearLayout root. inflate builds the tree and calls bind. bind checks
 * the three ids in order and either returns the binding or throws, naming the first missing id.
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

public final class RtbActivityZenlaNexNearGuestBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final ImageView ivRefresh;
 /**
  * This field is typed as MListView, not ListView. A plain ListView under lv_bus here would make
  * bind throw ClassCastException, even though RtbActivityMoreBinding binds the same id as a
  * ListView.
  */
 @NonNull
    public final MListView lvBus;
 @NonNull
    public final TextView tvInput;
  private RtbActivityZenlaNexNearGuestBinding(@NonNull LinearLayout rootView
     , @NonNull ImageView ivRefresh, @NonNull MListView lvBus, @NonNull TextView tvInput) {
    this.rootView = rootView;
 this.ivRefresh=ivRefresh;this.lvBus=lvBus;this.tvInput=tvInput;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexNearGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexNearGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus_near_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexNearGuestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // Lookup order decides which id the message names. For example, if both iv_refresh and tv_input
 // are absent, id is R.id.iv_refresh at the break and tv_input is not checked.
 missingId: {
    
 
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }
 
      id = R.id.lv_bus;
      MListView lvBus = ViewBindings.findChildViewById(rootView, id);
      if (lvBus == null) {
        break missingId;
      }
 
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }
 
      return new RtbActivityZenlaNexNearGuestBinding((LinearLayout) rootView
     ,ivRefresh,lvBus,tvInput);
    }
    // The stored id is resolved against the root view's resources. If that id is unknown there,
    // getResourceName throws Resources.NotFoundException instead of this method's
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
