/*
 * Binds layout rtb_activity_realtime_bus to typed fields under a LinearLayout root. The root holds
 * a SmartRefreshLayout, several containers, an ImageView, three tabs each made of a TextView and a
 * RelativeLayout, and a separate RelativeLayout and TextView. inflate builds the tree and
 * delegates to bind. bind resolves fourteen child ids in a fixed order and returns a binding only
 * when every one is found; otherwise it throws with the name of the first missing id. The class
 * name and the layout name differ, so a search for one will not turn up the other.
 */
package com.raltarex.zenlanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.zenlanex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RtbActivityZenlaNexBinding  implements ViewBinding {
 @NonNull
   private final LinearLayout rootView;
 
    @NonNull
    public final RelativeLayout btnRefresh;
 @NonNull
    public final FrameLayout flLayout;
 @NonNull
    public final LinearLayout layoutData;
 @NonNull
    public final ConstraintLayout layoutGps;
 @NonNull
    public final LinearLayout layoutLines;
 /**
  * bind assigns this field from the lookup under R.id.refreshLayout. If the layout places a
  * different view class under that id, the assignment throws ClassCastException.
  */
 @NonNull
    public final SmartRefreshLayout refreshLayout;
 @NonNull
    public final ImageView rtbImageview3;
 @NonNull
    public final TextView tabCollection;
 @NonNull
    public final RelativeLayout tabCollectionShow;
 @NonNull
    public final TextView tabHistory;
 @NonNull
    public final RelativeLayout tabHistoryShow;
 @NonNull
    public final TextView tabLine;
 @NonNull
    public final RelativeLayout tabLineShow;
 @NonNull
    public final TextView tvCleanRecord;
  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null first.
   */
  private RtbActivityZenlaNexBinding(@NonNull LinearLayout rootView
     , @NonNull RelativeLayout btnRefresh, @NonNull FrameLayout flLayout, @NonNull LinearLayout layoutData, @NonNull ConstraintLayout layoutGps, @NonNull LinearLayout layoutLines, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rtbImageview3, @NonNull TextView tabCollection, @NonNull RelativeLayout tabCollectionShow, @NonNull TextView tabHistory, @NonNull RelativeLayout tabHistoryShow, @NonNull TextView tabLine, @NonNull RelativeLayout tabLineShow, @NonNull TextView tvCleanRecord) {
    this.rootView = rootView;
 this.btnRefresh=btnRefresh;this.flLayout=flLayout;this.layoutData=layoutData;this.layoutGps=layoutGps;this.layoutLines=layoutLines;this.refreshLayout=refreshLayout;this.rtbImageview3=rtbImageview3;this.tabCollection=tabCollection;this.tabCollectionShow=tabCollectionShow;this.tabHistory=tabHistory;this.tabHistoryShow=tabHistoryShow;this.tabLine=tabLine;this.tabLineShow=tabLineShow;this.tvCleanRecord=tvCleanRecord;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtbActivityZenlaNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtbActivityZenlaNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtb_activity_realtime_bus, parent, false);
    // Attaching happens after inflation, so bind sees the same tree either way. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtbActivityZenlaNexBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
 // Any missing view jumps past this block with id still holding that lookup's id. For example, if
 // the first seven are found and tab_collection is absent, tab_collection is reported and the last
 // six lookups are skipped.
 missingId: {
    
 
      id = R.id.btn_refresh;
      // findChildViewById returns a generic type. A view of another class under this id therefore
      // throws ClassCastException at this assignment instead of yielding null, and the same holds
      // for each lookup below.
      RelativeLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }
 
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }
 
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }
 
      id = R.id.layout_gps;
      ConstraintLayout layoutGps = ViewBindings.findChildViewById(rootView, id);
      if (layoutGps == null) {
        break missingId;
      }
 
      id = R.id.layout_lines;
      LinearLayout layoutLines = ViewBindings.findChildViewById(rootView, id);
      if (layoutLines == null) {
        break missingId;
      }
 
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
 
      id = R.id.rtb_imageview3;
      ImageView rtbImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (rtbImageview3 == null) {
        break missingId;
      }
 
      // The tab text and its RelativeLayout have separate ids, so both must exist or bind fails.
      id = R.id.tab_collection;
      TextView tabCollection = ViewBindings.findChildViewById(rootView, id);
      if (tabCollection == null) {
        break missingId;
      }
 
      id = R.id.tab_collection_show;
      RelativeLayout tabCollectionShow = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectionShow == null) {
        break missingId;
      }
 
      id = R.id.tab_history;
      TextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }
 
      id = R.id.tab_history_show;
      RelativeLayout tabHistoryShow = ViewBindings.findChildViewById(rootView, id);
      if (tabHistoryShow == null) {
        break missingId;
      }
 
      id = R.id.tab_line;
      TextView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }
 
      id = R.id.tab_line_show;
      RelativeLayout tabLineShow = ViewBindings.findChildViewById(rootView, id);
      if (tabLineShow == null) {
        break missingId;
      }
 
      id = R.id.tv_clean_record;
      TextView tvCleanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanRecord == null) {
        break missingId;
      }
 
      // Arguments must follow the constructor's parameter order. Several share a type: four
      // RelativeLayouts, four TextViews and two LinearLayouts. A swap between two views of the
      // same type would still compile and bind fields to the wrong views.
      return new RtbActivityZenlaNexBinding((LinearLayout) rootView
     ,btnRefresh,flLayout,layoutData,layoutGps,layoutLines,refreshLayout,rtbImageview3,tabCollection,tabCollectionShow,tabHistory,tabHistoryShow,tabLine,tabLineShow,tvCleanRecord);
    }
    // This resolves the id recorded at the break into its package:type/entry name. For example, a
    // layout missing tab_history yields a message ending in id/tab_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
