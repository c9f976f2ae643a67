/*
 * Shows one row per charter application and passes a tapped row's bean and current position to the
 * listener. updateData swaps in the whole list through the base class's replaceData. The departure
 * time arrives in milliseconds and is formatted for display.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.charter.CharterBean;
import com.raltarex.mobilebus.charter.databinding.CharterItemCharterBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/** The user's charter applications: contact, phone and departure time; a tapped row goes to the listener. */
public class CharterAdapter extends BaseListAdapter<CharterBean, CharterItemCharterBinding> {

    public OnClickItemListener listener;

    public CharterAdapter(List<CharterBean> items) {
        super(items);
    }

    public void updateData(List<CharterBean> data) {
        replaceData(data);
    }

    @Override
    public CharterItemCharterBinding createBinding(ViewGroup parent) {
        return CharterItemCharterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<CharterItemCharterBinding> holder, CharterBean item, int position) {
        CharterItemCharterBinding b = holder.getBinding();
        b.charterTvName.setText(item.getRelationName());
        b.charterTvPhone.setText(item.getRelationPhone());
        // The pattern puts the year, month and day characters between the numbers, followed by the
        // time on a 24-hour clock (HH).
        b.charterTvTime.setText(AppUtils.formatMillis(item.getRidingStartTime(), "yyyy\u5E74MM\u6708dd\u65E5 HH:mm"));
        // The listener field is read at tap time, so a listener set after the rows were bound
        // still receives taps.
        b.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // This uses the position at tap time, not the position passed to bindItem.
                    listener.onClickItem(item, holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnClickItemListener {
        void onClickItem(CharterBean charterBean, int position);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }
}
