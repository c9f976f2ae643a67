/*
 * Binds each car type's label and count into a row and passes plus and reduce taps, with the bean
 * and its current position, to the listeners. The adapter never changes a count itself. The text
 * and visibility are set only in bindItem, so after a listener changes a bean's count or show
 * flag, the host has to rebind that row before it shows.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.charter.CarTypeBean;
import com.raltarex.mobilebus.charter.databinding.CharterItemCarBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/**
 * Car types of the charter form with a count each; plus and reduce are handed to the listeners.
 * A row whose show flag is cleared (another type is chosen) hides its buttons.
 */
public class CarTypeAdapter extends BaseListAdapter<CarTypeBean, CharterItemCarBinding> {

    /**
     * Either listener may stay null, and a tap on that button then does nothing.
     */
    public OnClickPlusListener plusListener;
    public OnClickReduceListener reduceListener;

    public CarTypeAdapter(List<CarTypeBean> items) {
        super(items);
    }

    @Override
    public CharterItemCarBinding createBinding(ViewGroup parent) {
        return CharterItemCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<CharterItemCarBinding> holder, CarTypeBean item, int position) {
        CharterItemCarBinding b = holder.getBinding();
        b.charterTvName.setText(item.getMessage());
        b.charterTvNumber.setText(String.valueOf(item.getNumber()));
        // INVISIBLE rather than GONE keeps the space of the hidden controls, so rows with and
        // without them keep the same layout.
        int shown = item.isShow() ? View.VISIBLE : View.INVISIBLE;
        b.charterIvPlus.setVisibility(shown);
        b.charterIvReduce.setVisibility(shown);
        b.charterTvNumber.setVisibility(shown);
        b.charterIvPlus.setOnClickListener(v -> {
            if (plusListener != null) {
                // The position is read when the tap happens, not taken from the bound position, so
                // it follows the row if rows have moved since binding.
                plusListener.onPlusClick(item, holder.getAdapterPosition());
            }
        });
        b.charterIvReduce.setOnClickListener(v -> {
            if (reduceListener != null) {
                reduceListener.onReduceClick(item, holder.getAdapterPosition());
            }
        });
    }

    public interface OnClickPlusListener {
        void onPlusClick(CarTypeBean data, int position);
    }

    public interface OnClickReduceListener {
        void onReduceClick(CarTypeBean data, int position);
    }

    public void setOnClickPlusListener(OnClickPlusListener listener) {
        this.plusListener = listener;
    }

    public void setOnClickReduceListener(OnClickReduceListener listener) {
        this.reduceListener = listener;
    }
}
