/*
 * Shows recommended bus lines with their real-time arrival state and a favorite icon, and forwards
 * row taps and favorite taps to one listener. bindView picks what each row shows from the line's
 * run status and, while the line is running, from its pull-in state. The row then shows a grey
 * status text, an orange arrived or arriving text, or a minute countdown with stops and distance.
 * The adapter owns its list and copies new data into it in setLines. Views are recycled, so every
 * bind first hides the countdown views and then shows only what the current status needs.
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

public class RecommendLineAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Owned by the adapter; setLines replaces its contents, never the reference.
     */
    public List<BusRealTimeInfo> lines = new ArrayList<>();
    /**
     * Optional; while it is null, every tap is ignored.
     */
    public LineClickListener listener;

    public RecommendLineAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void bindView(final BusRealTimeInfo line, LineViewHolder holder) {
        //line type: realtime_bus or farmers_guest
        if ("realtime_bus".equals(line.getLineType())) {
        } else if ("farmers_guest".equals(line.getLineType())) {
        }

        //line info
        holder.lineNumText.setText(line.getLineName());
        // Text fields are set on every bind, overwriting whatever the recycled row showed for its
        // previous line.
        holder.toStationText.setText(line.getToStation());
        holder.waitStationText.setText(line.getSiteName());
        //click jump
        holder.lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLineClick(line);
                }
            }
        });
        // The outer container and the inner line area both report onLineClick with the same line.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLineClick(line);
                }
            }
        });

        // The favorite area reports a separate onCollectClick for the same line.
        holder.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCollectClick(line);
                }
            }
        });

        //distance and countdown are only shown while the bus is on its way
        holder.smallTimeText.setVisibility(View.INVISIBLE);
        // Resets the four countdown views on every bind, since a recycled row may still show the
        // previous line's countdown; INVISIBLE keeps their space in the layout.
        holder.bigTimeText.setVisibility(View.INVISIBLE);
        holder.minuteText.setVisibility(View.INVISIBLE);
        holder.signalIcon.setVisibility(View.INVISIBLE);
        //run status (1-not started 2-running 3-shift complete)
        if (1 == line.getRunStauts()) {
            // Not started: only the grey status text is shown.
            holder.arrivedText.setVisibility(View.VISIBLE);
            // Context.getColor exists from Android M on; older versions read the color through
            // Resources, and the same split repeats for every color below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            } else {
                holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            }
            holder.arrivedText.setText(context.getString(R.string.rtb_bus_no_start));
        } else if (2 == line.getRunStauts()) {
            //pull-in state: 3-arrived, 4-arriving, 2-on the way
            if (3 == line.getPullIn()) {
                // Pull-in states 3 and 4 both use the orange color and differ only in their text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                } else {
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                }
                holder.arrivedText.setVisibility(View.VISIBLE);
                holder.arrivedText.setText(context.getString(R.string.rtb_bus_arrived));
            } else if (4 == line.getPullIn()) {
                //arriving
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                } else {
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                }
                holder.arrivedText.setVisibility(View.VISIBLE);
                holder.arrivedText.setText(context.getString(R.string.rtb_bus_arriving));
            } else if (2 == line.getPullIn()) {
                //(pull in time)
                holder.arrivedText.setVisibility(View.GONE);
                // Draw-in time is treated as seconds and only whole minutes are shown; e.g. 125
                // gives 2, while anything under 60 gives 0, which shows the arriving text instead
                // of a countdown.
                int minutes = line.getDrawInTime() / 60;
                int seconds = line.getDrawInTime() % 60;
                if (minutes == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorOrangeD8));
                    } else {
                        holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorOrangeD8));
                    }
                    holder.arrivedText.setVisibility(View.VISIBLE);
                    holder.arrivedText.setText(context.getString(R.string.rtb_bus_arriving));
                } else {
                    // The countdown shows the minute count, the minute unit string, the signal
                    // image and the stop-and-distance text.
                    holder.bigTimeText.setVisibility(View.VISIBLE);
                    holder.minuteText.setVisibility(View.VISIBLE);
                    holder.signalIcon.setVisibility(View.VISIBLE);
                    holder.bigTimeText.setText("" + minutes);
                    holder.minuteText.setText(R.string.rtb_fen);
                    Glide.with(context).load(R.mipmap.ic_signal).into(holder.signalIcon);
                    //distance calc
                    float distance = line.getDistance() / 1000.0F;
                    String showDistance = line.getResidueSite() + "站/";
                    if (distance >= 1) {
                        showDistance += new DecimalFormat("0.0").format(distance) + "km";
                    } else {
                        showDistance += line.getDistance() + "m";
                    }
                    holder.smallTimeText.setVisibility(View.VISIBLE);
                    holder.smallTimeText.setText(showDistance);
                }
            } else {
                //not departed
                holder.arrivedText.setVisibility(View.VISIBLE);
                // Any other pull-in value while running is shown as not departed, in grey.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
                } else {
                    holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
                }
                holder.arrivedText.setText(context.getString(R.string.rtb_no_departure));
            }
        } else if (3 == line.getRunStauts()) {
            //work off
            holder.arrivedText.setVisibility(View.VISIBLE);
            // Shift over: grey status text, as for a line that has not started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.arrivedText.setTextColor(context.getColor(R.color.rtb_colorGray7E));
            } else {
                holder.arrivedText.setTextColor(context.getResources().getColor(R.color.rtb_colorGray7E));
            }
            holder.arrivedText.setText(context.getString(R.string.rtb_bus_work_off));
        }

        //collect type
        //yes-collected, home-home, company-company
        if ("yes".equals(line.getCollectType())) {
            // Three favorite types get their own icons and any other value gets the white icon;
            // equals is called on the constant, so a null type also falls through to white.
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_yellow).into(holder.collectIcon);
        } else if ("home".equals(line.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_home_yellow).into(holder.collectIcon);
        } else if ("company".equals(line.getCollectType())) {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_company_green).into(holder.collectIcon);
        } else {
            Glide.with(context).load(R.mipmap.rtb_ic_collection_other_white).into(holder.collectIcon);
        }
    }

    /**
     * A null list is treated as empty, so the adapter never holds null; contents are copied, so
     * later changes to the caller's list do not appear.
     */
    public void setLines(List<BusRealTimeInfo> lines) {
        if (lines == null) {
            lines = new ArrayList<>();
        }
        this.lines.clear();
        this.lines.addAll(lines);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and tagged with a holder; recycled rows reuse theirs.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_recommend_line_layout, null);
            convertView.setTag(new LineViewHolder(convertView));
        }
        // bindView takes only the line, because every listener receives the line object rather
        // than a position.
        bindView(getItem(position), (LineViewHolder) convertView.getTag());
        return convertView;
    }

    @Override
    public BusRealTimeInfo getItem(int position) {
        return lines.get(position);
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(LineClickListener listener) {
        this.listener = listener;
    }

    public class LineViewHolder {
        public LinearLayout container;
        public RelativeLayout lineLayout;
        public TextView lineNumText;
        public TextView toStationText;
        public TextView waitStationText;
        public TextView arrivedText;
        public ImageView signalIcon;
        public TextView bigTimeText;
        public TextView minuteText;
        public TextView smallTimeText;
        public LinearLayout collectLayout;
        public ImageView collectIcon;

        /**
         * Ids are looked up once per inflated row, not on every bind.
         */
        public LineViewHolder(View view) {

            container = view.findViewById(R.id.ll01);
            lineLayout = view.findViewById(R.id.rl02);
            lineNumText = view.findViewById(R.id.tv_line_num);
            toStationText = view.findViewById(R.id.tv_to_station);
            waitStationText = view.findViewById(R.id.tv_wait_station);
            arrivedText = view.findViewById(R.id.tv_arrived);
            signalIcon = view.findViewById(R.id.iv_signal);
            bigTimeText = view.findViewById(R.id.tv_big_time);
            minuteText = view.findViewById(R.id.tv_minute);
            smallTimeText = view.findViewById(R.id.tv_small_time);
            collectLayout = view.findViewById(R.id.ll_right_collect);
            collectIcon = view.findViewById(R.id.iv_collect);
        }
    }

    /**
     * Both callbacks receive the line object the row was last bound to.
     */
    public interface LineClickListener {
        void onLineClick(BusRealTimeInfo line);

        void onCollectClick(BusRealTimeInfo line);
    }
}
