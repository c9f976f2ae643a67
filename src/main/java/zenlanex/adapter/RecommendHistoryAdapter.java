/*
 * Feeds a list view with rows for real-time bus lines, each showing the line type, number,
 * destination, waiting stop, an arrival status and a collect icon. getView inflates a row once and
 * caches a RecommendHistoryHolder in its tag, then bindView fills every widget from one
 * BusRealTimeInfo. The arrival display is picked by getRunStauts first, then for status 2 by
 * getPullIn, and for pullIn 2 by the seconds in getDrawInTime. Clicks on the row body or header
 * report onLineClick and clicks on the collect area report onCollectClick to the listener field.
 */
package zenlanex.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.zenlanex.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecommendHistoryAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Backing list for getCount and getItem; setData replaces its whole content.
     */
    public List<BusRealTimeInfo> lines = new ArrayList<>();
    public RecommendHistoryListener listener;

    public RecommendHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void bindView(BusRealTimeInfo info, RecommendHistoryHolder holder) {
        // Two known type codes map to string resources; any other value is shown as it comes.
        if ("realtime_bus".equals(info.getLineType())) {
            holder.lineType.setText(R.string.rtb_bus);
        } else if ("farmers_guest".equals(info.getLineType())) {
            holder.lineType.setText(R.string.rtb_farmer_guest);
        } else {
            holder.lineType.setText(info.getLineType());
        }
        holder.lineNum.setText(info.getLineName());
        holder.toStation.setText(info.getToStation());
        holder.waitStation.setText(info.getSiteName());
        // The row body and header both report the same line click; listener is checked when the
        // click happens, so a listener set after binding still receives it.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLineClick(info);
                }
            }
        });
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLineClick(info);
                }
            }
        });
        holder.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollectClick(info);
                }
            }
        });

        //到站状态显示
        holder.smallTime.setVisibility(View.INVISIBLE);
        // These widgets are cleared before the status branches because only the countdown branch
        // fills them; without this a recycled row could keep another line's minutes, distance and
        // signal icon.
        holder.bigTime.setText("");
        holder.minuteText.setText("");
        holder.signalIcon.setVisibility(View.INVISIBLE);
        if (1 == info.getRunStauts()) {
            holder.arrivedText.setVisibility(View.VISIBLE);
            // Context.getColor exists from API 23 (M); older versions go through
            // Resources.getColor, so each colour change in this method carries the same check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            else
                holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            holder.arrivedText.setText(context.getString(R.string.rtb_bus_no_start));
        } else if (2 == info.getRunStauts()) {

            // Within status 2, pullIn 3 shows rtb_bus_arrived and pullIn 4 shows rtb_bus_arriving,
            // both in orange.
            if (3 == info.getPullIn()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                else
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                holder.arrivedText.setVisibility(View.VISIBLE);
                holder.arrivedText.setText(context.getString(R.string.rtb_bus_arrived));
            } else if (4 == info.getPullIn()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                else
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                holder.arrivedText.setVisibility(View.VISIBLE);
                holder.arrivedText.setText(context.getString(R.string.rtb_bus_arriving));
            } else if (2 == info.getPullIn()) {
                holder.arrivedText.setVisibility(View.GONE);
                //计算分钟
                int fen = info.getDrawInTime() / 60;
                int miao = info.getDrawInTime() % 60;
                // drawInTime is split into whole minutes and leftover seconds: 45 gives fen 0 and
                // shows the arriving text in orange, while 150 gives fen 2 and goes to the
                // countdown.
                if (fen == 0) {//0分钟显示  即将到达
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    else
                        holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    holder.arrivedText.setVisibility(View.VISIBLE);
                    holder.arrivedText.setText(context.getString(R.string.rtb_bus_arriving));
                } else {
                    //几分钟
                    holder.bigTime.setText(fen + "");
                    // The minute count goes into bigTime as a plain number with the rtb_fen unit
                    // beside it; the signal icon is shown only in this countdown case.
                    holder.minuteText.setText(R.string.rtb_fen);
                    holder.signalIcon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.mipmap.ic_signal).into(holder.signalIcon);
                    //距离
                    float dis = info.getDistance() / 1000.0F;
                    // The distance text starts with the remaining stop count; getDistance divided
                    // by 1000 decides whether the rest is in km or m.
                    String distans = info.getResidueSite() + "站/";
                    // At 1000 or more the distance is shown in km with one decimal, so 3 stops and
                    // 2500 give "3站/2.5km" and exactly 1000 gives "1.0km"; below that the raw
                    // number gets "m", so 800 gives "3站/800m".
                    if (dis >= 1) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        distans = distans + decimalFormat.format(dis) + "km";
                    } else {
                        distans = distans + info.getDistance() + "m";
                    }
                    holder.smallTime.setVisibility(View.VISIBLE);
                    holder.smallTime.setText(distans);
                }
            } else {//未发车
                // Under status 2, any pullIn other than 2, 3 or 4 lands here and shows
                // rtb_no_departure in gray.
                holder.arrivedText.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
                else
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
                holder.arrivedText.setText(context.getString(R.string.rtb_no_departure));
            }

        } else if (3 == info.getRunStauts()) {
            // Status 3 shows rtb_bus_work_off in gray; a status other than 1, 2 or 3 leaves
            // arrivedText as it was.
            holder.arrivedText.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            else
                holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            holder.arrivedText.setText(context.getString(R.string.rtb_bus_work_off));
        }

        //收藏显示
        if ("yes".equals(info.getCollectType())) {
            // Calling equals on the literal lets a null collectType fall through to the final
            // branch, which loads the white icon; yes, home and company each get their own image.
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_yellow).into(holder.collectIcon);
        } else if ("home".equals(info.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_home_yellow).into(holder.collectIcon);
        } else if ("company".equals(info.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_company_green).into(holder.collectIcon);
        } else {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_white).into(holder.collectIcon);
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setData runs again; null clears all rows.
     */
    public void setData(List<BusRealTimeInfo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.lines.clear();
        this.lines.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public BusRealTimeInfo getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData reorders or replaces lines.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and holder lookup happen only for new rows; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_recommend_history, null);
            convertView.setTag(new RecommendHistoryHolder(convertView));
        }
        BusRealTimeInfo info = getItem(position);
        RecommendHistoryHolder holder = (RecommendHistoryHolder) convertView.getTag();
        bindView(info, holder);
        return convertView;
    }

    public void setOnClickListener(RecommendHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each row widget once when the row is inflated, so bindView can refill them without
     * calling findViewById on every bind.
     */
    public class RecommendHistoryHolder {
        public LinearLayout topLayout;
        public RelativeLayout contentLayout;
        public TextView lineType;
        public TextView lineNum;
        public TextView toStation;
        public TextView waitStation;
        public ImageView signalIcon;
        public TextView arrivedText;
        public TextView bigTime;
        public TextView minuteText;
        public TextView smallTime;
        public LinearLayout collectLayout;
        public ImageView collectIcon;

        public RecommendHistoryHolder(View v) {
            topLayout = v.findViewById(R.id.ll01);
            contentLayout = v.findViewById(R.id.rl02);
            lineType = v.findViewById(R.id.tv_line_type);
            lineNum = v.findViewById(R.id.tv_line_num);
            toStation = v.findViewById(R.id.tv_to_station);
            waitStation = v.findViewById(R.id.tv_wait_station);
            arrivedText = v.findViewById(R.id.tv_arrived);
            signalIcon = v.findViewById(R.id.iv_signal);
            bigTime = v.findViewById(R.id.tv_big_time);
            minuteText = v.findViewById(R.id.tv_minute);
            smallTime = v.findViewById(R.id.tv_small_time);
            collectLayout = v.findViewById(R.id.ll_right_collect);
            collectIcon = v.findViewById(R.id.iv_collect);
        }
    }

    /**
     * Receives row clicks; both methods get the BusRealTimeInfo that was bound to the row when it
     * was clicked.
     */
    public interface RecommendHistoryListener {
        void onLineClick(BusRealTimeInfo info);

        void onCollectClick(BusRealTimeInfo info);
    }
}
