/*
 * Turns a list of map-service route steps into the rows of a transit-route detail list. The
 * constructor expands each step into one row per leg it carries and puts a start row before them
 * and an end row after them. getView recycles a row view through a BusDetailHolder, resets its
 * expand state and calls bindStep, which picks a layout from the row's position and its type
 * flags. Bus and railway rows get a BusStationClickListener on their "more" area. The listener
 * reads the row position from the view tag and toggles a list of intermediate stops inside the
 * holder's expand layout. The steps list is built once in the constructor and shared by bindStep
 * and every listener.
 */
package zenlanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.raltarex.commonsdk.entity.zenlanex.SchemeBusStep;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class BusDetailAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;

    /**
     * Flattened display rows. Index 0 is always the start row and the last index is always the end
     * row, so getCount is at least 2 even when the route has no steps.
     */
    public List<SchemeBusStep> steps = new ArrayList<>();

    /**
     * Each BusStep is checked for a walk, bus, railway and taxi part in that order, and may add up
     * to four rows that all wrap the same BusStep. Example: step A (a 300 m walk plus a bus line)
     * and step B (a 0 m walk plus a railway) give start, walk(A), bus(A), railway(B), end, which
     * is five rows. A null steps list throws in the loop.
     */
    public BusDetailAdapter(Context context, List<BusStep> steps) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The start and end rows wrap no BusStep. bindStep tells them apart by position alone, so
        // they must stay first and last in the list.
        SchemeBusStep startStep = new SchemeBusStep(null);
        startStep.setStart(true);
        this.steps.add(startStep);
        for (BusStep step : steps) {
            // A walk of zero distance adds no row, so a step made only of such a walk contributes
            // nothing.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                //步行
                SchemeBusStep walkStep = new SchemeBusStep(step);
                walkStep.setWalk(true);
                this.steps.add(walkStep);
            }
            if (step.getBusLine() != null) {
                //公交
                SchemeBusStep busStep = new SchemeBusStep(step);
                busStep.setBus(true);
                this.steps.add(busStep);
            }
            if (step.getRailway() != null) {
                //火车
                SchemeBusStep railStep = new SchemeBusStep(step);
                railStep.setRailway(true);
                this.steps.add(railStep);
            }
            if (step.getTaxi() != null) {
                //网约车
                SchemeBusStep taxiStep = new SchemeBusStep(step);
                taxiStep.setTaxi(true);
                this.steps.add(taxiStep);
            }
        }
        SchemeBusStep endStep = new SchemeBusStep(null);
        endStep.setEnd(true);
        this.steps.add(endStep);
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public SchemeBusStep getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated view and kept as its tag, so later binds of a
        // recycled view skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_busline_details, null);
            convertView.setTag(new BusDetailHolder(convertView));
        }
        SchemeBusStep step = getItem(position);
        BusDetailHolder holder = (BusDetailHolder) convertView.getTag();
        // A recycled view may last have been expanded for another row. Collapsing it and dropping
        // its stop views here keeps that row's stops and up arrow off this one.
        holder.expanded = false;
        holder.getMoreArrowIcon().setImageResource(R.mipmap.rtb_ic_arrow_down);
        holder.getExpandLayout().removeAllViews();

        bindStep(position, step, holder);

        return convertView;
    }

    /**
     * Every branch sets the visibility of all four sections (top place, walk, bus, bottom place),
     * because a recycled view may last have shown any row type. The walk or taxi check runs before
     * the bus and railway checks, so a middle row is drawn by the first branch whose flag and data
     * both match. A middle row that matches none gets only the reset done in getView.
     */
    public final void bindStep(int position, SchemeBusStep step, BusDetailHolder holder) {
        // Position 0 is the start row: only the top place section shows, with no line above the
        // dot and a green line below it. The last position is the end row and mirrors it.
        if (position == 0) {
            //起点段
            holder.getPlaceLayout().setVisibility(View.VISIBLE);
            holder.getWalkLayout().setVisibility(View.GONE);
            holder.getBusLayout().setVisibility(View.GONE);
            holder.getPlaceLayout2().setVisibility(View.GONE);

            holder.getPlaceLayout().setBackgroundColor(Color.WHITE);
            holder.getLineUpText().setVisibility(View.GONE);
            holder.getYuanIcon().setImageResource(R.drawable.rtb_shape_pay_yuan_wdcx);
            holder.getLineDownText().setVisibility(View.VISIBLE);
            holder.getLineDownText().setBackgroundColor(context.getResources()
                    .getColor(R.color.rtb_colorGreen));
            holder.getPlaceOrStationText().setText("出发");
        } else if (position == steps.size() - 1) {
            //终点段
            holder.getPlaceLayout().setVisibility(View.VISIBLE);
            holder.getWalkLayout().setVisibility(View.GONE);
            holder.getBusLayout().setVisibility(View.GONE);
            holder.getPlaceLayout2().setVisibility(View.GONE);

            // The white background is set again here because bus and railway rows make this
            // section transparent on a recycled view. The line sits above the dot instead of
            // below, and the dot uses a different image.
            holder.getPlaceLayout().setBackgroundColor(Color.WHITE);
            holder.getLineUpText().setVisibility(View.VISIBLE);
            holder.getLineUpText().setBackgroundColor(context.getResources()
                    .getColor(R.color.rtb_colorGreen));
            holder.getYuanIcon().setImageResource(R.drawable.rtb_shape_yuan_yellow_ffb311);
            holder.getLineDownText().setVisibility(View.GONE);
            holder.getPlaceOrStationText().setText("终点");
        } else {
            // Repeats the constructor's distance check, so a walk row always has a walk with a
            // positive distance. A taxi leg is shown in the same walk section.
            if (step.isWalk() && step.getWalk() != null && step.getWalk().getDistance() > 0
                    || step.isTaxi() && step.getTaxi() != null) {
                //步行段、网约车段
                holder.getPlaceLayout().setVisibility(View.GONE);
                holder.getWalkLayout().setVisibility(View.VISIBLE);
                holder.getBusLayout().setVisibility(View.GONE);
                holder.getPlaceLayout2().setVisibility(View.GONE);

                holder.getLineUpText().setVisibility(View.VISIBLE);
                holder.getLineUpText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGreen));
                holder.getYuanIcon().setImageResource(R.drawable.rtb_shape_pay_yuan_wdcx);
                holder.getLineDownText().setVisibility(View.VISIBLE);
                holder.getLineDownText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGreen));
                // The taxi label wins when both flags could apply. The distance is cast to int,
                // which truncates, so 125.7 shows as 125 followed by the unit.
                holder.getWalkDistanceText().setText(step.isTaxi()
                        ? "打车" + (int) step.getTaxi().getDistance() + "米"
                        : "步行" + (int) step.getWalk().getDistance() + "米");
            } else if (step.isBus() && (step.getBusLines().size() > 0)) {
                //公交段
                holder.getPlaceLayout().setVisibility(View.VISIBLE);
                // A bus row shows the top place section for the boarding station, the bus section,
                // and the bottom place section for the alighting station. Both place backgrounds
                // become transparent, replacing the white a start or end row may have left on this
                // view.
                holder.getWalkLayout().setVisibility(View.GONE);
                holder.getBusLayout().setVisibility(View.VISIBLE);
                holder.getPlaceLayout2().setVisibility(View.VISIBLE);

                holder.getPlaceLayout().setBackgroundColor(Color.TRANSPARENT);
                holder.getPlaceLayout2().setBackgroundColor(Color.TRANSPARENT);
                holder.getLineUpText().setVisibility(View.VISIBLE);
                holder.getLineUpText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));
                holder.getYuanIcon().setImageResource(R.drawable.rtb_shape_pay_yuan_colormain);
                holder.getLineDownText().setVisibility(View.VISIBLE);
                holder.getLineDownText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));

                holder.getPlaceOrStationText()
                        .setText(step.getBusLine().getDepartureBusStation().getBusStationName());
                // Set visible here because a railway row hides this icon on the same recycled
                // view.
                holder.getBusIcon().setVisibility(View.VISIBLE);
                holder.getBusStopLineText()
                        .setBackgroundColor(context.getResources()
                                .getColor(R.color.rtb_colorMain));
                // Only the first entry of getBusLines supplies the line name and the stop count.
                // The size check in the branch condition makes sure that entry exists.
                holder.getLineNameText().setText(step.getBusLines().get(0).getBusLineName());
                // The addition runs before the string concatenation, left to right, so 5 pass
                // stations show as 6 followed by the unit.
                holder.getStopNumText().setText(step.getBusLines().get(0).getPassStationNum() + 1
                        + "站");
                // A new listener is attached on each bind, and the row position is stored as the
                // tag of the "more" area. The click reads that tag, so a recycled view acts on the
                // row it currently shows.
                BusStationClickListener busStationClick = new BusStationClickListener(holder, step);
                holder.getMoreLayout().setTag(position);
                holder.getMoreLayout().setOnClickListener(busStationClick);

                holder.getLineUpText2().setVisibility(View.VISIBLE);
                holder.getLineUpText2().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));
                holder.getYuanIcon2().setImageResource(R.drawable.rtb_shape_pay_yuan_colormain);
                holder.getLineDownText2().setVisibility(View.VISIBLE);
                holder.getLineDownText2().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));
                holder.getPlaceOrStationText2()
                        .setText(step.getBusLine().getArrivalBusStation().getBusStationName());
            } else if (step.isRailway() && step.getRailway() != null) {
                //火车段
                holder.getPlaceLayout().setVisibility(View.VISIBLE);
                holder.getWalkLayout().setVisibility(View.GONE);
                holder.getBusLayout().setVisibility(View.VISIBLE);
                holder.getPlaceLayout2().setVisibility(View.VISIBLE);

                // Railway rows use the same two-place layout as buses, but the lines above and
                // below the dot are gray instead of the main color.
                holder.getPlaceLayout().setBackgroundColor(Color.TRANSPARENT);
                holder.getPlaceLayout2().setBackgroundColor(Color.TRANSPARENT);
                holder.getLineUpText().setVisibility(View.VISIBLE);
                holder.getLineUpText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGray7E));
                holder.getYuanIcon().setImageResource(R.drawable.rtb_shape_pay_yuan_colormain);
                holder.getLineDownText().setVisibility(View.VISIBLE);
                holder.getLineDownText().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGray7E));

                holder.getPlaceOrStationText()
                        .setText(step.getRailway().getDeparturestop().getName());
                // Hides the bus icon that a bus row may have shown on this recycled view.
                holder.getBusIcon().setVisibility(View.GONE);
                holder.getBusStopLineText()
                        .setBackgroundColor(context.getResources()
                                .getColor(R.color.rtb_colorGray7E));

                holder.getLineNameText().setText(step.getRailway().getName());
                // Same counting rule as buses: 3 via stops show as 4.
                holder.getStopNumText().setText(step.getRailway().getViastops().size() + 1 + "站");
                BusStationClickListener busStationClick = new BusStationClickListener(holder, step);
                holder.getMoreLayout().setTag(position);
                holder.getMoreLayout().setOnClickListener(busStationClick);

                holder.getLineUpText2().setVisibility(View.VISIBLE);
                holder.getLineUpText2().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGray7E));
                holder.getYuanIcon2().setImageResource(R.drawable.rtb_shape_pay_yuan_colormain);
                holder.getLineDownText2().setVisibility(View.VISIBLE);
                holder.getLineDownText2().setBackgroundColor(context.getResources()
                        .getColor(R.color.rtb_colorGray7E));
                holder.getPlaceOrStationText2()
                        .setText(step.getRailway().getArrivalstop().getName());
            }
        }
    }

    /**
     * Toggles the stop list under a bus or railway row. The holder field is the holder bound
     * together with the listener. The step field is replaced on each click by the row looked up
     * through the view's tag, so the step passed to the constructor is only a starting value.
     */
    public class BusStationClickListener implements View.OnClickListener {

        public BusDetailHolder holder;
        public SchemeBusStep step;

        public BusStationClickListener(BusDetailHolder holder, SchemeBusStep step) {
            this.holder = holder;
            this.step = step;
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer stored by bindStep. It is turned into text and parsed back
            // into an index into steps.
            int position = Integer.parseInt(String.valueOf(v.getTag()));
            step = steps.get(position);
            if (step.isBus()) {
                // holder.expanded records whether stops are shown. The first click adds one view
                // per pass station and turns the arrow up; the next click removes them all and
                // turns it down. getView clears the flag on every rebind, so a row scrolled away
                // and back starts collapsed.
                if (!holder.expanded) {
                    holder.expanded = true;
                    holder.getMoreArrowIcon().setImageResource(R.mipmap.rtb_ic_arrow_up);
                    for (BusStationItem station : step.getBusLine().getPassStations()) {
                        addBusStop(station);
                    }
                } else {
                    holder.expanded = false;
                    holder.getMoreArrowIcon().setImageResource(R.mipmap.rtb_ic_arrow_down);
                    holder.getExpandLayout().removeAllViews();
                }
            } else if (step.isRailway()) {
                // The same toggle for railway rows, listing the via stops together with their
                // times.
                if (!holder.expanded) {
                    holder.expanded = true;
                    holder.getMoreArrowIcon().setImageResource(R.mipmap.rtb_ic_arrow_up);
                    for (RailwayStationItem station : step.getRailway().getViastops()) {
                        addRailwayStop(station);
                    }
                } else {
                    holder.expanded = false;
                    holder.getMoreArrowIcon().setImageResource(R.mipmap.rtb_ic_arrow_down);
                    holder.getExpandLayout().removeAllViews();
                }
            }
        }

        /**
         * Inflates one stop line per call and appends it, so stops appear in the order they are
         * passed in.
         */
        public final void addBusStop(BusStationItem stop) {
            LinearLayout exLayout = (LinearLayout) View.inflate(context,
                    R.layout.rtb_layout_item_busline_details_ex, null);
            TextView stationName = exLayout.findViewById(R.id.bus_line_station_name);
            stationName.setText(stop.getBusStationName());

            holder.getExpandLayout().addView(exLayout);
        }

        public final void addRailwayStop(RailwayStationItem stop) {
            LinearLayout exLayout = (LinearLayout) View.inflate(context,
                    R.layout.rtb_layout_item_busline_details_ex, null);
            TextView stationName = exLayout.findViewById(R.id.bus_line_station_name);
            // Each railway stop shows its name, a space, and its time run through formatTime.
            stationName.setText(stop.getName() + " " + formatTime(stop.getTime()));

            holder.getExpandLayout().addView(exLayout);
        }
    }

    // Inserts a colon after the first two characters of the time string
    public static String formatTime(String time) {
        // The time must have at least two characters, or substring throws
        // StringIndexOutOfBoundsException. A null time throws NullPointerException. Example: 0830
        // becomes 08:30.
        String str = time.substring(0, 2);
        str += ":" + time.substring(2, time.length());
        return str;
    }

    /**
     * Caches the child views of one inflated row, each looked up once in the constructor. It also
     * holds the expanded flag that BusStationClickListener toggles and getView resets.
     */
    public class BusDetailHolder {
        public LinearLayout placeLayout;
        public TextView lineUpText;
        public ImageView yuanIcon;
        public TextView lineDownText;
        public TextView placeOrStationText;

        public LinearLayout walkLayout;
        public TextView walkDistanceText;

        public LinearLayout busLayout;
        public ImageView busIcon;
        public TextView busStopLineText;
        public LinearLayout timeToStationLayout;
        public TextView time1NumText;
        public TextView time1UnitText;
        public TextView time1DescText;
        public TextView time2NumText;
        public TextView time2UnitText;
        public TextView time2DescText;
        public RelativeLayout moreLayout;
        public TextView lineNameText;
        public TextView stopNumText;
        public ImageView moreArrowIcon;
        public LinearLayout expandLayout;

        public LinearLayout placeLayout2;
        public TextView lineUpText2;
        public ImageView yuanIcon2;
        public TextView lineDownText2;
        public TextView placeOrStationText2;

        public boolean expanded = false;

        /**
         * The view must come from the bus-line details layout. findViewById returns null for any
         * id that layout lacks, and that field stays null.
         */
        public BusDetailHolder(View view) {
            placeLayout = view.findViewById(R.id.bus_line_detail_layout_place);
            lineUpText = view.findViewById(R.id.line_up);
            yuanIcon = view.findViewById(R.id.iv_yuan);
            lineDownText = view.findViewById(R.id.line_down);
            placeOrStationText = view.findViewById(R.id.tv_place_or_station);
            walkLayout = view.findViewById(R.id.bus_line_detail_layout_walk);
            walkDistanceText = view.findViewById(R.id.tv_walk_distance_time);
            busLayout = view.findViewById(R.id.bus_line_detail_layout_bus);
            busIcon = view.findViewById(R.id.iv_bus);
            busStopLineText = view.findViewById(R.id.tv_bus_stop_line);
            timeToStationLayout = view.findViewById(R.id.ll_bus_stop_time_to_station);
            time1NumText = view.findViewById(R.id.tv_bus_stop_time1_num);
            time1UnitText = view.findViewById(R.id.tv_bus_stop_time1_fen);
            time1DescText = view.findViewById(R.id.tv_bus_stop_time1_des);
            time2NumText = view.findViewById(R.id.tv_bus_stop_time2_num);
            time2UnitText = view.findViewById(R.id.tv_bus_stop_time2_fen);
            time2DescText = view.findViewById(R.id.tv_bus_stop_time2_des);
            moreLayout = view.findViewById(R.id.rl_bus_more);
            lineNameText = view.findViewById(R.id.tv_bus_stop_line_name);
            stopNumText = view.findViewById(R.id.tv_bus_stop_num);
            moreArrowIcon = view.findViewById(R.id.iv_arrow_more);
            expandLayout = view.findViewById(R.id.expand_content);

            placeLayout2 = view.findViewById(R.id.bus_line_detail_layout_place2);
            lineUpText2 = view.findViewById(R.id.line_up2);
            yuanIcon2 = view.findViewById(R.id.iv_yuan2);
            lineDownText2 = view.findViewById(R.id.line_down2);
            placeOrStationText2 = view.findViewById(R.id.tv_place_or_station2);
        }

        LinearLayout getPlaceLayout() {
            return placeLayout;
        }

        TextView getLineUpText() {
            return lineUpText;
        }

        ImageView getYuanIcon() {
            return yuanIcon;
        }

        TextView getLineDownText() {
            return lineDownText;
        }

        TextView getPlaceOrStationText() {
            return placeOrStationText;
        }

        LinearLayout getWalkLayout() {
            return walkLayout;
        }

        TextView getWalkDistanceText() {
            return walkDistanceText;
        }

        LinearLayout getBusLayout() {
            return busLayout;
        }

        ImageView getBusIcon() {
            return busIcon;
        }

        TextView getBusStopLineText() {
            return busStopLineText;
        }

        TextView getLineNameText() {
            return lineNameText;
        }

        RelativeLayout getMoreLayout() {
            return moreLayout;
        }

        TextView getStopNumText() {
            return stopNumText;
        }

        LinearLayout getExpandLayout() {
            return expandLayout;
        }

        ImageView getMoreArrowIcon() {
            return moreArrowIcon;
        }

        LinearLayout getPlaceLayout2() {
            return placeLayout2;
        }

        TextView getLineUpText2() {
            return lineUpText2;
        }

        ImageView getYuanIcon2() {
            return yuanIcon2;
        }

        TextView getLineDownText2() {
            return lineDownText2;
        }

        TextView getPlaceOrStationText2() {
            return placeOrStationText2;
        }
    }
}
