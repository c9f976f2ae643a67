/*
 * Rows of one person's cards. The constructor's name is shown on every row, and the checked flags,
 * indexed by row position, drive each row's label and selected look. A tap only reports the card
 * and its position; the adapter never changes checked itself.
 */
package app.iccard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.iccard.IcCardBean;
import com.raltarex.mobilebus.buscard.databinding.IccardItemLossBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/** Cards of one person to pick for a loss report; checked holds one flag per card (the picked row). */
public class CardListAdapter extends BaseListAdapter<IcCardBean, IccardItemLossBinding> {
    public final String name;
    /**
     * Must hold at least one flag per card; bindItem reads checked.get(position) for every row.
     */
    public final List<Boolean> checked;
    public OnCardItemClickListener listener;

    public CardListAdapter(List<IcCardBean> items, String name, List<Boolean> checked) {
        super(items);
        this.name = name;
        this.checked = checked;
    }

    public void setOnClickItemListener(OnCardItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IccardItemLossBinding createBinding(ViewGroup parent) {
        return IccardItemLossBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<IccardItemLossBinding> holder, IcCardBean item, int position) {
        IccardItemLossBinding b = holder.getBinding();
        b.itemName.setText(name);
        b.itemNo.setText(item.getCardNo());
        b.itemAddress.setText(item.getAreaCode());
        // Status 3 always takes the first label, whatever the flag says. Other cards show the
        // selected or normal label according to their checked flag.
        boolean lost = item.getStatus() == 3;
        b.itemStatusTv.setText(lost ? "已挂失" : checked.get(position) ? "已选择" : "正常");
        // The selected look follows the flag even on status-3 rows.
        b.layoutCard.setSelected(checked.get(position));
        b.itemStatus.setSelected(checked.get(position));
        // Reports the position captured at bind time. The caller updates checked and refreshes the
        // list to show the change.
        b.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item, position);
        });
    }

    public interface OnCardItemClickListener {
        void onItemClick(IcCardBean data, int position);
    }
}
