/*
 * Feeds a list view with bus stop rows, each holding a nested list of that stop's real-time bus
 * lines. getView inflates a row once, caches a BusStopHolder in its tag and calls bindView, which
 * fills the stop texts and hands the stop's lines to the holder's own RecommendLineAdapter2.
 * Clicks on the stop header, the more button and the nested lines all go to the one
 * BusStopListener in listener. That field is read only when a click happens, so it may be set
 * before or after data arrives. setData replaces the stops and triggers a redraw.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.SafeClickListener;

import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.commonsdk.entity.zenlanex.BusStopInfo;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.MListView;

import java.util.ArrayList;
import java.util.List;

public class BusStopAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<BusStopInfo> stops = new ArrayList<>();
    public BusStopListener listener;
    /**
     * Threshold for the more button: a stop with more lines than this shows it. Here it only
     * controls the button's visibility, not how many nested lines are listed; with the default 3,
     * a stop with 4 lines shows the button and one with 3 hides it.
     */
    public int lineLimit = 3;

    public BusStopAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void bindView(int position, BusStopInfo busStopInfo, BusStopHolder holder) {
        holder.stopName.setText(busStopInfo.getSiteDtosBean().getName());
        holder.distance.setText(busStopInfo.getSiteDtosBean().getFontDistanceUnit());
        // The same-name count appears only above 1; both branches set visibility, so a recycled
        // row never keeps the badge of a previous stop.
        if(busStopInfo.getSiteDtosBean().getSameNameNumber()>1){
            holder.sameNameNum.setVisibility(View.VISIBLE);
            holder.sameNameNum.setText(holder.sameNameNum.getContext().getString(R.string.rtb_same_name_site_num_,busStopInfo.getSiteDtosBean().getSameNameNumber()));
        }else {
            holder.sameNameNum.setVisibility(View.GONE);
        }
        if(busStopInfo.getLineSize()>lineLimit ){
            holder.moreButton.setVisibility(View.VISIBLE);
        }else {
            holder.moreButton.setVisibility(View.GONE);
        }
        // The arrow icon follows the stop's isOpen flag, so changing that flag and rebinding flips
        // it.
        if(busStopInfo.isOpen()){
            holder.moreIcon.setImageResource(R.mipmap.rtb_ic_line_close_up);
        }else {
            holder.moreIcon.setImageResource(R.mipmap.rtb_ic_line_open_down);
        }

        // Click handlers are attached again on every bind so that a recycled row reports the
        // position and stop it now shows, not the ones it was inflated for.
        holder.moreButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(listener!=null){
                    listener.onMoreClick(position);
                }
            }
        });

        holder.topLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(listener!=null){
                    listener.onStopClick(busStopInfo);
                }
            }
        });

        // Replacing the nested adapter's listener on each bind forwards line and collect clicks
        // from this stop's lines to the outer listener, with onCollectClick mapped to
        // onLineCollect.
        holder.linesAdapter.setOnClickListener(new RecommendLineAdapter2.RecommendLineListener() {
            @Override
            public void onLineClick(BusRealTimeInfo info) {
                if(listener!=null){
                    listener.onLineClick(info);
                }
            }

            @Override
            public void onCollectClick(BusRealTimeInfo info) {
                if(listener!=null){
                    listener.onLineCollect(info);
                }
            }
        });
        // RecommendLineAdapter2.setData turns a null list into an empty one, so a stop without
        // lines shows an empty nested list.
        holder.linesAdapter.setData(busStopInfo.getBusRealTimeInfos());
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setData runs again; null clears all rows.
     */
    public void setData(List<BusStopInfo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.stops.clear();
        this.stops.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stops.size();
    }

    @Override
    public BusStopInfo getItem(int position) {
        return stops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData reorders or replaces stops.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and holder creation happen only for new rows; recycled rows reuse the tagged
        // holder and its nested adapter.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_recommend_line_layout2, null);
            convertView.setTag(new BusStopHolder(convertView));
        }
        BusStopInfo busStopInfo = getItem(position);
        BusStopHolder holder = (BusStopHolder) convertView.getTag();
        bindView(position,busStopInfo,holder);
        return convertView;
    }

    public void setOnClickListener(BusStopListener listener) {
        this.listener = listener;
    }

    public int getLineLimit() {
        return lineLimit;
    }

    public void setLineLimit(int lineLimit) {
        this.lineLimit = lineLimit;
    }

    public class BusStopHolder {
        public ConstraintLayout topLayout;
        public TextView stopName;
        public TextView distance;
        public TextView sameNameNum;
        public RelativeLayout moreButton;
        public ImageView moreIcon;
        public MListView linesView;

        public RecommendLineAdapter2 linesAdapter;

        public BusStopHolder(View v) {
            topLayout = v.findViewById(R.id.layout_top);
            stopName = v.findViewById(R.id.tv_bus_stop_name);
            distance = v.findViewById(R.id.tv_distance);
            sameNameNum = v.findViewById(R.id.tv_same_name_site_num);
            linesView = v.findViewById(R.id.lv_data);
            moreButton = v.findViewById(R.id.btn_more);
            moreIcon = v.findViewById(R.id.iv_more);

            // Each holder owns one nested adapter for the life of its row view; bindView only
            // swaps that adapter's data and listener.
            linesAdapter = new RecommendLineAdapter2(linesView.getContext());
            linesView.setAdapter(linesAdapter);
        }
    }

    public interface BusStopListener {
        void onStopClick(BusStopInfo info);

        void onMoreClick(int position);

        void onLineClick(BusRealTimeInfo info);

        void onLineCollect(BusRealTimeInfo info);
    }
}
