/*
 * Lists card trades. The base adapter supplies the rows, and each row shows the trade type, time
 * and amount straight from the bean.
 */
package app.iccard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.iccard.IcCardTradeBean;
import com.raltarex.mobilebus.buscard.databinding.IccardItemTradeBinding;

import java.util.List;

import app.util.NumberFormatUtils;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/** A card's trades of one month: type, time and amount (fen shown as yuan). */
public class OrderTradeAdapter extends BaseListAdapter<IcCardTradeBean, IccardItemTradeBinding> {

    public OrderTradeAdapter(List<IcCardTradeBean> items) {
        super(items);
    }

    @Override
    public IccardItemTradeBinding createBinding(ViewGroup parent) {
        return IccardItemTradeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<IccardItemTradeBinding> holder, IcCardTradeBean item, int position) {
        holder.getBinding().iccardItemType.setText(item.getTradeType());
        holder.getBinding().iccardItemTime.setText(item.getTradeTime());
        // The amount is scaled by 0.01 before formatting. For example, 250 becomes 2.5, which is
        // then passed to formatTwoDecimals.
        holder.getBinding().iccardItemMoney.setText(NumberFormatUtils.formatTwoDecimals(item.getTradeAmount() * 0.01));
    }
}
