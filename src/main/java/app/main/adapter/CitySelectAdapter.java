/*
 * Feeds a list widget a flat run of CityItem rows: type 0 rows show a letter heading and type 1
 * rows show a tappable city name. getView reuses a recycled row when one is passed in, creating a
 * CityViewHolder and storing it as the view's tag only for newly inflated rows. bindView then
 * shows one of the holder's two TextViews and hides the other. Taps on city rows reach the
 * CityClickListener stored by setOnClickListener and read back through the static getListener.
 */
package app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltarex.mobilebus.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CitySelectAdapter
 */
public class CitySelectAdapter extends BaseAdapter {

    public static final String TAG = CitySelectAdapter.class.getSimpleName();

    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts empty, so getCount returns 0 before setItems is called. setItems keeps the caller's
     * list by reference rather than copying it, and then asks the widget to redraw.
     */
    public List<CityItem> items = new ArrayList<>();

    public void setItems(List<CityItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public CitySelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CityItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list widget.
            view = inflater.inflate(R.layout.main_layout_city_select,null);
            CityViewHolder cityViewHolder = new CityViewHolder(view);
            view.setTag(cityViewHolder);
        }
        // The tag read here was set at creation time, so every row this adapter receives back must
        // have been inflated by this method.
        bindView(getItem(i),(CityViewHolder) view.getTag());
        return view;
    }

    public final void bindView(final CityItem item,CityViewHolder holder){
        // Only types 0 and 1 change the row. An item of any other type leaves the recycled row's
        // visibility and text as the previous item set them.
        if (CityItem.getType(item) == 0) {
            CityViewHolder.getLetterView(holder).setVisibility(View.VISIBLE);
            CityViewHolder.getCityNameView(holder).setVisibility(View.GONE);
            CityViewHolder.getLetterView(holder).setText(CityItem.getName(item));
        } else if (CityItem.getType(item) == 1) {
            CityViewHolder.getLetterView(holder).setVisibility(View.GONE);
            CityViewHolder.getCityNameView(holder).setVisibility(View.VISIBLE);
            CityViewHolder.getCityNameView(holder).setText(CityItem.getName(item));
            // The listener is replaced on every bind, so a reused row reports the name of the item
            // it currently shows, captured through the final item parameter.
            CityViewHolder.getCityNameView(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tap happens, so setOnClickListener must have
                    // been called before any city row is tapped.
                    getListener(CitySelectAdapter.this).onCityClick(view,CityItem.getName(item));
                }
            });
        }
    }
    /**
     * Holds the row's views, found once per inflated row so that rebinding skips the findViewById
     * lookups.
     */
    public class CityViewHolder {
        public TextView letterView;
        public TextView cityNameView;
        public TextView lineView;

        public CityViewHolder(View itemView) {
            letterView = itemView.findViewById(R.id.tv_zi_mu);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
            lineView = itemView.findViewById(R.id.line);
        }

        public static TextView getLetterView(CityViewHolder holder){
            return holder.letterView;
        }

        public static TextView getCityNameView(CityViewHolder holder){
            return holder.cityNameView;
        }
    }

    public static class CityItem {
        public int type;//0:字母 1:城市
        public String name;

        public static int getType(CityItem item) {
            return item.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static String getName(CityItem item) {
            return item.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface CityClickListener{
        void onCityClick(View view,String name);
    }
    public CityClickListener listener;

    public void setOnClickListener(CityClickListener listener){
        this.listener = listener;
    }

    /**
     * Static accessor used by the click handler inside bindView; it returns whatever
     * setOnClickListener last stored.
     */
    public static CityClickListener getListener(CitySelectAdapter adapter) {
        return adapter.listener;
    }
}
