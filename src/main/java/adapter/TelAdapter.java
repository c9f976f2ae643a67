/*
 * Binds each phone string as a row and passes the tapped string to the listener. setData replaces
 * the whole list through the base class's replaceData.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.mobilebus.main.databinding.MainLayoutItemTelBinding;

import java.util.List;

import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/**
 * List of service phone numbers; a tapped number is passed to the listener.
 */
public class TelAdapter extends BaseListAdapter<String, MainLayoutItemTelBinding> {

    /**
     * If no listener has been set, taps on numbers are ignored.
     */
    public OnTelClickListener listener;

    public TelAdapter(List<String> items) {
        super(items);
    }

    public void setData(List<String> phones) {
        replaceData(phones);
    }

    @Override
    public MainLayoutItemTelBinding createBinding(ViewGroup parent) {
        return MainLayoutItemTelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemTelBinding> holder, String item, int position) {
        // The listener receives the bound string itself, not a position, so it never has to look
        // the number up in the list.
        final String phone = item;
        holder.getBinding().tvPhone.setText(phone);
        holder.getBinding().getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onTelClick(phone);
                }
            }
        });
    }

    public interface OnTelClickListener {
        void onTelClick(String phone);
    }

    public void setOnClickListener(OnTelClickListener listener) {
        this.listener = listener;
    }
}
