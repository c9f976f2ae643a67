/*
 * Binds payment-channel rows that show the channel's icon and name, a contracted background when
 * the status is "1", and a filled or empty circle showing whether the channel is the default. Only
 * contracted "02" and "03" rows are clickable, and they report through the single callback of
 * TurnPayListener.
 */
package app.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemOtherCodePayTurnBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.SafeClickListener;

public class TurnPayAdapter extends BaseListAdapter<OtherCodeChannelBean, QrcodeItemOtherCodePayTurnBinding> {

    public TurnPayAdapter(List<OtherCodeChannelBean> list) {
        super(list);
    }

    @Override
    public QrcodeItemOtherCodePayTurnBinding createBinding(ViewGroup parent) {
        return QrcodeItemOtherCodePayTurnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<QrcodeItemOtherCodePayTurnBinding> holder, OtherCodeChannelBean channel, int position) {
        // Clearing the click listener and background first means a recycled row only gets them
        // back when this channel is contracted.
        holder.itemView.setOnClickListener(null);
        holder.getBinding().ivPayBkg.setBackgroundResource(0);
        if ("02".equals(channel.getChannelCode())) {
            holder.getBinding().ivPayIcon.setImageResource(R.mipmap.public_ic_icon_alipay);
            holder.getBinding().tvPayName.setText(channel.getChannelName());
            // An uncontracted channel keeps its icon and name but stays unclickable and has no
            // background.
            if ("1".equals(channel.getContractStatus())) {
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_ali2);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onContractedClick(channel);
                        }
                    }
                });
            }
        } else if ("03".equals(channel.getChannelCode())) {
            holder.getBinding().ivPayIcon.setImageResource(R.mipmap.public_ic_icon_weixin);
            holder.getBinding().tvPayName.setText(channel.getChannelName());
            if ("1".equals(channel.getContractStatus())) {
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_weixin2);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onContractedClick(channel);
                        }
                    }
                });
            }
        } else if ("01".equals(channel.getChannelCode())) {
            holder.getBinding().ivPayIcon.setImageDrawable(null);
            holder.getBinding().tvPayName.setText(null);
        }

        // Priority "0" marks the default channel; any other value, null included, shows the empty
        // circle.
        if ("0".equals(channel.getPriority())) {//默认支付渠道,修改装状态
            holder.getBinding().payModeCheckBox.setImageResource(R.mipmap.ic_circle_on);
        } else {
            holder.getBinding().payModeCheckBox.setImageResource(R.mipmap.ic_circle_off);
        }
    }

    /**
     * The listener is read when the click happens; null means clicks on contracted rows are
     * ignored.
     */
    public TurnPayListener listener;

    /**
     * Only contracted channels reach this callback, since only they get a click listener.
     */
    public interface TurnPayListener {
        public void onContractedClick(OtherCodeChannelBean channel);
    }

    public void setOnClickListener(TurnPayListener listener) {
        this.listener = listener;
    }
}
