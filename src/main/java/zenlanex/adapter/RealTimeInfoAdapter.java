/*
 * Shows real-time bus arrivals, one row per vehicle, with arrival time, plate, remaining stops and
 * distance. setInfos copies the beans into the adapter's list and refreshes the view. getView
 * reuses rows, and bindView formats each bean's draw-in time and distance into text. Rows have no
 * click handling.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo;
import com.raltarex.zenlanex.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RealTimeInfoAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    /**
     * Owned by the adapter and filled only through setInfos, which copies the beans in.
     */
    private List<BusRealTimeInfo> infos = new ArrayList<>(); //公交实时到站

    public RealTimeInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(BusRealTimeInfo info, RealTimeInfoHolder holder) {
        // Values of 60 or more are divided by 60 and shown with the rtb_fen unit string. Smaller
        // values go through % 60, which leaves a non-negative value unchanged, so 45 stays 45, and
        // are shown with the rtb_miao unit string.
        if (info.getDrawInTime() >= 60) {
            holder.timeText.setText(info.getDrawInTime() / 60 + "");
            holder.minuteText.setText(R.string.rtb_fen);
        } else {
            holder.timeText.setText(info.getDrawInTime() % 60 + "");
            holder.minuteText.setText(R.string.rtb_miao);
        }


        // Reloaded on every bind; the same image is used for every row.
        Glide.with(context).load(R.mipmap.ic_signal)
                .into(holder.signalIcon);
        holder.plateText.setText(info.getPlateCode());

        String strKm = "";
        // Dividing by 1000.0F gives kilometres as a float. For example, 2345 gives 2.345, which
        // DecimalFormat 0.0 shows as 2.3km.
        float km = info.getDistance() / 1000.0F;
        if (km >= 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            strKm = decimalFormat.format(km) + "km";
        } else {
            // Below 1 km, % 1000.0F leaves the value as it is but makes it a float, so 850 shows
            // as 850.0m.
            strKm = info.getDistance() % 1000.0F + "m";
        }

        // Joins the remaining stop count and the distance with a slash, for example 3站/2.3km.
        holder.stationKmText.setText(info.getResidueSite() + "站" + "/" + strKm);
    }

    /**
     * 设置信息数据
     *
     * @param infos
     */
    public void setInfos(List<BusRealTimeInfo> infos) {
        this.infos.clear();
        this.infos.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_realtime_more, null);
            convertView.setTag(new RealTimeInfoHolder(convertView));
        }

        bindView(getItem(position), (RealTimeInfoHolder) convertView.getTag());

        return convertView;
    }

    @Override
    public BusRealTimeInfo getItem(int position) {
        return infos.get(position);
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views once per inflated row and is stored as the view's tag. adImage is
     * looked up but bindView never sets it.
     */
    public class RealTimeInfoHolder {

        public TextView timeText;                  //时间
        public TextView minuteText;                //分
        public TextView stationKmText;             //站点-公里
        public ImageView signalIcon;               //信号图标
        public TextView plateText;                 //车牌信息
        public ImageView adImage;                  //广告图片

        public RealTimeInfoHolder(View view) {
            this.timeText = view.findViewById(R.id.tv_time);
            this.minuteText = view.findViewById(R.id.tv_minute);
            this.stationKmText = view.findViewById(R.id.tv_station_km);
            this.signalIcon = view.findViewById(R.id.iv_signal);
            this.plateText = view.findViewById(R.id.tv_bus_plate);
            this.adImage = view.findViewById(R.id.iv_adv_image);
        }

    }

}
