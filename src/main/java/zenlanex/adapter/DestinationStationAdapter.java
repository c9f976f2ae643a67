/*
 * Lists the stations of a route as numbered rows and lets the user pick one as the destination.
 * Each row's look depends on how the site's viewSort compares with selectedSort, and on whether it
 * equals destinationSort. Tapping a station name reports the site to the OnSelectListener, makes
 * it the destination and redraws the list. Callers supply the sites through setSites and the two
 * sort values through their setters.
 */
package zenlanex.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class DestinationStationAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<SiteDtosBean> sites = new ArrayList<>();
    public OnSelectListener listener;
    /**
     * Both values are compared with SiteDtosBean.getViewSort. Both start at 0, and only their
     * setters and a tap on a row change them.
     */
    public int selectedSort;
    public int destinationSort;

    public DestinationStationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public SiteDtosBean getItem(int position) {
        return sites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_destination_station, null);
            convertView.setTag(new StationHolder(convertView));
        }
        bindSite(getItem(position), (StationHolder) convertView.getTag());
        return convertView;
    }

    public final void bindSite(SiteDtosBean site, StationHolder holder) {
        // The name is set before the branches so that a suffix added on this recycled view for
        // another site does not linger.
        holder.numText.setText(site.getViewSort() + "");
        holder.stationText.setText(site.getName());

        // Example with selectedSort 3 and destinationSort 5: sites 1 and 2 take the gray branch,
        // site 3 takes the red branch with its suffix, site 4 gets the plain main-color dot, and
        // site 5 gets main-color text with its suffix. The destination check sits only in the last
        // branch, so a destinationSort at or below selectedSort highlights nothing.
        if (selectedSort > site.getViewSort()) {
            holder.numText.setBackground(context.getDrawable(R.drawable.rtb_shape_yuan_gray_bb));
            holder.arrowIcon.setImageDrawable(context.getDrawable(R.mipmap.rtb_ic_triangle_white));
            // Context.getColor exists from API 23, so older versions fall back to the Resources
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.stationText.setTextColor(context.getColor(R.color.rtb_colorGray8E));
            } else {
                holder.stationText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorGray8E));
            }
        } else if (selectedSort == site.getViewSort()) {
            holder.numText.setBackground(context.getDrawable(R.drawable.rtb_shape_yuan_red));
            holder.arrowIcon.setImageDrawable(context.getDrawable(R.mipmap.rtb_ic_triangle_white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.stationText.setTextColor(context.getColor(R.color.rtb_colorRed));
            } else {
                holder.stationText.setTextColor(context.getResources()
                        .getColor(R.color.rtb_colorRed));
            }
            holder.stationText.setText(site.getName() + "(当前站点)");
        } else {
            holder.numText.setBackground(context.getDrawable(R.drawable
                    .rtb_shape_pay_yuan_colormain));
            if (destinationSort != site.getViewSort()) {
                holder.arrowIcon.setImageDrawable(context.getDrawable(R.mipmap
                        .rtb_ic_triangle_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.stationText.setTextColor(context.getColor(R.color.rtb_colorBlack36));
                } else {
                    holder.stationText.setTextColor(context.getResources()
                            .getColor(R.color.rtb_colorBlack36));
                }
            } else {
                holder.arrowIcon.setImageDrawable(context.getDrawable(R.mipmap
                        .rtb_ic_triangle_white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.stationText.setTextColor(context.getColor(R.color.rtb_colorMain));
                } else {
                    holder.stationText.setTextColor(context.getResources()
                            .getColor(R.color.rtb_colorMain));
                }
                holder.stationText.setText(site.getName() + "(目的地)");
            }
        }

        // The listener is called before destinationSort changes. notifyDataSetChanged then rebinds
        // every row, so the previous destination loses its highlight.
        holder.stationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(site);
                }
                destinationSort = site.getViewSort();
                notifyDataSetChanged();
            }
        });
    }

    public void setSites(List<SiteDtosBean> sites) {
        // Keeps the caller's list itself rather than a copy, then redraws.
        this.sites = sites;
        notifyDataSetChanged();
    }

    /**
     * Unlike setSites, neither sort setter redraws. Call them before setSites, or follow them with
     * notifyDataSetChanged.
     */
    public void setSelectedSort(int selectedSort) {
        this.selectedSort = selectedSort;
    }

    public void setDestinationSort(int destinationSort) {
        this.destinationSort = destinationSort;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(SiteDtosBean site);
    }

    public class StationHolder {
        public TextView numText;
        public ImageView arrowIcon;
        public TextView stationText;

        public StationHolder(View view) {
            numText = view.findViewById(R.id.tv_num);
            arrowIcon = view.findViewById(R.id.iv_arrow);
            stationText = view.findViewById(R.id.tv_station);
        }
    }
}
