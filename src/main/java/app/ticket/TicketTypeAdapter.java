/*
 * Binds TicketTypeBean entries to category rows whose icon and tap target depend on the string
 * value. "1" shows the bus icon and opens the list for TicketListActivity.TYPE_BUS, and "2" shows
 * the other icon and opens the list for TYPE_SELLER. Other values change no icon and open nothing.
 */
package app.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.ticket.TicketTypeBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketItemTypeBinding;
import com.raltarex.mobilebus.ticket.view.TicketListActivity;

import java.util.List;

import app.route.RouteNavigator;
import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class TicketTypeAdapter extends BaseListAdapter<TicketTypeBean, TicketItemTypeBinding> {

    public Context context;

    public TicketTypeAdapter(Context context, List<TicketTypeBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public TicketItemTypeBinding createBinding(ViewGroup parent) {
        return TicketItemTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<TicketItemTypeBinding> holder, TicketTypeBean type, int position) {
        // Only "1" and "2" set an icon; any other value leaves the image unchanged.
        switch (type.getValue()) {
            case "1":
                holder.getBinding().ticketItemTypeImg.setImageResource(R.mipmap.ictk_ticket_bus);
                break;
            case "2":
                holder.getBinding().ticketItemTypeImg.setImageResource(R.mipmap.ictk_ticket_other);
                break;
        }
        // label is the text shown to the user, while value only chooses the icon and target.
        holder.getBinding().ticketItemTypeName.setText(type.getLabel());
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Reads the bean's value again when tapped, so the target follows the value at
                // click time.
                switch (type.getValue()) {
                    case "1":
                        RouteNavigator.openTicketList(TicketListActivity.TYPE_BUS);
                        break;
                    case "2":
                        RouteNavigator.openTicketList(TicketListActivity.TYPE_SELLER);
                        break;
                }
            }
        });
    }

    public OnTypeClickListener listener;

    public interface OnTypeClickListener {
    }

    /**
     * Stores the listener; OnTypeClickListener declares no methods, so row taps go straight to
     * RouteNavigator whatever is set.
     */
    public void setOnItemClickListener(OnTypeClickListener clickListener) {
        this.listener = clickListener;
    }
}
