/*
 * Feeds a list view with the stations of one bus line, each drawn as a column. A column has colour
 * strips on either side, the site name written top to bottom one character per line, its order
 * number, and bus icons when the station carries a plate. setStations copies the stations into the
 * adapter's own list and derives one shared column size from the longest site name before
 * notifying the view. getView recycles rows through StationViewHolder, whose bind reads that size
 * and the listener from the outer adapter. Taps on a named station go to OnStationClickListener.
 */
package zenlanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.raltarex.commonsdk.entity.zenlanex.BusOnLineBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class BusLineAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setStations clears it and copies the caller's elements in, so later
     * changes to the caller's list do not reach the view.
     */
    public List<BusOnLineBean> stations = new ArrayList<>();
    public Context context;
    /**
     * Stays 0 until setStations runs. bind uses it as the height of each station layout, not as a
     * width.
     */
    public int columnWidth = 0;
    public LayoutInflater inflater;
    public OnStationClickListener listener;

    public BusLineAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so they do not follow a station across setStations.
        return i;
    }

    @Override
    public BusOnLineBean getItem(int position) {
        return stations.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StationViewHolder holder;
        // Rows are inflated once and reused, with the holder stored in the view tag. Every bind
        // must therefore reset each view it touches, because a recycled row still shows the
        // previous station's state.
        if (view == null) {
            view = inflater.inflate(R.layout.rtb_layout_item_line_bus_info, null);
            holder = new StationViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (StationViewHolder) view.getTag();
        }

        BusOnLineBean station = getItem(i);
        bindStation(station, holder);
        return view;
    }

    /**
     * Declared as an inner rather than static class so that bind can read context, columnWidth and
     * listener from the adapter.
     */
    public class StationViewHolder {
        public LinearLayout leftColorBar;
        public LinearLayout rightColorBar;
        public ImageView advImage;
        public TextView plateText;
        public RelativeLayout busLayout;
        public ImageView busIcon;
        public ImageView busIconSelected;
        public TextView busNumText;
        public ImageView arrowIcon;
        public ImageView pointIcon;
        public TextView siteOrderText;
        public LinearLayout stationLayout;
        public TextView siteNameText;
        public ImageView nearIcon;

        public StationViewHolder(View view) {
            advImage =  view.findViewById(R.id.iv_adv_image);
            plateText = view.findViewById(R.id.tv_bus_plate);
            busLayout = view.findViewById(R.id.rl_bus);
            busIcon = view.findViewById(R.id.iv_bus);
            busIconSelected = view.findViewById(R.id.iv_bus2);
            busNumText = view.findViewById(R.id.tv_bus_num);
            leftColorBar = view.findViewById(R.id.line1);
            rightColorBar = view.findViewById(R.id.line2);
            arrowIcon = view.findViewById(R.id.iv_arrow);
            pointIcon = view.findViewById(R.id.iv_point);
            siteOrderText = view.findViewById(R.id.tv_site_order);
            stationLayout = view.findViewById(R.id.ll_station);
            siteNameText = view.findViewById(R.id.tv_site_name);
            nearIcon = view.findViewById(R.id.iv_near);
        }

        /**
         * Rebuilds the left bar as a row of full-height strips, each width pixels wide. It adds
         * one strip per entry of colorList1, or 25 strips all in color1 when that list is null or
         * empty. For example, three colours at width 3 give three 3px strips, 9px in all. Every
         * colour string must be one that Color.parseColor accepts, such as #RRGGBB, or it throws.
         */
        public final void drawLeftColors(BusOnLineBean station, int width) {
            // Clearing first matters because the holder is reused; without it, strips would pile
            // up on every bind.
            leftColorBar.removeAllViews();

            if (station.getColorList1() != null
                    && station.getColorList1().size() > 0) {
                for (int i = 0; i < station.getColorList1().size(); i++) {
                    View v = new View(context);
                    v.setLayoutParams(new LinearLayout.LayoutParams(width,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    v.setBackgroundColor(Color.parseColor(
                            station.getColorList1().get(i)));
                    leftColorBar.addView(v);
                }
            } else {
                for (int i = 0; i < 25; i++) {
                    View v = new View(context);
                    v.setLayoutParams(new LinearLayout.LayoutParams(width,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    v.setBackgroundColor(Color.parseColor(station.getColor1()));
                    leftColorBar.addView(v);
                }
            }
        }

        /**
         * Mirrors drawLeftColors for the right bar, using colorList2 and color2.
         */
        public final void drawRightColors(BusOnLineBean station, int width) {
            rightColorBar.removeAllViews();

            if (station.getColorList2() != null
                    && station.getColorList2().size() > 0) {
                for (int i = 0; i < station.getColorList2().size(); i++) {
                    View v = new View(context);
                    v.setLayoutParams(new LinearLayout.LayoutParams(width,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    v.setBackgroundColor(Color.parseColor(
                            station.getColorList2().get(i)));
                    rightColorBar.addView(v);
                }
            } else {
                for (int i = 0; i < 25; i++) {
                    View v = new View(context);
                    v.setLayoutParams(new LinearLayout.LayoutParams(width,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    v.setBackgroundColor(Color.parseColor(station.getColor2()));
                    rightColorBar.addView(v);
                }
            }
        }

        public void bind(final BusOnLineBean station) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, columnWidth);
            stationLayout.setLayoutParams(params);

            if (TextUtils.isEmpty(station.getSiteName())) {
                siteNameText.setVisibility(View.GONE);
            } else {
                siteNameText.setVisibility(View.VISIBLE);
            }

            // Selected stations show the point instead of the arrow and use the main colour for
            // both texts. The arrow's final state is still decided by the site order check further
            // down, which runs later and wins.
            if (station.isSelected()) {
                pointIcon.setVisibility(View.VISIBLE);
                arrowIcon.setVisibility(View.GONE);
                siteOrderText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));
                siteNameText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorMain));
            } else {
                pointIcon.setVisibility(View.GONE);
                arrowIcon.setVisibility(View.VISIBLE);
                siteOrderText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorGray7E));
                siteNameText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorBlack36));
            }

            plateText.setText(station.getPlate());
            // Bus icons appear only when the plate is non-empty. A count label is added only for
            // more than one bus, so a busNum of 3 shows "3" while 1 hides the label.
            if (station.getPlate() != null && !station.getPlate().isEmpty()) {
                if (station.getBusNum() > 1) {
                    busNumText.setVisibility(View.VISIBLE);
                    busNumText.setText(station.getBusNum() + "");
                } else {
                    busNumText.setVisibility(View.GONE);
                }
                if (station.isSelected()) {
                    busIcon.setVisibility(View.GONE);
                    busIconSelected.setVisibility(View.VISIBLE);
                    // A gpsStatus of 2 picks the _g variant of the icon; any other value uses the
                    // plain one.
                    if (station.getGpsStatus() == 2) {
                        busIconSelected.setImageResource(R.mipmap.rtb_ic_realtime_bus2_g);
                    }else {
                        busIconSelected.setImageResource(R.mipmap.rtb_ic_realtime_bus2);
                    }

                } else {
                    busIcon.setVisibility(View.VISIBLE);
                    busIconSelected.setVisibility(View.GONE);
                    if (station.getGpsStatus() == 2) {
                        busIcon.setImageResource(R.mipmap.rtb_ic_realtime_bus_g);
                    }else {
                        busIcon.setImageResource(R.mipmap.rtb_ic_realtime_bus);
                    }
                }
            } else {
                busIcon.setVisibility(View.GONE);
                busIconSelected.setVisibility(View.GONE);
                busNumText.setVisibility(View.GONE);
            }

            //将文字里的括号变成竖状
            StringBuilder sb = new StringBuilder();
            // getSiteName() must not be null here. Both full-width and ASCII parentheses become
            // vertical presentation forms, and a newline follows each character. So "A(B)" becomes
            // A, ︵, B and ︶, each on its own line, reading top to bottom.
            char[] cs = station.getSiteName()
                    .replace('（', '︵')
                    .replace('(', '︵')
                    .replace('）', '︶')
                    .replace(')', '︶').toCharArray();

            for (int i = 0; i < cs.length; i++) {
                sb.append(cs[i]).append('\n');
            }
            String s = sb.toString();

            // Strip width is 1dp converted to pixels. s is empty only for a station with an empty
            // name. In that case, when 1dp exceeds 2px the strips shrink by one pixel, so at a
            // density of 3 they go from 3px to 2px.
            int width = DensityUtils.dp2px(context, 1);
            if (!s.isEmpty()) {
                drawLeftColors(station, width);
                drawRightColors(station, width);
            } else {
                if (width > 2) {
                    drawLeftColors(station, width - 1);
                    drawRightColors(station, width - 1);
                } else {
                    drawLeftColors(station, width);
                    drawRightColors(station, width);
                }
            }

            siteNameText.setText(s);
            // A site order of zero or below hides the arrow and blanks the number, overriding the
            // arrow shown for an unselected station above.
            if (station.getSiteOrder() <= 0) {
                arrowIcon.setVisibility(View.GONE);
                siteOrderText.setText("");
            } else {
                arrowIcon.setVisibility(View.VISIBLE);
                siteOrderText.setText(station.getSiteOrder() + "");
            }

            // The text is non-empty exactly when the site name is, since every character gets a
            // newline, and only then is the column clickable. The listener field is read at tap
            // time, so setListener may be called after binding.
            if (siteNameText.getText() != null
                    && siteNameText.getText().toString() != null
                    && !siteNameText.getText().toString().isEmpty()) {
                stationLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onStationClick(station);
                        }
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from reporting the station it showed
                // before.
                stationLayout.setOnClickListener(null);
            }

            if (station.isNear()) {
                nearIcon.setVisibility(View.VISIBLE);
            } else {
                nearIcon.setVisibility(View.GONE);
            }

        }
    }

    public final void bindStation(BusOnLineBean station, StationViewHolder holder) {
        holder.bind(station);
    }

    /**
     * Replaces the data and recomputes columnWidth before notifyDataSetChanged, so the rows
     * redrawn by that call already see the new size.
     */
    public void setStations(List<BusOnLineBean> onLineBeans) {
        stations.clear();
        stations.addAll(onLineBeans);

        // 获取最长的文字
        int maxWordNum = 0;
        // Measures the longest raw site name in chars, before the brackets are swapped. Every name
        // must be non-null.
        for (int i = 0; i < onLineBeans.size(); i++) {
            if (maxWordNum < onLineBeans.get(i).getSiteName().length()) {
                maxWordNum =  onLineBeans.get(i).getSiteName().length();
            }
        }
        //根据最长文字确定容器宽度
        columnWidth = DensityUtils.spToPx(context, 15) * (maxWordNum + 1);

        //最小得多长
        int minLength = DensityUtils.dp2px(context, 150);
        // The width allows 15sp per character plus one spare, with a floor of 150dp. For example,
        // at a density of 3 with the default font scale, a longest name of 8 characters gives 45px
        // times 9, which is 405px, so the 450px floor applies.
        if (columnWidth < minLength) {
            columnWidth = minLength;
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the station of a tapped column; only columns with a non-empty site name fire it.
     */
    public interface OnStationClickListener {
        void onStationClick(BusOnLineBean station);
    }

    public void setListener(OnStationClickListener listener) {
        this.listener = listener;
    }
}
