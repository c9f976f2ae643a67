/*
 * Binds layout rtb_activity_realtime_bus_same_name_sites, whose root is a ConstraintLayout rather
 * than a LinearLayout, to its one ListView. inflate builds the tree and passes it to bind. bind
 * returns a binding, or throws naming lv_sites when that id is absent.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;

public final class RtbActivityZenlaNexSameNameSitesBinding  implements ViewBinding {
 @NonNull
   private final ConstraintLayout rootView;
 
    @NonNull
    public final ListView lvSites;
  private RtbActivityZenlaNexSameNameSitesBinding(@NonNull ConstraintLayout rootView
     , @NonNull ListView lvSites) {
    this.rootView = rootView;
 this.lvSites=lvSites;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexSameNameSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexSameNameSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus_same_name_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexSameNameSitesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // With a single lookup, the only id the error path can report is R.id.lv_sites.
 missingId: {
    
 
      id = R.id.lv_sites;
      ListView lvSites = ViewBindings.findChildViewById(rootView, id);
      if (lvSites == null) {
        break missingId;
      }
 
      // The root is cast to ConstraintLayout. If the layout's root changes to another class, this
      // throws ClassCastException, and only after lv_sites was found.
      return new RtbActivityZenlaNexSameNameSitesBinding((ConstraintLayout) rootView
     ,lvSites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
