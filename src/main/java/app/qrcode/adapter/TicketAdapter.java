/*
 * Binds selectable discount ticket rows that show an expiry date, a check mark for the selected
 * ticket, and a price given either as a cash amount or as a discount rate. A row click reports the
 * ticket and its position to the listener set with setOnClickGivingListener, and the rule view
 * calls openTicketBus with the ticket's serial number.
 */
package app.qrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemTicketBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.route.RouteNavigator;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.SafeClickListener;

public class TicketAdapter extends BaseListAdapter<TicketInfoBean, QrcodeItemTicketBinding> {

    public Context context;

    public TicketAdapter(Context context, List<TicketInfoBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public QrcodeItemTicketBinding createBinding(ViewGroup parent) {
        return QrcodeItemTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<QrcodeItemTicketBinding> holder, TicketInfoBean ticket, int position) {
        // The expiry time is a string of epoch milliseconds, formatted as year.month.day in the
        // device's default time zone; a non-numeric value throws NumberFormatException.
        String time = new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.valueOf(ticket.getOverdueTime())));
        holder.getBinding().itemQrcodeTime.setText("有效期至" + time);

        // The face value arrives as a string and is parsed once here for both price cases below.
        int price = Integer.valueOf(ticket.getFaceValue());
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // The position passed is the one from this bind.
                    listener.onTicketClick(ticket, position);
                }
            }
        });

        // The check mark comes from the bean, so changing the selection needs the bean updated and
        // the row rebound.
        if (ticket.isCheck()) {
            holder.getBinding().itemQrcodeStatus.setImageResource(R.mipmap.ic_circle_on);
        } else {
            holder.getBinding().itemQrcodeStatus.setImageResource(R.mipmap.ic_circle_off);
        }

        holder.getBinding().itemQrcodeRule.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openTicketBus(ticket.getSerialNumber());
            }
        });

        switch (ticket.getDiscountsType()) {
            case 1://代金券
                int ticketPrice = price;
                // Cash tickets hold hundredths of a yuan: 500 shows "¥ 5.0元".
                holder.getBinding().itemQrcodePrice.setText("¥ " + (ticketPrice / 100.0) + "元");
                break;
            case 2://折扣券
                // Discount tickets hold tenths: 85 shows "8.5折".
                holder.getBinding().itemQrcodePrice.setText((price / 10.0) + "折");
                break;
        }
    }


    public TicketClickListener listener;

    public interface TicketClickListener {
        public void onTicketClick(TicketInfoBean bean, int position);
    }

    public void setOnClickGivingListener(TicketClickListener listener) {
        this.listener = listener;
    }
}
