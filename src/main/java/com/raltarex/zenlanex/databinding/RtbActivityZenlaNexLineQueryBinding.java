/*
 * Binds layout rtb_activity_realtime_bus_line_query to typed fields. These are a FrameLayout, two
 * RelativeLayout tabs and two BLLinearLayout views, plus the root itself exposed as main. inflate
 * delegates to bind, which looks up five child ids in order and either returns the binding or
 * throws naming the first id it cannot find.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.noober.background.view.BLLinearLayout;

public final class RtbActivityZenlaNexLineQueryBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final FrameLayout flLayout;
 /**
  * This refers to the same object as rootView. bind fills it by casting the root, not by looking
  * up an id.
  */
 @NonNull
    public final LinearLayout main;
 @NonNull
    public final RelativeLayout tab1;
 @NonNull
    public final BLLinearLayout tab1Select;
 @NonNull
    public final RelativeLayout tab2;
 @NonNull
    public final BLLinearLayout tab2Select;
  private RtbActivityZenlaNexLineQueryBinding(@NonNull LinearLayout rootView
     , @NonNull FrameLayout flLayout, @NonNull LinearLayout main, @NonNull RelativeLayout tab1, @NonNull BLLinearLayout tab1Select, @NonNull RelativeLayout tab2, @NonNull BLLinearLayout tab2Select) {
    this.rootView = rootView;
 this.flLayout=flLayout;this.main=main;this.tab1=tab1;this.tab1Select=tab1Select;this.tab2=tab2;this.tab2Select=tab2Select;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexLineQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexLineQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus_line_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexLineQueryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // A failed lookup jumps to the error path with id still holding that lookup's id. main has no
 // check here because it is the root and cannot be missing.
 missingId: {
    
 
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }
 
      // The root is taken directly because findChildViewById searches only descendants and would
      // not return the root. This cast runs after the fl_layout lookup and before the tab lookups.
      // If the root is not a LinearLayout, it throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.tab1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
 
      id = R.id.tab1_select;
      // The layout must use BLLinearLayout under this id; any other class makes this assignment
      // throw ClassCastException.
      BLLinearLayout tab1Select = ViewBindings.findChildViewById(rootView, id);
      if (tab1Select == null) {
        break missingId;
      }
 
      id = R.id.tab2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
 
      id = R.id.tab2_select;
      BLLinearLayout tab2Select = ViewBindings.findChildViewById(rootView, id);
      if (tab2Select == null) {
        break missingId;
      }
 
      // rootView is cast again here, yielding the same object as main.
      return new RtbActivityZenlaNexLineQueryBinding((LinearLayout) rootView
     ,flLayout,main,tab1,tab1Select,tab2,tab2Select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
