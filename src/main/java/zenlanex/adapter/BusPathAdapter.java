/*
 * Lists AMap transit plans, one row per BusPath. Each row's line name and description text are
 * produced by BusPathUtils from that path. Rows are inflated once and reused through a
 * PathViewHolder kept in the view tag.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

import path.BusPathUtils;

public class BusPathAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Held by reference: setPaths swaps in the caller's list, so later changes to it show here. It
     * must not be null, since getCount reads its size.
     */
    public List<BusPath> paths = new ArrayList<>();

    public BusPathAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public BusPath getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PathViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.rtb_layout_bus_line_plans, null);
            holder = new PathViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PathViewHolder) view.getTag();
        }

        BusPath path = getItem(i);
        bindView(path, holder);
        return view;
    }

    /**
     * 绑定view
     */
    public final void bindView(BusPath path, PathViewHolder holder) {
        // Both texts are set on every bind, so a recycled row never keeps the previous plan's
        // text.
        holder.lineName.setText(BusPathUtils.getLineName(path));
        holder.describe.setText(BusPathUtils.getDescribe(path));
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged afterwards for the view to
     * show the new plans.
     */
    public void setPaths(List<BusPath> path) {
        paths = path;
    }

    public class PathViewHolder {
        public RelativeLayout layout;
        public TextView lineName;
        public TextView describe;
        public TextView divider;

        public PathViewHolder(View view) {
            layout = view.findViewById(R.id.rl_item);
            lineName = view.findViewById(R.id.tv_bus_line);
            describe = view.findViewById(R.id.tv_describe);
            divider = view.findViewById(R.id.line);
        }
    }
}
