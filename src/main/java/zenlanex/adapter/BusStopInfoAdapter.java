/*
 * Backs a list view of the lines that serve one stop. Each row shows the line's name, destination,
 * an optional line-type label, a favourite icon and an arrival status. getView inflates one row
 * layout, keeps a BusStopViewHolder in the view's tag and passes the bean to bindItem, which
 * writes the row. Because rows are recycled, bindItem clears the countdown views first, then fills
 * either a status text or a minute countdown from the run status and the car's pull-in state. Row
 * and favourite taps go to the listener set through setOnClickLineListener, which is looked up
 * when the tap happens.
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

import app.util.SafeClickListener;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.StopDetailBean;
import com.raltarex.zenlanex.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BusStopInfoAdapter extends BaseAdapter {
    public Context context;
    /**
     * Replaced wholesale by setItems, so it holds whichever list the caller passed last.
     */
    public List<StopDetailBean> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * 是否显示线路类型 --- realtime_bus 公交 --- farmers_guest 农巴
     */
    public boolean showLineType = false;

    /**
     * Read at tap time by both the row and favourite handlers; while null, taps do nothing.
     */
    public OnStopLineClickListener clickListener;

    public BusStopInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Lets the caller show the line-type label from the start; the one-argument constructor leaves
     * it hidden.
     */
    public BusStopInfoAdapter(Context context, boolean showLineType) {
        this.showLineType = showLineType;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class BusStopViewHolder {
        public RelativeLayout itemLayout;
        //线路类型
        public TextView lineTypeView;

        public RelativeLayout timeLayout;
        public TextView lineNumView;
        public TextView toStationView;

        public TextView arrivedView;
        public ImageView signalIcon;
        public TextView bigTimeView;
        public TextView minuteView;
        public TextView smallTimeView;

        public TextView divider;
        public LinearLayout collectLayout;
        public ImageView collectIcon;

        public BusStopViewHolder(View view) {
            itemLayout = view.findViewById(R.id.rl_item);
            lineTypeView = view.findViewById(R.id.tv_line_type);
            lineNumView = view.findViewById(R.id.tv_line_num);
            toStationView = view.findViewById(R.id.tv_to_station);
            timeLayout = view.findViewById(R.id.rl02);
            arrivedView = view.findViewById(R.id.tv_arrived);
            signalIcon = view.findViewById(R.id.iv_signal);
            bigTimeView = view.findViewById(R.id.tv_big_time);
            minuteView = view.findViewById(R.id.tv_minute);
            smallTimeView = view.findViewById(R.id.tv_small_time);
            divider = view.findViewById(R.id.line);
            collectLayout = view.findViewById(R.id.ll_right_collect);
            collectIcon = view.findViewById(R.id.iv_collect);
        }

        /**
         * Runs on every bind, so a recycled row's handlers report its current bean, not the one it
         * showed before.
         */
        public void bindClickListeners(StopDetailBean bean) {
            itemLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (clickListener != null) {
                        clickListener.onLineClick(bean);
                    }
                }
            });
            collectLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (clickListener != null) {
                        clickListener.onCollectClick(bean);
                    }
                }
            });
        }
    }

    /**
     * Keeps the caller's list object itself, without copying, then notifies so visible rows
     * rebind.
     */
    public void setItems(List<StopDetailBean> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StopDetailBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new view is inflated and given a holder; a recycled one reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_bus_stop_bus_info_layout, null);
            convertView.setTag(new BusStopViewHolder(convertView));
        }
        bindItem(getItem(position), (BusStopViewHolder) convertView.getTag());
        return convertView;
    }

    public final void bindItem(StopDetailBean bean, BusStopViewHolder holder) {

        // Realtime bus and farmers guest types show their localised labels; any other line type is
        // shown as its raw string.
        if (showLineType) {
            holder.lineTypeView.setVisibility(View.VISIBLE);
            if ("realtime_bus".equals(bean.getLineType())) {
                holder.lineTypeView.setText(R.string.rtb_bus);
            } else if ("farmers_guest".equals(bean.getLineType())) {
                holder.lineTypeView.setText(R.string.rtb_farmer_guest);
            } else {
                holder.lineTypeView.setText(bean.getLineType());
            }
        } else {
            holder.lineTypeView.setVisibility(View.GONE);
        }

        // Name and end stop are written on every bind, so a recycled row never keeps the previous
        // line's text.
        holder.lineNumView.setText(bean.getLineName());
        holder.toStationView.setText(bean.getEndSiteName());

        holder.bindClickListeners(bean);

        // Picks the favourite icon from four collect types: not collected, collected, home and
        // company.
        if ("no".equals(bean.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_white).into(holder.collectIcon);
        } else if ("yes".equals(bean.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_yellow).into(holder.collectIcon);
        } else if ("home".equals(bean.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_home_yellow).into(holder.collectIcon);
        } else if ("company".equals(bean.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_company_green).into(holder.collectIcon);
        }

        // The countdown views start cleared, and only the countdown case fills them. Only run
        // statuses 1, 2 and 3 are handled.
        holder.smallTimeView.setVisibility(View.INVISIBLE);
        holder.bigTimeView.setText("");
        holder.minuteView.setText("");
        holder.signalIcon.setVisibility(View.INVISIBLE);
        if (1 == bean.getRunStauts()) {
            //未发车
            holder.arrivedView.setVisibility(View.VISIBLE);
            // Context.getColor exists from API 23 (M); older versions read the colour through
            // Resources. Every colour change below repeats this split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            } else {
                holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            }
            holder.arrivedView.setText(context.getString(R.string.rtb_bus_no_start));
        } else if (2 == bean.getRunStauts()) {
            //运营中
            if (bean.getCarBean() != null) {
                // The minute unit is set whenever a car is present, but the number beside it is
                // filled only in the driving countdown case.
                holder.minuteView.setText(context.getString(R.string.rtb_fen));
                // Pull-in 3 shows the arrived text and 4 the arriving text, both in orange.
                // Pull-in 2 is the driving countdown. Any other value falls back to the grey
                // no-departure text, as does a missing car.
                if (3 == bean.getCarBean().getPullIn()) {
                    //已抵达
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    } else {
                        holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    }
                    holder.arrivedView.setVisibility(View.VISIBLE);
                    holder.arrivedView.setText(context.getString(R.string.rtb_bus_arrived));
                } else if (4 == bean.getCarBean().getPullIn()) {
                    //即将进站
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    } else {
                        holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    }
                    holder.arrivedView.setVisibility(View.VISIBLE);
                    holder.arrivedView.setText(context.getString(R.string.rtb_bus_arriving));
                } else if (2 == bean.getCarBean().getPullIn()) {
                    //行驶中
                    holder.arrivedView.setVisibility(View.GONE);
                    // Draw-in time is split by 60: 150 gives minute 2, shown as "2" beside the
                    // unit. Any value under 60 gives minute 0, which shows the arriving text
                    // instead of a countdown.
                    int minute = bean.getCarBean().getDrawInTime() / 60;
                    int second = bean.getCarBean().getDrawInTime() % 60;
                    if (minute == 0) {
                        //一分钟内
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                        } else {
                            holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                        }
                        holder.arrivedView.setVisibility(View.VISIBLE);
                        holder.arrivedView.setText(context.getString(R.string.rtb_bus_arriving));
                    } else {
                        holder.bigTimeView.setText(minute + "");
                        holder.minuteView.setText(R.string.rtb_fen);
                        holder.signalIcon.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.mipmap.ic_signal).into(holder.signalIcon);
                        // Distance is divided by 1000 to pick the unit. 1530 gives 1.53, shown as
                        // "1.5km". 800 gives 0.8, below 1, so the raw "800m" is shown. With 3
                        // stops left the text reads "3站/1.5km".
                        float dis = bean.getCarBean().getDistance() / (float) 1000;
                        String info = bean.getCarBean().getResidueSite() + "站/";
                        info += dis >= 1 ? new DecimalFormat("0.0").format(dis) + "km" : bean.getCarBean().getDistance() + "m";
                        holder.smallTimeView.setVisibility(View.VISIBLE);
                        holder.smallTimeView.setText(info);
                    }
                } else {
                    holder.arrivedView.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorGray7E));
                    } else {
                        holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
                    }
                    holder.arrivedView.setText(context.getString(R.string.rtb_no_departure));
                }
            } else {
                holder.arrivedView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorGray7E));
                } else {
                    holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
                }
                holder.arrivedView.setText(context.getString(R.string.rtb_no_departure));
            }
        } else if (3 == bean.getRunStauts()) {
            //停止运营
            holder.arrivedView.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.arrivedView.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            } else {
                holder.arrivedView.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            }
            // Stopped lines use the same grey as not-started lines, with the off-work text.
            holder.arrivedView.setText(context.getString(R.string.rtb_bus_work_off));
        }
    }

    /**
     * Row taps and favourite taps arrive through separate callbacks, each with the same row bean.
     */
    public interface OnStopLineClickListener {
        void onLineClick(StopDetailBean bean);

        void onCollectClick(StopDetailBean bean);
    }

    public void setOnClickLineListener(OnStopLineClickListener listener) {
        clickListener = listener;
    }
}
