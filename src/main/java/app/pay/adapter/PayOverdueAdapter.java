/*
 * Fills the rows of a binding-based list with payment options, picking the icon, name and amount
 * or card text by the option's type, and reports row taps to one optional listener. It plugs into
 * BaseListAdapter through two overrides: createBinding inflates a row and bindItem fills it for
 * one bean and position. Taps pass through SafeClickListener and then to the listener field, which
 * is read only when a tap happens, so it can be set before or after rows are bound.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletPaySelectBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayItemOverdueBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import bank.BankIconUtil;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;

/**
 * Compact list row for a pay option. Only the account, card, accountDiscount and wxpay types set
 * content. Any other type leaves the row's name, content and image as they were.
 */
public class PayOverdueAdapter extends BaseListAdapter<WalletPaySelectBean, PayItemOverdueBinding> {
    public Context context;

    public PayOverdueAdapter(List<WalletPaySelectBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void bindItem(BindingViewHolder<PayItemOverdueBinding> holder, WalletPaySelectBean bean, int position) {
        // The type match ignores case, so "ACCOUNT" and "account" take the same branch, and a null
        // type matches none of them.
        if ("account".equalsIgnoreCase(bean.getType())) {
            WalletChannelBean wallet = bean.getWalletChannel();
            if (wallet.getOpenedBean() != null) {
                holder.getBinding().payItemName.setText(wallet.getChannelsBean().getName());
                // intValue drops any fraction of the stored balance before scaling by 0.01, so a
                // balance of 12345 becomes 123.45 and is shown after the currency symbol.
                String money = NumberFormatUtils.formatTwoDecimals(wallet.getOpenedBean().getBalance().intValue() * 0.01);
                holder.getBinding().payItemContent.setText(context.getString(R.string.public_rmb_symbol_) + money);
                String iconBank_ = BankIconUtil.getIconUrl(wallet.getChannelsBean().getIssuer());
                Glide.with(context).load(iconBank_).into(holder.getBinding().payItemImg);
            }

        } else if ("card".equalsIgnoreCase(bean.getType())) {
            String iconBank_ = BankIconUtil.getIconUrl(bean.getBankCard().getBank());
            Glide.with(context).load(iconBank_).into(holder.getBinding().payItemImg);
            holder.getBinding().payItemName.setText(bean.getBankCard().getBankName());
            holder.getBinding().payItemContent.setText(bean.getBankCard().getCardNo());
        } else if ("wxpay".equalsIgnoreCase(bean.getType())) {
            // This branch loads a bundled image and a string resource for the name; the content
            // text is not written here.
            Glide.with(context).load(R.mipmap.public_ic_icon_weixin).into(holder.getBinding().payItemImg);

            holder.getBinding().payItemName.setText(R.string.pay_weixin_pay);
        } else if ("accountDiscount".equalsIgnoreCase(bean.getType())) {
            // Only the name and amount are set here; the image view keeps whatever the row's
            // previous binding loaded into it.
            holder.getBinding().payItemName.setText("优惠余额");
            holder.getBinding().payItemContent.setText(context.getString(R.string.public_rmb_symbol_) + NumberFormatUtils.formatTwoDecimals(bean.getDiscountBalance() * 0.01));
        }

        // The bean and position are captured at bind time, so a tap reports the item this row was
        // last bound to.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public PayItemOverdueBinding createBinding(ViewGroup parent) {
        // Passing the parent with attachToParent false lets the row's layout parameters resolve
        // against the list without adding the view, which the list does itself.
        return PayItemOverdueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public OnOverdueItemClickListener listener;

    public void setOnClickItemListener(OnOverdueItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnOverdueItemClickListener {
        void onItemClick(WalletPaySelectBean data, int position);
    }
}
