/*
 * Binds third-party payment channel rows for two channel codes, "02" and "03", each with its own
 * icon and pair of backgrounds. A contract status of "1" shows the contracted background, hides
 * the open prompt and routes a click to onContractedClick. Any other status shows the open prompt
 * and routes a click to onUnopenedClick. Clicks go through the public listener field, set with
 * setOnClickListener, which is read when the click happens rather than when the row is bound.
 */
package app.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemOtherCodePayListBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.SafeClickListener;

public class OtherPayAdapter extends BaseListAdapter<OtherCodeChannelBean, QrcodeItemOtherCodePayListBinding> {

    public OtherPayAdapter(List<OtherCodeChannelBean> list) {
        super(list);
    }

    @Override
    public QrcodeItemOtherCodePayListBinding createBinding(ViewGroup parent) {
        // Rows are inflated without being attached, which leaves attachment to the list.
        return QrcodeItemOtherCodePayListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<QrcodeItemOtherCodePayListBinding> holder, OtherCodeChannelBean channel, int position) {
        // Codes other than "02" and "03", including "01", clear the icon, name, background and
        // listener, so recycled rows show nothing from their previous channel.
        if ("02".equals(channel.getChannelCode())) {
            holder.getBinding().ivPayIcon.setImageResource(R.mipmap.public_ic_icon_alipay);
            holder.getBinding().tvPayName.setText(channel.getChannelName());
            // Only the exact string "1" counts as contracted; null or any other value takes the
            // unopened branch.
            if ("1".equals(channel.getContractStatus())) {
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_ali2);
                // Hiding the open prompt here matters because a recycled row may have shown it for
                // an unopened channel.
                holder.getBinding().otherCodePayToOpen.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The listener is checked at click time, so a click made before a listener
                        // is set is ignored without error.
                        if (listener != null) {
                            listener.onContractedClick(channel);
                        }
                    }
                });
            } else {
                // The unopened background and the visible prompt mark a channel that still has to
                // be opened.
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_ali1);
                holder.getBinding().otherCodePayToOpen.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onUnopenedClick(channel);
                        }
                    }
                });
            }
        } else if ("03".equals(channel.getChannelCode())) {
            holder.getBinding().ivPayIcon.setImageResource(R.mipmap.public_ic_icon_weixin);
            holder.getBinding().tvPayName.setText(channel.getChannelName());
            if ("1".equals(channel.getContractStatus())) {
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_weixin2);
                holder.getBinding().otherCodePayToOpen.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onContractedClick(channel);
                        }
                    }
                });
            } else {
                holder.getBinding().ivPayBkg.setBackgroundResource(R.mipmap.public_ic_third_pay_weixin1);
                holder.getBinding().otherCodePayToOpen.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onUnopenedClick(channel);
                        }
                    }
                });
            }
        } else {
            holder.getBinding().ivPayIcon.setImageDrawable(null);
            holder.getBinding().tvPayName.setText(null);
            holder.getBinding().ivPayBkg.setBackgroundResource(0);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * The field is public, so callers may also assign it directly; null means row clicks do
     * nothing.
     */
    public PayItemListener listener;

    /**
     * The two callbacks split clicks by contract state, and each receives the bound channel bean.
     */
    public interface PayItemListener {
        public void onContractedClick(OtherCodeChannelBean channel);

        public void onUnopenedClick(OtherCodeChannelBean channel);
    }

    /**
     * Replaces any earlier listener; passing null turns the row callbacks off.
     */
    public void setOnClickListener(PayItemListener listener) {
        this.listener = listener;
    }
}
