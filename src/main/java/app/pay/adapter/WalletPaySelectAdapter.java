/*
 * Lists payment options for selection, each row showing a selection marker and one of five panels
 * (wallet, bank card, discount balance, alipay or wxpay) picked by the option's type. setData
 * copies the options into items and redraws; getView reuses rows through a PayCardViewHolder
 * stored as the row tag and calls bindView to fill it. Row taps report only the position and
 * activity taps report the activity name and URL, both through one optional listener. The adapter
 * only reads each bean's selected flag, so moving the selection is left to the caller.
 */
package app.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.commonsdk.entity.wallet.WalletPaySelectBean;
import com.raltarex.mobilebus.paymanage.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import bank.BankIconUtil;
import app.util.Logger;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;

public class WalletPaySelectAdapter extends BaseAdapter {
    /**
     * Owned by the adapter and refilled in place by setData.
     */
    public List<WalletPaySelectBean> items = new ArrayList<>();

    public LayoutInflater inflater;
    public Context context;

    public WalletPaySelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<WalletPaySelectBean> data) {
        // data must not be null: addAll would throw a NullPointerException after items had already
        // been cleared.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WalletPaySelectBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row gets its holder once, stored as the tag, and later reuses of the same view
            // cast the tag back rather than searching the views again.
            convertView = inflater.inflate(R.layout.pay_layout_pay_center_select_card, null);
            convertView.setTag(new PayCardViewHolder(convertView));
        }
        bindView(position, getItem(position), (PayCardViewHolder) convertView.getTag());
        return convertView;
    }

    public final void bindView(int pos, WalletPaySelectBean item, PayCardViewHolder holder) {
        // Every bind serializes the whole item with Gson for a verbose log entry.
        Logger.logVerbose("test", new Gson().toJson(item));
        // Only the bean's selected flag picks the marker; the adapter never changes that flag, so
        // the caller must update the beans and call setData or notifyDataSetChanged to move the
        // selection.
        if (item.isSelected()) {
            holder.getIvSelect().setBackgroundResource(R.mipmap.pay_ic_yuan_select_yellow);
        } else {
            holder.getIvSelect().setBackgroundResource(R.mipmap.pay_ic_yuan_select_no);
        }

        // Each known type sets all five panels so exactly one is visible; matching ignores case,
        // and an unknown or null type changes none of them, so a reused row keeps the previous
        // row's panel.
        if ("account".equalsIgnoreCase(item.getType())) {
            holder.getRlWallets().setVisibility(View.VISIBLE);
            holder.getRlBank().setVisibility(View.GONE);
            holder.getRlDiscount().setVisibility(View.GONE);
            holder.getLlAlipay().setVisibility(View.GONE);
            holder.getLlWeixinPay().setVisibility(View.GONE);

            WalletChannelBean wallet = item.getWalletChannel();
            // Wallet text and images are only written for an opened wallet; for an unopened one
            // the visible wallet panel keeps what an earlier bind put there.
            if (wallet.getOpenedBean() != null) {
                holder.getTvWalletBankName().setText(wallet.getChannelsBean().getName());
                // intValue truncates the balance before scaling by 0.01, so 12345 becomes 123.45
                // after the currency symbol.
                String money = NumberFormatUtils.formatTwoDecimals(wallet.getOpenedBean().getBalance().intValue() * 0.01);
                holder.getTvWalletMoney().setText(context.getString(R.string.public_rmb_symbol_) + money);
                // The true flag asks BankIconUtil for the issuer's background image, while the
                // one-argument call below gives the image for the bank icon view.
                String iconBg_ = BankIconUtil.getIconUrl(wallet.getChannelsBean().getIssuer(), true);
                Glide.with(context).load(iconBg_).into(holder.getIvWalletBackground());
                String iconBank_ = BankIconUtil.getIconUrl(wallet.getChannelsBean().getIssuer());
                Glide.with(context).load(iconBank_).into(holder.getIvWalletBankIcon());
            }

            // This check runs for opened and unopened wallets alike, and nothing here catches
            // exceptions, so a null wallet or channel bean throws out of getView.
            if (TextUtils.isEmpty(wallet.getChannelsBean().getActivity())) {
                holder.getTvHuodong().setVisibility(View.GONE);
            } else {
                // Only this branch sets tvHuodong, so rows of other types keep the visibility and
                // text it last had on this reused view.
                holder.getTvHuodong().setVisibility(View.VISIBLE);
                holder.getTvHuodong().setText(wallet.getChannelsBean().getActivity());
                holder.getTvHuodong().setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            // The name and URL are read from the channel bean when tapped, not
                            // when bound.
                            listener.onActivityClick(wallet.getChannelsBean().getActivity(), wallet.getChannelsBean().getActivityUrl());
                        }
                    }
                });
            }

        } else if ("card".equalsIgnoreCase(item.getType())) {
            holder.getRlWallets().setVisibility(View.GONE);
            holder.getRlBank().setVisibility(View.VISIBLE);
            holder.getRlDiscount().setVisibility(View.GONE);
            holder.getLlAlipay().setVisibility(View.GONE);
            holder.getLlWeixinPay().setVisibility(View.GONE);

            // The icon comes from the card's bank value; name and number are shown as the bean
            // holds them.
            String iconBank_ = BankIconUtil.getIconUrl(item.getBankCard().getBank());
            Glide.with(context).load(iconBank_).into(holder.getIvBankIcon());
            holder.getTvBankName().setText(item.getBankCard().getBankName());
            holder.getTvBankCard().setText(item.getBankCard().getCardNo());
        } else if ("accountDiscount".equalsIgnoreCase(item.getType())) {
            holder.getRlWallets().setVisibility(View.GONE);
            holder.getRlBank().setVisibility(View.GONE);
            holder.getRlDiscount().setVisibility(View.VISIBLE);
            holder.getLlAlipay().setVisibility(View.GONE);
            holder.getLlWeixinPay().setVisibility(View.GONE);

            // Unlike the wallet balance, the discount balance is scaled without intValue: 2050
            // scales to 20.5 before formatTwoDecimals formats it.
            String money = NumberFormatUtils.formatTwoDecimals(item.getDiscountBalance() * 0.01);
            holder.getTvDiscountBalance().setText(context.getString(R.string.public_rmb_symbol_) + money);

        } else if ("alipay".equalsIgnoreCase(item.getType())) {
            // The alipay and wxpay panels carry no per-item data; only their visibility changes.
            holder.getRlWallets().setVisibility(View.GONE);
            holder.getRlBank().setVisibility(View.GONE);
            holder.getRlDiscount().setVisibility(View.GONE);
            holder.getLlAlipay().setVisibility(View.VISIBLE);
            holder.getLlWeixinPay().setVisibility(View.GONE);
        } else if ("wxpay".equalsIgnoreCase(item.getType())) {
            holder.getRlWallets().setVisibility(View.GONE);
            holder.getRlBank().setVisibility(View.GONE);
            holder.getRlDiscount().setVisibility(View.GONE);
            holder.getLlAlipay().setVisibility(View.GONE);
            holder.getLlWeixinPay().setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time and is the only thing reported, so the listener
        // must look the item up in the same list it passed to setData.
        holder.getLlItem().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onItemClick(pos);
                }
            }
        });
    }


    /**
     * Read at tap time; while null, taps on the row and on the activity text do nothing.
     */
    public WalletPaySelectAdapter.OnWalletPayClickListener listener;

    public void setOnClickNewListener(WalletPaySelectAdapter.OnWalletPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick gets a row position; onActivityClick gets the activity name and its URL from the
     * wallet's channel.
     */
    public interface OnWalletPayClickListener {
        void onItemClick(int position);

        void onActivityClick(String name, String url);
    }

    public class PayCardViewHolder {
        /**
         * Looks up all row views once, including the panels for every type, since bindView shows
         * and hides them per item.
         */
        public PayCardViewHolder(View root) {
            llItem = root.findViewById(R.id.ll_item);
            ivSelect = root.findViewById(R.id.iv_select);
            rlWallets = root.findViewById(R.id.rl_wallets);
            ivWalletBackground = root.findViewById(R.id.iv_wallet_background);
            ivWalletBankIcon = root.findViewById(R.id.iv_wallet_bank_icon);
            tvWalletBankName = root.findViewById(R.id.tv_wallet_bank_name);
            tvWalletMoney = root.findViewById(R.id.tv_wallet_money);
            tvTime = root.findViewById(R.id.tv_time);
            ivRefresh = root.findViewById(R.id.iv_refresh);
            tvHuodong = root.findViewById(R.id.tv_huodong);
            rlBank = root.findViewById(R.id.rl_bank);
            ivBankIcon = root.findViewById(R.id.iv_bank_icon);
            tvBankCard = root.findViewById(R.id.tv_bank_card);
            tvBankName = root.findViewById(R.id.tv_bank_name);
            rlDiscount = root.findViewById(R.id.rl_discount);
            tvDiscountName = root.findViewById(R.id.tv_discount_name);
            tvDiscountBalance = root.findViewById(R.id.tv_discount_balance);
            llAlipay = root.findViewById(R.id.ll_alipay);
            llWeixinPay = root.findViewById(R.id.ll_weixin_pay);
        }

        public LinearLayout llItem;
        public ImageView ivSelect;
        public RelativeLayout rlWallets;
        public ImageView ivWalletBackground;
        public ImageView ivWalletBankIcon;
        public TextView tvWalletBankName;
        public TextView tvWalletMoney;
        public TextView tvTime;
        public ImageView ivRefresh;
        public TextView tvHuodong;
        public RelativeLayout rlBank;
        public ImageView ivBankIcon;
        public TextView tvBankCard;
        public TextView tvBankName;
        public RelativeLayout rlDiscount;
        public TextView tvDiscountName;
        public TextView tvDiscountBalance;
        public LinearLayout llAlipay;
        public LinearLayout llWeixinPay;

        public LinearLayout getLlItem() {
            return llItem;
        }

        public ImageView getIvBankIcon() {
            return ivBankIcon;
        }

        public ImageView getIvSelect() {
            return ivSelect;
        }

        public ImageView getIvWalletBackground() {
            return ivWalletBackground;
        }

        public ImageView getIvWalletBankIcon() {
            return ivWalletBankIcon;
        }

        public LinearLayout getLlAlipay() {
            return llAlipay;
        }

        public LinearLayout getLlWeixinPay() {
            return llWeixinPay;
        }

        public RelativeLayout getRlBank() {
            return rlBank;
        }

        public RelativeLayout getRlDiscount() {
            return rlDiscount;
        }

        public RelativeLayout getRlWallets() {
            return rlWallets;
        }

        public TextView getTvBankCard() {
            return tvBankCard;
        }

        public TextView getTvBankName() {
            return tvBankName;
        }

        public TextView getTvDiscountBalance() {
            return tvDiscountBalance;
        }

        public TextView getTvHuodong() {
            return tvHuodong;
        }

        public TextView getTvWalletBankName() {
            return tvWalletBankName;
        }

        public TextView getTvWalletMoney() {
            return tvWalletMoney;
        }
    }
}
