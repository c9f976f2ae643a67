/*
 * Binds TicketShopBean items to shop rows that show the name, address and phone. Taps on the
 * navigation control and on the phone text go to two optional listeners, each given the shop and
 * its bound position. The adapter opens no map or dialer itself, and a tap does nothing when the
 * matching listener is unset.
 */
package app.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.ticket.TicketShopBean;
import com.raltarex.mobilebus.ticket.databinding.TicketItemShopBinding;

import java.util.List;

import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class TicketShopAdapter extends BaseListAdapter<TicketShopBean, TicketItemShopBinding> {

    public Context context;


    public TicketShopAdapter(Context context, List<TicketShopBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public TicketItemShopBinding createBinding(ViewGroup parent) {
        return TicketItemShopBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<TicketItemShopBinding> holder, TicketShopBean shop, int position) {
        holder.getBinding().ticketItemShopName.setText(shop.getShopName());
        holder.getBinding().ticketItemShopAddress.setText(shop.getShopAddress());
        holder.getBinding().ticketItemShopPhone.setText(shop.getPhone());
        //导航
        holder.getBinding().ticketItemShopNav.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A navigation tap is dropped when no listener has been set.
                if (navListener != null) {
                    navListener.onNavClick(shop, position);
                }
            }
        });
        //拨打电话
        holder.getBinding().ticketItemShopPhone.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Tapping the phone text gives the whole bean, not just the number.
                if (phoneListener != null) {
                    phoneListener.onPhoneClick(shop, position);
                }
            }
        });
    }

    /**
     * Set through setOnItemClickListener despite that method's name. No whole-row tap is wired
     * here.
     */
    public OnNavClickListener navListener;

    public interface OnNavClickListener {
        void onNavClick(TicketShopBean ticketShopBean, int position);
    }

    /**
     * Replaces any earlier navigation listener; passing null turns navigation taps off.
     */
    public void setOnItemClickListener(OnNavClickListener clickListener) {
        this.navListener = clickListener;
    }


    public OnPhoneClickListener phoneListener;

    public interface OnPhoneClickListener {
        void onPhoneClick(TicketShopBean ticketShopBean, int position);
    }

    /**
     * Replaces any earlier phone listener; passing null turns phone taps off.
     */
    public void setOnItemPhoneClickListener(OnPhoneClickListener clickListener) {
        this.phoneListener = clickListener;
    }
}
