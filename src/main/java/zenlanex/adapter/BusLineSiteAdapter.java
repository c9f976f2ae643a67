/*
 * Backs a list of bus line stop search results. setSites copies the given beans into the adapter's
 * own list and refreshes the view. getView inflates or reuses a row and hands its cached holder to
 * bindView, which shows the stop name, hides the divider on the first row and passes row taps to
 * the registered BusLineSiteClickListener. The listener is read when a tap happens, not when the
 * row is bound, so it may be set before or after the data.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SafeClickListener;

import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class BusLineSiteAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    /**
     * Owned by the adapter. setSites replaces its contents instead of the reference, so later
     * changes to the caller's list are not seen here.
     */
    private List<BusLineSiteSearchBean> sites = new ArrayList<>();

    private BusLineSiteClickListener listener;

    public BusLineSiteAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(int position, BusLineSiteHolder holder) {

        final BusLineSiteSearchBean site = getItem(position);

        //设置站点名称
        holder.nameText.setText(site.getName());

        // A new handler is attached on every bind, so a reused row always reports the stop it now
        // shows; with no listener set, taps do nothing.
        holder.itemLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onSiteClick(site);
                }
            }
        });
        // Position 0 hides the divider. The else branch is needed because a reused row keeps
        // whatever visibility it had for the row it showed before.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置站点列表数据
     *
     * @param sites
     */
    public void setSites(List<BusLineSiteSearchBean> sites) {
        this.sites.clear();
        this.sites.addAll(sites);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root view gets no layout params generated from a
            // parent ViewGroup.
            convertView = inflater.inflate(R.layout.rtb_item_line_query, null);
            convertView.setTag(new BusLineSiteHolder(convertView));
        }

        bindView(position, (BusLineSiteHolder) convertView.getTag());

        return convertView;
    }

    @Override
    public BusLineSiteSearchBean getItem(int position) {
        return sites.get(position);
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change meaning whenever setSites replaces the data.
        return position;
    }

    public void setOnClickListener(BusLineSiteClickListener listener) {
        this.listener = listener;
    }

    public interface BusLineSiteClickListener {
        void onSiteClick(BusLineSiteSearchBean site); //站点点击事件
    }

    /**
     * Looks up the row's child views once per inflated row and is stored as the view's tag, so
     * bindView does not repeat findViewById.
     */
    public class BusLineSiteHolder {


        public LinearLayout itemLayout;    //条目布局
        public View divider;               //分割线
        public ImageView icon;             //图标
        public TextView nameText;          //名称

        public BusLineSiteHolder(View view) {
            this.itemLayout = view.findViewById(R.id.item);
            this.divider = view.findViewById(R.id.line);
            this.icon = view.findViewById(R.id.image);
            this.nameText = view.findViewById(R.id.name);
        }

    }

}
