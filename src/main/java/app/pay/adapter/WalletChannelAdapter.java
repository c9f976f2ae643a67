/*
 * Shows wallet channels in an AdapterView list, one card per channel, with a different look and
 * tap action depending on whether the wallet has been opened. setData copies the caller's list
 * into items and asks the list to redraw; getView then inflates or reuses a row, keeps its views
 * in a WalletChannelViewHolder stored as the row's tag, and hands both to bindView. bindView fills
 * the holder from one WalletChannelBean and wires taps to the single listener, which gets one of
 * three callbacks depending on what was tapped and the wallet's state.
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
import com.raltarex.mobilebus.paymanage.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bank.BankIconUtil;
import app.util.AppUtils;
import app.util.Logger;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;

public class WalletChannelAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setData clears and refills this same list rather than keeping the
     * caller's reference.
     */
    public List<WalletChannelBean> items = new ArrayList<>();

    public LayoutInflater inflater;
    public Context context;

    public WalletChannelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<WalletChannelBean> data) {
        // A null list is treated as empty, so the adapter clears its rows instead of failing.
        if (data == null) {
            data = new ArrayList<>();
        }

        // Because clearing comes first, passing this adapter's own items list in would leave it
        // empty.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WalletChannelBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null root means the layout's root attributes for its parent are not
            // applied; the holder is created once per new row, so reused rows skip the view
            // lookups.
            convertView = inflater.inflate(R.layout.pay_layout_pay_center_wallets, null);
            convertView.setTag(new WalletChannelViewHolder(convertView));
        }
        bindView(position, getItem(position), (WalletChannelViewHolder) convertView.getTag());
        return convertView;
    }

    public final void bindView(int pos, WalletChannelBean item, WalletChannelViewHolder holder) {

        try {
            // An opened wallet shows the info arrow, the refresh line, the true-flag background
            // and its balance, and sends taps to onItemClick; otherwise the open arrow, the
            // false-flag background and the open prompt are shown and taps go to onGoOpen. Each
            // branch sets all three visibilities so a reused row does not keep the other state's
            // look.
            if (item.getOpenedBean() != null) {
                holder.getIvGoInfo().setVisibility(View.VISIBLE);
                holder.getIvGoOpen().setVisibility(View.GONE);
                holder.getLlRefresh().setVisibility(View.VISIBLE);
                String iconBg_ = BankIconUtil.getIconUrl(item.getChannelsBean().getIssuer(), true);
                Glide.with(context).load(iconBg_).into(holder.getIvBackground());
                // The balance is truncated to an int and scaled by 0.01, so 12345 shows as the
                // currency symbol followed by 123.45.
                String money = NumberFormatUtils.formatTwoDecimals(item.getOpenedBean().getBalance().intValue() * 0.01);
                holder.getTvMoney().setText(context.getString(R.string.public_rmb_symbol_) + money);

                holder.getRlItem().setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            // 查看钱包信息
                            listener.onItemClick(item);
                        }
                    }
                });
                // The time written is the moment of binding, so it changes every time the row is
                // rebound, for instance after setData or while scrolling.
                holder.getTvRefreshTime().setText(AppUtils.formatDateTimeFromDate(new Date()));
            } else {
                holder.getIvGoInfo().setVisibility(View.GONE);
                holder.getIvGoOpen().setVisibility(View.VISIBLE);
                holder.getLlRefresh().setVisibility(View.GONE);
                String iconBg_ = BankIconUtil.getIconUrl(item.getChannelsBean().getIssuer(), false);
                Glide.with(context).load(iconBg_).into(holder.getIvBackground());
                holder.getTvMoney().setText(context.getString(R.string.pay_go_to_open));

                holder.getRlItem().setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onGoOpen(item);
                        }
                    }
                });
            }
            holder.getTvBankName().setText(item.getChannelsBean().getName());
            String iconBank_ = BankIconUtil.getIconUrl(item.getChannelsBean().getIssuer());
            Glide.with(context).load(iconBank_).into(holder.getIvBankIcon());

            // TextUtils.isEmpty treats null and an empty string alike, hiding the activity text in
            // both cases.
            if (TextUtils.isEmpty(item.getChannelsBean().getActivity())) {
                holder.getTvHuodong().setVisibility(View.GONE);
            } else {
                holder.getTvHuodong().setVisibility(View.VISIBLE);

                holder.getTvHuodong().setText(item.getChannelsBean().getActivity());
                holder.getTvHuodong().setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (listener != null) {
                            listener.onActivityClick(item);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception, such as a null channel bean, stops binding at that step and is only
            // logged, so the row may show a mix of new and previous values.
            e.printStackTrace();
            Logger.logDebug("PayCenterWalletsAdapter", e.toString());
        }
    }


    /**
     * Read when a tap happens; while null, every tap is ignored.
     */
    public OnWalletChannelClickListener listener;

    public void setOnClickListener(OnWalletChannelClickListener listener) {
        this.listener = listener;
    }

    public interface OnWalletChannelClickListener {
        void onItemClick(WalletChannelBean itemBean);

        // 前往开通
        void onGoOpen(WalletChannelBean itemBean);

        // 查看活动
        void onActivityClick(WalletChannelBean itemBean);
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter; it looks up the row's
     * views once when the row is first inflated.
     */
    public class WalletChannelViewHolder {
        public WalletChannelViewHolder(View root) {
            rlItem = root.findViewById(R.id.rl_item);
            ivBackground = root.findViewById(R.id.iv_background);
            ivBankIcon = root.findViewById(R.id.iv_bank_icon);
            tvBankName = root.findViewById(R.id.tv_bank_name);
            llMoney = root.findViewById(R.id.ll_money);
            tvMoney = root.findViewById(R.id.tv_money);
            ivGoOpen = root.findViewById(R.id.iv_go_open);
            tvRefreshTime = root.findViewById(R.id.tv_refresh_time);
            llRefresh = root.findViewById(R.id.ll_refresh);
            tvHuodong = root.findViewById(R.id.tv_huodong);
            ivGoInfo = root.findViewById(R.id.iv_go_info);
        }

        public RelativeLayout rlItem;
        public ImageView ivBackground;
        public ImageView ivBankIcon;
        public TextView tvBankName;
        public LinearLayout llMoney;
        public TextView tvMoney;
        public ImageView ivGoOpen;
        public TextView tvRefreshTime;
        public LinearLayout llRefresh;
        public TextView tvHuodong;
        public ImageView ivGoInfo;

        public ImageView getIvBackground() {
            return ivBackground;
        }

        public ImageView getIvBankIcon() {
            return ivBankIcon;
        }

        public ImageView getIvGoInfo() {
            return ivGoInfo;
        }

        public ImageView getIvGoOpen() {
            return ivGoOpen;
        }

        public LinearLayout getLlRefresh() {
            return llRefresh;
        }

        public RelativeLayout getRlItem() {
            return rlItem;
        }

        public TextView getTvBankName() {
            return tvBankName;
        }

        public TextView getTvHuodong() {
            return tvHuodong;
        }

        public TextView getTvMoney() {
            return tvMoney;
        }

        public TextView getTvRefreshTime() {
            return tvRefreshTime;
        }
    }
}
