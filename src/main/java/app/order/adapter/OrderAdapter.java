/*
 * Binds each order bean to an inflated row binding and forwards taps on the row, its refund button
 * and its write button to three optional listeners. createBinding inflates a row, bindItem fills
 * the card number, amount, pay time, source label and status label, and statusText turns the
 * status string into a string resource. The refund and write buttons appear only for the statuses
 * "write" and "ing"; every other status hides them.
 */
package app.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.order.R;
import com.raltarex.mobilebus.order.databinding.OrderItemOrderBinding;

import java.util.List;

import app.util.AppUtils;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/** Rows of IC card recharge orders: card, amount, time, status; refund and NFC write buttons on unwritten orders. */
public class OrderAdapter extends BaseListAdapter<OrderDetailBean, OrderItemOrderBinding> {
    /**
     * Listeners are read when the tap happens, not when the row is bound, so one set after binding
     * still works; a null listener makes that tap do nothing.
     */
    public OnItemClickListener itemListener;
    public OnRefundClickListener refundListener;
    public OnWriteClickListener writeListener;

    public OrderAdapter(List<OrderDetailBean> items) {
        super(items);
    }

    public void setOnClickItemListener(OnItemClickListener l) {
        itemListener = l;
    }

    public void setOnClickRefundListener(OnRefundClickListener l) {
        refundListener = l;
    }

    public void setOnClickWriteListener(OnWriteClickListener l) {
        writeListener = l;
    }

    /** Shows the given rows (the caller's whole list so far) in place of the current ones. */
    public void appendItems(List<OrderDetailBean> all) {
        replaceData(all);
    }

    @Override
    public OrderItemOrderBinding createBinding(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row's layout params come from the parent
        // while leaving the attaching to the list.
        return OrderItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<OrderItemOrderBinding> holder, OrderDetailBean item, int position) {
        OrderItemOrderBinding b = holder.getBinding();
        b.orderTvCardNum.setText(item.getCardNo());
        // Divides the amount by 100.0, so 1250 shows as "12.5元" and a null amount shows as "0.0元".
        b.orderTvMoney.setText((item.getAmount() == null ? 0 : item.getAmount()) / 100.0 + "元");
        b.orderTvTime.setText(AppUtils.formatDateTime(item.getPayTime()));
        // Only the source "offline" gets the offline-recharge label; any other source, null
        // included, gets order_list.
        b.orderTvType.setText("offline".equals(item.getSource()) ? R.string.order_offline_recharge : R.string.order_list);
        boolean unwritten = "write".equals(item.getStatus()) || "ing".equals(item.getStatus());
        b.orderTvStatus.setText(statusText(item.getStatus()));
        b.orderBtnRefund.setVisibility(unwritten ? View.VISIBLE : View.GONE);
        b.orderBtnWrite.setVisibility(unwritten ? View.VISIBLE : View.GONE);
        // The lambda keeps the position this row was bound at; the same bean and position go to
        // whichever listener fires.
        b.getRoot().setOnClickListener(v -> {
            if (itemListener != null) itemListener.onItemClick(item, position);
        });
        b.orderBtnRefund.setOnClickListener(v -> {
            if (refundListener != null) refundListener.onRefundClick(item, position);
        });
        b.orderBtnWrite.setOnClickListener(v -> {
            if (writeListener != null) writeListener.onWriteClick(item, position);
        });
    }

    /**
     * Falls through to the unwritten label for "write", for null and for any status not listed,
     * e.g. "refund" gives order_refund_ing but "x" gives order_unwrite_nfc.
     */
    static int statusText(String status) {
        if ("written".equals(status)) return R.string.order_writed;
        if ("refund".equals(status)) return R.string.order_refund_ing;
        if ("refunded".equals(status)) return R.string.order_refund_success;
        if ("abnormal".equals(status)) return R.string.order_abnormal_nfc;
        if ("ing".equals(status)) return R.string.order_writing_nfc;
        return R.string.order_unwrite_nfc;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDetailBean orderDetailBean, int position);
    }

    public interface OnRefundClickListener {
        void onRefundClick(OrderDetailBean orderDetailBean, int position);
    }

    public interface OnWriteClickListener {
        void onWriteClick(OrderDetailBean orderDetailBean, int position);
    }
}
