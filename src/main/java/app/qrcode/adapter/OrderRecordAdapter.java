/*
 * Binds order records into list rows showing name, ride time, fare and a status label, and a click
 * on a row opens that order's detail screen. createBinding inflates each row and, on the first
 * inflation, keeps the status view's text colour from the layout. bindItem resets the status view
 * to that colour before applying the status, so a colour set for one order does not carry over to
 * a recycled row.
 */
package app.qrcode.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemQrcodeBinding;

import java.util.List;

import app.route.RouteNavigator;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.SafeClickListener;

public class OrderRecordAdapter extends BaseListAdapter<QrcodeRecordBean.OrderDataListDTO, QrcodeItemQrcodeBinding> {

    /**
     * Text colours of the status view as inflated, captured once and shared by all rows; it stays
     * null until createBinding has run.
     */
    private ColorStateList defaultStatusColor;

    public OrderRecordAdapter(List<QrcodeRecordBean.OrderDataListDTO> list) {
        super(list);
    }

    @Override
    public QrcodeItemQrcodeBinding createBinding(ViewGroup parent) {
        QrcodeItemQrcodeBinding binding = QrcodeItemQrcodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Captured before any bindItem call changes the colour, so it holds the layout's own
        // colour rather than the FAIL red.
        if (defaultStatusColor == null) {
            defaultStatusColor = binding.qrcodeItemStatus.getTextColors();
        }
        return binding;
    }

    @Override
    public void bindItem(BindingViewHolder<QrcodeItemQrcodeBinding> holder, QrcodeRecordBean.OrderDataListDTO order, int position) {
        holder.getBinding().qrcodeItemTitle.setText(order.getOrderName());

        // Ride time shows only month, day and 24-hour time; the year is dropped.
        String time = AppUtils.formatMillis(order.getBusTime(), "MM/dd HH:mm");
        holder.getBinding().qrcodeItemTime.setText("乘车时间:" + time);

        // The fare is held in hundredths of a yuan: 250 gives 2.5, shown as "票价:2.5元". A whole
        // amount such as 200 prints as 2.0 because a double is concatenated.
        double price = order.getFareAmount() / 100.0;
        holder.getBinding().qrcodeItemPrice.setText("票价:" + price + "元");
        //[FAIL：交易失败 | PAID：交易成功  | NO：金额等参数错误 | ING：交易中 | REFUND：已退款 | REFUND_ING：退款中]
        holder.getBinding().qrcodeItemStatus.setTextColor(defaultStatusColor);
        // Each status code maps to a string resource; PAID is further split on whether the order
        // is in arrears.
        switch (order.getOrderStatus()) {
            case "FAIL":
                // Only FAIL sets a text colour. Other statuses use the layout's default
                // colour.
                holder.getBinding().qrcodeItemStatus.setTextColor(ColorUtils.getColor(R.color.colorRedE4));
                holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_fail);
                break;
            case "PAID":
                //是否欠费
                if (order.isPayArrears()) {
                    holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_paid_2);
                } else {
                    holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_paid_1);
                }
                break;
            case "REFUND"://退款

                holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_refund);
                break;
            case "NO"://金额等参数错误
                holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_no);
                break;
            case "ING"://交易中
                holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_paying);
                break;
            case "REFUND_ING":
                holder.getBinding().qrcodeItemStatus.setText(R.string.qrcode_order_status_refunding);

                break;
        }

        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The order number and slot are captured at bind time, so the click opens the
                // order this row showed when it was bound.
                RouteNavigator.openQrcodeDetail(order.getOrderNo(), order.getSlot());

            }
        });
    }
}
