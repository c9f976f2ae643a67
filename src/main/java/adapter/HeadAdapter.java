/*
 * Binds each built-in head's drawable and its check mark, and passes the tapped head object to the
 * listener. Which head shows the mark depends only on each item's selected flag at bind time. A
 * new list given to updateData goes to the base class's replaceData.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.mobilebus.main.databinding.MainLayoutItemSysHeadBinding;

import java.util.List;

import app.util.SafeClickListener;
import bean.HeadItem;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/**
 * Grid of built-in heads. The selected head shows its check mark; a tap is passed to the listener,
 * which decides the selection and calls updateData.
 */
public class HeadAdapter extends BaseListAdapter<HeadItem, MainLayoutItemSysHeadBinding> {

    public OnHeadClickListener listener;

    public HeadAdapter(List<HeadItem> items) {
        super(items);
    }

    public void updateData(List<HeadItem> newData) {
        replaceData(newData);
    }

    @Override
    public MainLayoutItemSysHeadBinding createBinding(ViewGroup parent) {
        return MainLayoutItemSysHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemSysHeadBinding> holder, HeadItem item, int position) {
        // The click listener captures this exact bean, so a tap reports the object that was bound,
        // not a lookup by position.
        final HeadItem head = item;
        holder.getBinding().ivImage.setImageResource(head.getResId());
        // INVISIBLE keeps the mark's space, so the image does not shift when the selection moves.
        holder.getBinding().ivSelect.setVisibility(head.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onHeadClick(head);
                }
            }
        });
    }

    public interface OnHeadClickListener {
        void onHeadClick(HeadItem item);
    }

    /**
     * With no listener set, or with a null one, taps on heads are ignored.
     */
    public void setOnClickListener(OnHeadClickListener listener) {
        this.listener = listener;
    }
}
