/*
 * Lists candidate places for route planning, with an option to turn the last position into a
 * clear-history row. setPlaces copies the given beans and refreshes. getView reuses rows, and
 * bindView puts each row into clear mode or place mode, showing the name and a city-plus-country
 * text and reporting taps to SelectPlaceActionListener. While showCleanButton is true, the last
 * entry is taken as the clear row, so the data needs a spare final entry whose contents are not
 * shown.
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

import com.raltarex.commonsdk.entity.zenlanex.LinePlanSelectPlaceBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class LinePlanSelectPlaceAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    private List<LinePlanSelectPlaceBean> places = new ArrayList<>(); //地点列表

    private SelectPlaceActionListener listener;

    /**
     * Defaults to true. When false, every entry is shown as a place, including the last one.
     */
    private boolean showCleanButton = true; //是否显示清除按钮

    public LinePlanSelectPlaceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(int position, final LinePlanSelectPlaceBean place, LinePlanSelectPlaceHolder holder) {


        // Both conditions are needed. With showCleanButton false, a list of 3 shows 3 places; with
        // it true, the same list shows 2 places and the clear row.
        if (showCleanButton && position == getCount() - 1) { //最后一个

            holder.itemLayout.setVisibility(View.GONE);
            holder.lineText.setVisibility(View.GONE);
            holder.cleanText.setVisibility(View.VISIBLE);
            // Read at tap time, so with no listener set the clear tap does nothing.
            holder.cleanText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClean();
                    }
                }
            });
        } else {
            // Visibilities are reset in both branches because a reused row may have last served
            // the other mode.
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.lineText.setVisibility(View.VISIBLE);
            holder.cleanText.setVisibility(View.GONE);
            holder.placeText.setText(place.getName()); //站名
            // City and country are joined by plain string concatenation with no separator between
            // them.
            holder.cityText.setText(place.getCity() + place.getCountry()); //城市

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(place);
                    }
                }
            });
        }


    }

    /**
     * 设置地点数据
     *
     * @param places
     */
    public void setPlaces(List<LinePlanSelectPlaceBean> places) {
        // Copies the beans into the adapter's own list, so later changes to the caller's list are
        // not seen until setPlaces is called again.
        this.places.clear();
        this.places.addAll(places);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_line_plan_select_place, null);
            convertView.setTag(new LinePlanSelectPlaceHolder(convertView));
        }
        bindView(position, getItem(position), (LinePlanSelectPlaceHolder) convertView.getTag());
        return convertView;
    }

    @Override
    public LinePlanSelectPlaceBean getItem(int position) {
        return places.get(position);
    }

    /**
     * 设置是否显示清除按钮
     *
     * @param showCleanButton
     */
    public void setShowCleanButton(boolean showCleanButton) {
        // Does not refresh by itself; the new mode applies from the next bind, for example the
        // refresh that setPlaces triggers.
        this.showCleanButton = showCleanButton;
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change meaning whenever setPlaces replaces the data.
        return position;
    }

    public void setOnClickItemListener(SelectPlaceActionListener listener) {
        this.listener = listener;
    }

    public interface SelectPlaceActionListener {
        void onItemClick(LinePlanSelectPlaceBean place);  //条目点击事件

        void onClean(); //清除数据
    }

    /**
     * Caches the row's views once per inflated row and is stored as the view's tag. gpsIcon is
     * looked up but bindView never changes it.
     */
    public class LinePlanSelectPlaceHolder {

        private RelativeLayout itemLayout;  //条目布局
        private ImageView gpsIcon;          //定位图标
        private TextView placeText;          //站点名称
        private TextView cityText;          //城市地址
        private TextView lineText;          //分割线
        private TextView cleanText;         //清除历史记录

        public LinePlanSelectPlaceHolder(View view) {
            this.itemLayout = view.findViewById(R.id.rl_item);
            this.gpsIcon = view.findViewById(R.id.iv_gps);
            this.placeText = view.findViewById(R.id.tv_place);
            this.cityText = view.findViewById(R.id.tv_city);
            this.lineText = view.findViewById(R.id.tv_line);
            this.cleanText = view.findViewById(R.id.tv_clean_history);
        }

    }

}
