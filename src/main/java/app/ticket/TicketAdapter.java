/*
 * Binds each TicketInfoBean in a list to a ticket row: name, cover image, face value formatted by
 * discount type, expiry time, and a status label whose color and giving button depend on the
 * ticket's status. Taps on the image, the rule link and the whole row open the bus or merchant
 * ticket page chosen by ticket type, though an image tap goes to the ticket's web link first when
 * one is set. A tap on the giving button is passed to the listener set through
 * setOnClickGivingListener, and source is forwarded only to merchant ticket pages.
 */
package app.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.databinding.TicketItemTicketBinding;

import java.util.List;

import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class TicketAdapter extends BaseListAdapter<TicketInfoBean, TicketItemTicketBinding> {

    /**
     * Used to load the cover image with Glide.
     */
    public Context context;
    /**
     * May be null, in which case giving taps do nothing.
     */
    public OnGivingClickListener clickListener;
    /**
     * Passed on to the merchant ticket page only.
     */
    public String source;
    public int mode;

    public TicketAdapter(Context context, List<TicketInfoBean> datas, int mode, String source) {
        super(datas);
        this.source = source;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public TicketItemTicketBinding createBinding(ViewGroup parent) {
        return TicketItemTicketBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<TicketItemTicketBinding> holder, TicketInfoBean info, int position) {
        // How faceValue is read depends on discountsType below.
        int temp = info.getFaceValue();
        holder.getBinding().ticketItemName.setText(info.getTicketName());
        // Overwritten further down for ticket types 1 and 2, so only other types keep the
        // instructions text.
        holder.getBinding().ticketItemImgRule.setText(info.getInstructions());
        holder.getBinding().ticketItemImg.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A web link wins over ticket type. TextUtils.isEmpty treats both null and "" as
                // no link.
                if (!TextUtils.isEmpty(info.getLink())) {
                    RouteNavigator.openWebBridge("", info.getLink());
                } else {
                    // Ticket types other than 1 and 2 open nothing.
                    switch (info.getTicketType()) {
                        case 1:
                            RouteNavigator.openTicketBus(info.getSerialNumber());
                            break;

                        case 2:
                            RouteNavigator.openTicketMerchant(info.getSerialNumber(), source);
                            break;
                    }
                }

            }
        });
        // Type 1 is an amount in hundredths, so 1500 shows "¥ 15.0". Type 2 is a rate in tenths,
        // so 85 shows "8.5折". Other types leave the value text unchanged.
        switch (info.getDiscountsType()) {
            case 1:
                holder.getBinding().ticketItemValue.setText("¥ " + temp / 100.0);
                break;
            case 2:
                holder.getBinding().ticketItemValue.setText(temp / 10.0 + "折");
                break;
        }
        switch (info.getTicketType()) {
            case 1:
                holder.getBinding().ticketItemImgRule.setText(R.string.ticket_rule_bus);
                break;
            case 2:
                holder.getBinding().ticketItemImgRule.setText(R.string.ticket_rule_mechant);
                break;
        }

        Glide.with(context).load(info.getCoverUrl()).into(holder.getBinding().ticketItemImg);
        String t = AppUtils.formatDateMinute(info.getOverdueTime());
        holder.getBinding().ticketItemTime.setText(t + " 到期");
        switch (info.getStatus()) { //1:可用,2:已使用,3:已过期,4:已退款,5:已转赠
            case 1:
                // The giving button shows only when giving is "1"; every other value hides it. The
                // default branch is listed first but still matches only the other values.
                switch (info.getGiving()) {
                    default:
                        holder.getBinding().ticketItemGiving.setVisibility(View.GONE);
                        break;
                    case "1":
                        holder.getBinding().ticketItemGiving.setVisibility(View.VISIBLE);
                        break;
                }
                // Only available tickets change the value color; the other statuses leave it as it
                // is.
                holder.getBinding().ticketItemValue.setTextColor(ColorUtils.getColor(R.color.colorMain));
                holder.getBinding().ticketItemStatus.setTextColor(ColorUtils.getColor(R.color.colorBlack36));
                holder.getBinding().ticketItemStatus.setText("未使用");
                break;
            // Every status other than available hides the giving button, so only available tickets
            // can be handed on.
            case 2:
                holder.getBinding().ticketItemGiving.setVisibility(View.GONE);
                holder.getBinding().ticketItemStatus.setTextColor(ColorUtils.getColor(R.color.colorGray9C));
                holder.getBinding().ticketItemStatus.setText("已使用");
                break;
            case 3:
                holder.getBinding().ticketItemGiving.setVisibility(View.GONE);
                holder.getBinding().ticketItemStatus.setTextColor(ColorUtils.getColor(R.color.colorGray9C));
                holder.getBinding().ticketItemStatus.setText("已失效");
                break;
            case 4:
                holder.getBinding().ticketItemGiving.setVisibility(View.GONE);
                holder.getBinding().ticketItemStatus.setTextColor(ColorUtils.getColor(R.color.colorGray9C));
                holder.getBinding().ticketItemStatus.setText("已退票");
                break;
            case 5:
                holder.getBinding().ticketItemGiving.setVisibility(View.GONE);
                holder.getBinding().ticketItemStatus.setTextColor(ColorUtils.getColor(R.color.colorGray9C));
                holder.getBinding().ticketItemStatus.setText("已转赠");
                break;
        }
        // Passes the position captured at bind time, not one looked up at tap time.
        holder.getBinding().ticketItemGiving.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (clickListener != null) {
                    clickListener.onGivingClick(info, position);
                }
            }
        });

        // Unlike the image tap, the rule link ignores the web link and always goes by ticket type.
        holder.getBinding().ticketItemRule.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                switch (info.getTicketType()) {
                    case 1:
                        RouteNavigator.openTicketBus(info.getSerialNumber());
                        break;
                    case 2:
                        RouteNavigator.openTicketMerchant(info.getSerialNumber(), source);
                        break;
                }

            }
        });

        // Whole-row taps behave the same as the rule link.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                switch (info.getTicketType()) {
                    case 1:
                        RouteNavigator.openTicketBus(info.getSerialNumber());
                        break;
                    case 2:
                        RouteNavigator.openTicketMerchant(info.getSerialNumber(), source);
                        break;
                }

            }
        });

    }

    /**
     * Called with the ticket and its bound position when the giving button is tapped.
     */
    public interface OnGivingClickListener {
        void onGivingClick(TicketInfoBean ticketInfoBean, int position);
    }

    public void setOnClickGivingListener(OnGivingClickListener clickGivingListener) {
        this.clickListener = clickGivingListener;
    }

}
