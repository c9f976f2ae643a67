/*
 * Shows one wallet account: its name, its balance, a menu of wallet actions and its bound bank
 * cards. initView and initData set up two RecyclerViews. onResume asks WalletViewModel2 to reload
 * the cards and the balance, and the observers registered in initListener draw each result.
 * Unbinding a card runs across several callbacks. showUnbindCardDialog records pendingCardId and
 * may open an SMS screen with request code 10000. onActivityResult then stores the SMS fields and
 * opens showPasswordDialog, which sends everything stored to viewModel.unbindCard. Menu rows are
 * matched back to actions by their display text.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.WalletAccountBalanceInfo;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletInfoBinding;
import com.raltarex.mobilebus.paymanage.databinding.PayLayoutItemWalletInfoCardBinding;
import com.raltarex.mobilebus.paymanage.databinding.PayLayoutItemWalletInfoDoBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import bank.BankIconUtil;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.NumberFormatUtils;
import app.wallet.WalletViewModel2;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/PAY/WalletInfoActivity")
public class WalletInfoActivity extends MBBaseVMActivity<PayActivityWalletInfoBinding, WalletViewModel2> {

    /**
     * Filled from the "walletChannelBean" extra. It must be non-null before initView, because
     * initView, initData, onResume and every click handler dereference it without a check.
     */
    @Autowired
    public WalletChannelBean walletChannel;

    /**
     * Built once in initData, so the menu shows the recharge and withdraw flags as they were at
     * that moment.
     */
    public BaseListAdapter<String, PayLayoutItemWalletInfoDoBinding> doAdapter;

    public BaseListAdapter<BankCardBean, PayLayoutItemWalletInfoCardBinding> cardAdapter;
    /**
     * Backing list for the card rows. The bankCards observer rebuilds it on every emission and
     * hands it to cardAdapter.replaceData.
     */
    public List<BankCardBean> cardList = new ArrayList<>();

    /**
     * smsCode, smsSerialNo and smsTokenInfo are set only by a successful request-10000 result. On
     * the unbind path without SMS they reach unbindCard unchanged, so they are null unless an
     * earlier SMS round trip set them.
     */
    public String smsCode;
    public String smsSerialNo;
    public String smsTokenInfo;

    /**
     * Set before the confirm dialog opens because the card id is needed again only after the SMS
     * and password steps, which arrive in separate callbacks.
     */
    public long pendingCardId;

    /**
     * Shown as yuan by dividing by 100, e.g. 12345 becomes 123.45. It is also passed unchanged to
     * the transaction-details screen.
     */
    public int balance;//分

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_wallet_info);
        binding.tvWalletName.setText(walletChannel.getChannelsBean().getName());
        binding.rvDo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCards.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Recharge and withdraw are added only when the channel allows them; details and change
     * password are always added, so the list holds two to four entries in that order.
     */
    public final List<String> getMenuItems() {
        List<String> list = new ArrayList<>();
        if (walletChannel.getChannelsBean().isAllowRecharge()) {
            list.add(getString(R.string.pay_wallet_recharge));
        }

        if (walletChannel.getChannelsBean().isAllowWithdraw()) {
            list.add(getString(R.string.pay_wallet_withdraw));
        }
        list.add(getString(R.string.pay_wallet_details));
        list.add(getString(R.string.pay_wallet_change_password));

        return list;
    }

    @Override
    public void initData() {
        // Appends the placeholder row: bindType 2 (update binding) takes precedence over 1 (bind)
        // when both are allowed, and neither flag means no placeholder. The card adapter draws any
        // entry with an empty card number as this add/update row.
        if (walletChannel.getChannelsBean().isAllowUpdateBind()) {
            cardList.add(new BankCardBean(2));//更换绑定
        } else if (walletChannel.getChannelsBean().isAllowBind()) {
            cardList.add(new BankCardBean(1));//绑定
        }

        doAdapter = new BaseListAdapter<String, PayLayoutItemWalletInfoDoBinding>(getMenuItems()) {
            @Override
            public void bindItem(BindingViewHolder<PayLayoutItemWalletInfoDoBinding> holder, String item, int position) {
                holder.getBinding().tvTitle.setText(item);
                // Hides the divider only on the last row, so the list has no trailing line.
                if (position == getItemCount() - 1) {
                    holder.getBinding().line.setVisibility(View.GONE);
                } else {
                    holder.getBinding().line.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMenuItemClick(item);
                    }
                });
            }

            @Override
            public PayLayoutItemWalletInfoDoBinding createBinding(ViewGroup parent) {
                return PayLayoutItemWalletInfoDoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        binding.rvDo.setAdapter(doAdapter);

        cardAdapter = new BaseListAdapter<BankCardBean, PayLayoutItemWalletInfoCardBinding>(new ArrayList<>()) {

            @Override
            public void bindItem(BindingViewHolder<PayLayoutItemWalletInfoCardBinding> holder, BankCardBean item, int position) {
                // A non-empty card number marks a real bound card, which can be tapped to unbind;
                // otherwise the entry is the bind/update placeholder.
                if (!TextUtils.isEmpty(item.getCardNo())) {
                    holder.getBinding().layoutAddCard.setVisibility(View.GONE);
                    holder.getBinding().layoutCardInfo.setVisibility(View.VISIBLE);

                    holder.getBinding().tvCardNum.setText(item.getCardNo());
                    // BankIconUtil maps the card's bank field to an icon resource, and Glide loads
                    // it into the row's image view.
                    Glide.with(holder.getBinding().ivBankIcon.getContext()).load(BankIconUtil.getBankIcon(item.getBank())).into(holder.getBinding().ivBankIcon);
                    holder.getBinding().tvBankName.setText(item.getBankName());


                    holder.getBinding().layoutCardInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showUnbindCardDialog(item, position);
                        }
                    });
                } else {
                    holder.getBinding().layoutAddCard.setVisibility(View.VISIBLE);
                    holder.getBinding().layoutCardInfo.setVisibility(View.GONE);
                    // bindType 1 shows the bind text; any other value shows the update-binding
                    // text.
                    if (item.getBindType() == 1) {
                        holder.getBinding().tvAddCard.setText(R.string.pay_bind_bank_card);
                    } else {
                        holder.getBinding().tvAddCard.setText(R.string.pay_update_bind_bank_card);
                    }


                    holder.getBinding().layoutAddCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bindCard(item, position);
                        }
                    });
                }
            }

            @Override
            public PayLayoutItemWalletInfoCardBinding createBinding(ViewGroup parent) {
                return PayLayoutItemWalletInfoCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        binding.rvCards.setAdapter(cardAdapter);
    }


    /**
     * Opened by the balance observer when the account is no longer valid. It has no cancel button
     * and cannot be dismissed, so the only way out is confirm, which finishes the activity.
     */
    public final void showLogoffDialog() {
        new StyledMessageDialog().setTitle(getString(R.string.pay_wallet_info)).setInfo("您的三类户钱包已注销，请重新开户！")
                .hideCancel()
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "logoffDialog");
    }

    public final void showUnbindCardDialog(BankCardBean cardBean, int position) {
        // Tapping a card does nothing when the channel does not allow unbinding.
        if (!walletChannel.getChannelsBean().isAllowUnbind()) {
            return;
        }
        boolean needSms = walletChannel.getChannelsBean().isNeedUnbindSms();
        pendingCardId = cardBean.getCardId();
        // The message shows the last five characters of the card number, e.g. "6222021234567890"
        // gives "67890", so the number needs at least five characters.
        new AlertDialog.Builder(this).setTitle("解绑银行卡")
                .setMessage("您确定要解绑尾号为" + cardBean.getCardNo().substring(cardBean.getCardNo().length() - 5) + "的银行卡码？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With SMS required, the SMS screen's result comes back in
                        // onActivityResult under request code 10000, which then opens the password
                        // sheet; otherwise the password sheet opens at once.
                        if (needSms) {
                            RouteNavigator.openInputSmsForCard(activity, 10000,
                                    walletChannel.getOpenedBean().getOpenPhone(),
                                    walletChannel.getOpenedBean().getBankChannelId(),
                                    walletChannel.getOpenedBean().getAccountId(),
                                    cardBean.getCardId());
                        } else {
                            showPasswordDialog();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Compares the tapped title with the same string resources getMenuItems used, so the two must
     * stay in step; a title that matches none of them does nothing. Details passes the account id
     * and the current balance in fen.
     */
    public final void onMenuItemClick(String item) {
        if (item.equals(getString(R.string.pay_wallet_recharge))) {
            //充值
            RouteNavigator.openWalletRecharge(walletChannel);
        } else if (item.equals(getString(R.string.pay_wallet_withdraw))) {
            //提现
            RouteNavigator.openWalletWithdraw(walletChannel);
        } else if (item.equals(getString(R.string.pay_wallet_details))) {
            //明细
            RouteNavigator.openWalletTransactionDetails(walletChannel.getOpenedBean().getAccountId(), balance);
        } else if (item.equals(getString(R.string.pay_wallet_change_password))) {
            //修改密码
            RouteNavigator.openInputSms(this, 10001, walletChannel.getOpenedBean().getOpenPhone(),
                    walletChannel.getOpenedBean().getBankChannelId(), walletChannel.getOpenedBean().getAccountId(), 0,
                    7);
        }
    }


    /**
     * Forwards the placeholder's bindType so the add-card screen knows whether to bind a new card
     * or replace the bound one.
     */
    public final void bindCard(BankCardBean cardBean, int position) {
        RouteNavigator.openWalletAddCard(walletChannel, cardBean.getBindType());
    }

    @Override
    public void initListener() {
        /*三类户钱包余额信息，包括是否销户信息*/
        viewModel.accountBalance.observe(this, new Observer<WalletAccountBalanceInfo>() {
            @Override
            public void onChanged(WalletAccountBalanceInfo walletAccountBalanceInfo) {
                // Null emissions are ignored, so the last shown balance stays on screen.
                if (walletAccountBalanceInfo != null) {
                    balance = walletAccountBalanceInfo.getBalance();
                    binding.tvWalletMoney.setText(getString(R.string.public_rmb_symbol_) + NumberFormatUtils.formatTwoDecimals(balance / 100d));
                    if (!walletAccountBalanceInfo.isAccountValid()) {
                        showLogoffDialog();
                    }
                }
            }
        });

        /*银行卡列表*/
        viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> bankCardBeans) {
                // Clearing first means each emission replaces the rows instead of piling up; the
                // placeholder is appended after the real cards, so it always sits at the bottom.
                cardList.clear();
                cardList.addAll(bankCardBeans);

                if (walletChannel.getChannelsBean().isAllowUpdateBind()) {
                    cardList.add(new BankCardBean(2));//更换绑定
                } else if (walletChannel.getChannelsBean().isAllowBind()) {
                    cardList.add(new BankCardBean(1));//绑定
                }

                cardAdapter.replaceData(cardList);
            }
        });

    }

    /**
     * Once the password is entered, the sheet closes and unbindCard is called with pendingCardId
     * and whatever SMS values are stored at that moment.
     */
    public final void showPasswordDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        PayPasswordView view = new PayPasswordView(this);
        view.setCallBack(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                dialog.dismiss();
                viewModel.unbindCard(smsCode, walletChannel.getOpenedBean().getAccountId(),
                        pendingCardId, smsTokenInfo, password, smsSerialNo);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 is handled here, and only on RESULT_OK; a cancelled SMS step
        // drops the unbind without reaching the password sheet. On success, data is assumed to be
        // non-null.
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                smsCode = data.getStringExtra("smsCode");
                smsSerialNo = data.getStringExtra("SMS_SerialNo");
                smsTokenInfo = data.getStringExtra("SMS_TokenInfo");
                showPasswordDialog();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the cards and balance are fresh after returning from the
        // add-card, recharge, withdraw or SMS screens. The account id is turned into a String for
        // loadBankCards.
        viewModel.loadBankCards(walletChannel.getOpenedBean().getAccountId() + "");
        viewModel.refreshBalance(walletChannel.getOpenedBean().getAccountId(), walletChannel.getOpenedBean().getBankChannelId());
    }


    @Override
    public WalletViewModel2 createViewModel() {
        // The view model is given this activity when it is created.
        return new WalletViewModel2(this);
    }
}
