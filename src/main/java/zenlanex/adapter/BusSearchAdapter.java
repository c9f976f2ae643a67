/*
 * Backs a list view of bus search results. Each row is a section title, a clear-history action, or
 * a place, line or stop entry, chosen by the row bean's type string. getView inflates one row
 * layout, keeps a BusSearchViewHolder in the view's tag and hands it to bindItem, which calls
 * bindTitle, bindClean or bindSite. Because one recycled layout serves every kind of row, each
 * bind method sets the visibility of the parts it uses and hides the rest. Holders read the
 * adapter's clickListener when a row is tapped but read showType only when a row is bound, so
 * setShowType should come before the list refreshes.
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

import app.util.SafeClickListener;

import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class BusSearchAdapter extends BaseAdapter {
    public Context context;
    public List<BusLineSiteSearchBean> items = new ArrayList<>();
    public LayoutInflater inflater;
    public OnSearchItemClickListener clickListener;
    /**
     * When false, place and stop rows hide their type label; line rows keep it visible because
     * bindSite makes it visible before branching.
     */
    public boolean showType;

    public BusSearchAdapter(Context content) {
        this.context = content;
        inflater = LayoutInflater.from(content);
    }

    public class BusSearchViewHolder {
        public TextView titleView;
        public RelativeLayout infoLayout;
        public ImageView itemImage;
        public TextView itemTitle;
        public TextView itemInfo;

        public TextView cleanView;
        public TextView lineView;

        public TextView typeView;

        public BusSearchViewHolder(View view) {
            titleView = view.findViewById(R.id.tv_title);
            infoLayout = view.findViewById(R.id.item_info);
            itemImage = view.findViewById(R.id.iv_item_image);
            itemTitle = view.findViewById(R.id.tv_item_title);
            itemInfo = view.findViewById(R.id.tv_item_info);
            lineView = view.findViewById(R.id.tv_line);
            cleanView = view.findViewById(R.id.tv_clean_history);
            typeView = view.findViewById(R.id.tv_type);
        }

        /**
         * Joins province, city and country, dropping the province when it equals the city:
         * province P, city P and country C give "PC" rather than "PPC".
         */
        public final String formatLocation(BusLineSiteSearchBean bean) {
            String area = bean.getProvince() + bean.getCity() + bean.getCountry();
            if (bean.getProvince() != null && bean.getProvince().equals(bean.getCity())) {
                area = bean.getCity() + bean.getCountry();
            }
            return area;
        }

        /**
         * Shows only the clear-history text and the divider line. A tap hands the clean row's own
         * bean to the listener, so the receiver must tell it apart by its type.
         */
        public void bindClean(String title, BusLineSiteSearchBean bean) {
            titleView.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
            cleanView.setVisibility(View.VISIBLE);
            cleanView.setText(title);
            cleanView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean);
                    }
                }
            });
        }

        /**
         * Fills a result row by type. Place and stop rows show the formatted location under the
         * name. Line rows hide that text, show the name with the country in parentheses, and take
         * their icon and type label from the line type.
         */
        public void bindSite(BusLineSiteSearchBean item) {
            typeView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            cleanView.setVisibility(View.GONE);

            if ("goto".equals(item.getType())) {
                itemImage.setBackgroundResource(R.mipmap.rtb_ic_search_place);
                itemInfo.setVisibility(View.VISIBLE);
                itemTitle.setText(item.getName());
                itemInfo.setText(formatLocation(item));
                typeView.setText(R.string.rtb_place);
                if (!showType) {
                    typeView.setVisibility(View.GONE);
                }
            } else if ("line".equals(item.getType())) {
                itemInfo.setVisibility(View.GONE);
                itemTitle.setText(item.getName() + "(" + item.getCountry() + ")");
                if ("realtime_bus".equals(item.getLineType())) {
                    itemImage.setBackgroundResource(R.mipmap.rtb_ic_bus);
                    typeView.setText(R.string.rtb_bus);
                } else if ("farmers_guest".equals(item.getLineType())) {
                    itemImage.setBackgroundResource(R.mipmap.rtb_ic_bus_farmer);
                    typeView.setText(R.string.rtb_farmer_guest);
                }

            } else if ("site".equals(item.getType())) {
                itemInfo.setVisibility(View.VISIBLE);
                itemImage.setBackgroundResource(R.mipmap.rtb_ic_bus_stop_plate);
                itemTitle.setText(item.getName() + "(" + "公交站" + ")");
                itemInfo.setText(formatLocation(item));
                typeView.setText(R.string.rtb_site);
                if (!showType) {
                    typeView.setVisibility(View.GONE);
                }
            }
            // The listener is looked up when the tap happens, so one set after binding still
            // receives it.
            infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                }
            });
        }

        /**
         * Header rows show only the title text, with no divider line and no result or
         * clear-history parts.
         */
        public void bindTitle(String title) {
            titleView.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            cleanView.setVisibility(View.GONE);
            titleView.setText(title);
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until setItems runs again; then notifies so visible rows rebind.
     */
    public void setItems(List<BusLineSiteSearchBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BusLineSiteSearchBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new view is inflated and given a holder; a recycled view reuses the holder in its
        // tag. That is why every bind resets visibility.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_bus_search, null);
            convertView.setTag(new BusSearchViewHolder(convertView));
        }
        bindItem(position, (BusSearchViewHolder) convertView.getTag());
        return convertView;
    }

    /**
     * Anything whose type is neither title nor clean is bound as a result entry, and its divider
     * is set here before bindSite runs.
     */
    public final void bindItem(int position, BusSearchViewHolder holder) {
        BusLineSiteSearchBean item = getItem(position);
        if ("title".equals(item.getType())) {
            //标题
            holder.bindTitle(item.getName());
        } else if ("clean".equals(item.getType())) {
            //清除搜索记录
            holder.bindClean(item.getName(), item);
        } else {
            //用来隐藏和现实 line的
            if (position > 0) {
                // The divider is hidden when the row directly follows a title. For items [title,
                // site, site], the first site shows no line and the second does. Position 0 always
                // shows it.
                BusLineSiteSearchBean sibling = getItem(position - 1);
                if ("title".equals(sibling.getType())) {
                    holder.lineView.setVisibility(View.GONE);
                } else {
                    holder.lineView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }

            holder.bindSite(item);
        }
    }

    /**
     * Receives both result-row taps and the clear-history tap, each with that row's bean.
     */
    public interface OnSearchItemClickListener {
        void onItemClick(BusLineSiteSearchBean bean);
    }

    public void setClickListener(OnSearchItemClickListener listener) {
        clickListener = listener;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }
}
