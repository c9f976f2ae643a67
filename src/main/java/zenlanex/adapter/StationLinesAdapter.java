/*
 * Feeds a list view with one row per BusKeyValueBean, showing the key as a type name and the value
 * as that type's line text. getView inflates a row once, caches a StationLineHolder in its tag and
 * lets bindView push the two strings through the holder's setters. Rows come straight from the
 * public items list.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.zenlanex.BusKeyValueBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class StationLinesAdapter extends BaseAdapter {

    public Context context;
    /**
     * getCount and getItem read this list directly; a change to it shows only after
     * notifyDataSetChanged is called on the adapter.
     */
    public List<BusKeyValueBean> items = new ArrayList<>();
    public LayoutInflater inflater;

    public StationLinesAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public final void bindView(BusKeyValueBean kv, StationLineHolder holder) {
        holder.setTypeName(kv.getKey());
        holder.setLinesText(kv.getValue());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookup happen only for new rows; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_home_page_station_lines_layout, null);
            convertView.setTag(new StationLineHolder(convertView));
        }
        BusKeyValueBean item = getItem(position);
        StationLineHolder holder = (StationLineHolder) convertView.getTag();
        bindView(item, holder);
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BusKeyValueBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever entries in items move.
        return position;
    }

    public class StationLineHolder {
        public TextView typeName;
        public TextView linesText;

        public StationLineHolder(View v) {
            typeName = v.findViewById(R.id.tv_type_name);
            linesText = v.findViewById(R.id.tv_station_bus_lines);
        }

        public void setTypeName(String typeName) {
            this.typeName.setText(typeName);
        }

        public void setLinesText(String linesText) {
            this.linesText.setText(linesText);
        }
    }
}
