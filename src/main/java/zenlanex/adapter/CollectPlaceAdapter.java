/*
 * Lists saved places by name, one row each, with a change button whose tap hands that row's place
 * to an OnPlaceChangeListener. Rows are inflated once and reused through a PlaceViewHolder kept in
 * the view tag, and bindView rewires the button on every bind.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class CollectPlaceAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Held by reference from setPlaces, so it must not be null, and changes to the caller's list
     * are seen on the next refresh.
     */
    public List<BusCollectPlaceBean> places = new ArrayList<>();
    public OnPlaceChangeListener listener;

    public CollectPlaceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public BusCollectPlaceBean getItem(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlaceViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.rtb_item_common_place, null);
            holder = new PlaceViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PlaceViewHolder) view.getTag();
        }

        BusCollectPlaceBean place = getItem(i);
        bindView(place, holder);
        return view;
    }

    /**
     * 绑定view
     */
    public final void bindView(final BusCollectPlaceBean place, PlaceViewHolder holder) {
        holder.nameText.setText(place.getName());
        // A new listener is attached on each bind, so a recycled row reports its current place
        // rather than the one it showed before. The adapter's listener is read at tap time, so it
        // may be set after binding.
        holder.changeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPlaceChange(place);
                }
            }
        });
    }

    /**
     * Only swaps the list; call notifyDataSetChanged afterwards for the view to refresh.
     */
    public void setPlaces(List<BusCollectPlaceBean> placeBeans) {
        places = placeBeans;
    }

    public interface OnPlaceChangeListener {
        void onPlaceChange(BusCollectPlaceBean place);
    }

    public class PlaceViewHolder {
        public ImageView icon;
        public TextView nameText;
        public ImageView changeIcon;

        public PlaceViewHolder(View view) {
            icon = view.findViewById(R.id.iv_image);
            nameText = view.findViewById(R.id.tv_name);
            changeIcon = view.findViewById(R.id.btn_change_place);
        }
    }

    public void setOnChangePlaceListener(OnPlaceChangeListener listener) {
        this.listener = listener;
    }
}
