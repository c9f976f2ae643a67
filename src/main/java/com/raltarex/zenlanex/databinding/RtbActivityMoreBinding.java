/*
 * Binds layout rtb_activity_more to typed fields: a nested LinearLayout, a ListView and four
 * TextViews under a LinearLayout root. Callers either inflate, which builds the tree and delegates
 * to bind, or call bind on a tree they have already inflated. Both paths end in the same id
 * checks, which return a full binding or throw for the first missing view.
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

public final class RtbActivityMoreBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final LinearLayout ll01;
 @NonNull
    public final ListView lvBus;
 @NonNull
    public final TextView tvEndStop;
 @NonNull
    public final TextView tvPicketValue;
 @NonNull
    public final TextView tvStartStop;
 @NonNull
    public final TextView tvStartToEndTime;
  private RtbActivityMoreBinding(@NonNull LinearLayout rootView
     , @NonNull LinearLayout ll01, @NonNull ListView lvBus, @NonNull TextView tvEndStop, @NonNull TextView tvPicketValue, @NonNull TextView tvStartStop, @NonNull TextView tvStartToEndTime) {
    this.rootView = rootView;
 this.ll01=ll01;this.lvBus=lvBus;this.tvEndStop=tvEndStop;this.tvPicketValue=tvPicketValue;this.tvStartStop=tvStartStop;this.tvStartToEndTime=tvStartToEndTime;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This calls bind, so a layout lacking any of the six child ids throws here rather than later.
   * The parent argument only shapes layout params unless attachToParent adds the view.
   */
  @NonNull
  public static RtbActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // Lookups run in declaration order and stop at the first miss. For example, with ll01 and lv_bus
 // present but tv_end_stop absent, the break leaves id at R.id.tv_end_stop and the remaining three
 // views are not searched.
 missingId: {
    
 
      id = R.id.ll01;
      // findChildViewById searches the root's descendants, not the root itself, so the nested
      // LinearLayout must be a child view carrying this id.
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }
 
      id = R.id.lv_bus;
      ListView lvBus = ViewBindings.findChildViewById(rootView, id);
      if (lvBus == null) {
        break missingId;
      }
 
      id = R.id.tv_end_stop;
      TextView tvEndStop = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStop == null) {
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
 
      // This point is reached only when all six lookups succeeded. The root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new RtbActivityMoreBinding((LinearLayout) rootView
     ,ll01,lvBus,tvEndStop,tvPicketValue,tvStartStop,tvStartToEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
