/*
 * Shows the wallet channels a user has opened, each with its card number, bank icon, bank name and
 * a button, so the user can close one. The class builds on BaseListAdapter: createBinding inflates
 * the item's view binding and bindItem fills it for each channel. A tap on the button goes through
 * SafeClickListener to OnItemClickListener, which receives the channel and its position.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bank.BankIconUtil;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenedAccountInfo;
import com.raltarex.mobilebus.paymanage.databinding.PayItemLogoffWalletBinding;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.SafeClickListener;

import java.util.List;

public class LogoffWalletAdapter extends BaseListAdapter<WalletChannelBean, PayItemLogoffWalletBinding> {

    public Context context;
    public OnItemClickListener listener;

    public LogoffWalletAdapter(Context context, List<WalletChannelBean> datas) {
        super(datas);
        this.context = context;
    }

    public void setOnClickItemListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    public void bindItem(BindingViewHolder<PayItemLogoffWalletBinding> holder, final WalletChannelBean item, final int position) {

        // Every item must carry an opened-account record, because the card number, the bank code
        // and the icon all come from it.
        final WalletOpenedAccountInfo walletOpenedAccountInfo = item.getOpenedBean();
        holder.getBinding().payItemLogoffCandno.setText(walletOpenedAccountInfo.getCardNo());

        Glide.with(context)
                .load(BankIconUtil.getBankIcon(walletOpenedAccountInfo.getOpenBank()))
                .into(holder.getBinding().payItemLogoffImg);
        //不同银行
        switch (walletOpenedAccountInfo.getOpenBank()) {
            case "UNIONPAY":
                holder.getBinding().payItemLogoffBank.setText("银联");
                break;
            case "CCB":
                holder.getBinding().payItemLogoffBank.setText("建设银行");
                break;
            case "BANKCOMM":
                holder.getBinding().payItemLogoffBank.setText("交通银行");
                break;
            default:
                holder.getBinding().payItemLogoffBank.setText("");
                break;
        }

        // The item and position are captured when the row is bound. The listener is read at tap
        // time, so one registered after binding still gets the tap.
        holder.getBinding().payItemLogoffBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (null != listener) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public PayItemLogoffWalletBinding createBinding(ViewGroup parent) {
        // The parent supplies the layout params, but with attachToRoot false the
        // RecyclerView-style list adds the view itself.
        return PayItemLogoffWalletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    /**
     * Receives the channel whose button was tapped, together with its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(WalletChannelBean bean, int position);
    }


}
