/*
 * Runs a wallet withdrawal: the user picks a bank card, enters an amount, optionally confirms by
 * SMS, and enters a payment password. initData dereferences walletChannelBean immediately, so it
 * must already be injected. initData loads the account's bank cards and balance, and observers
 * select a card, show the balance, and close the screen when withdrawDone is true. submitWithdraw
 * validates the input and stores the amount in hundredths. If SMS is required, it opens SMS input
 * with request code 1000, and onActivityResult stores the SMS values before showing the password
 * sheet; otherwise it shows the sheet directly. Completing the password sends everything to
 * viewModel.withdraw.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.WalletAccountBalanceInfo;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletWithdrawBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.route.RouteNavigator;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel2;
import bank.BankIconUtil;

import java.util.List;

/**
 * 提现页面
 */
// 要点1：设置路由
@Route(path = "/PAY/WalletWithdrawActivity")
public class WalletWithdrawActivity extends MBBaseVMActivity<PayActivityWalletWithdrawBinding, WalletViewModel2> {
  /**
   * Set only by onActivityResult; when no SMS step runs, they are still null when passed to
   * withdraw.
   */
  public String smsSerialNo, smsCode, smsTokenInfo;
  /**
   * Set only through applyBankCard; submitWithdraw stops with a toast while it is null.
   */
  public BankCardBean selectedBankCard;
  @Autowired public WalletChannelBean walletChannelBean;
  /**
   * Amount in hundredths, written by submitWithdraw before either the SMS step or the password
   * step reads it.
   */
  public int withdrawAmount = 0;

  @Override public void initView() {
    setActionBarTitle(R.string.pay_wallet_withdraw);
    binding.payRelativelayout2.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View view) {
        showBankCardSelector();
      }
    });
    binding.tvSetAll.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View view) {
        // Copies the balance text shown on screen, which is the two-decimal string set by the
        // accountBalance observer.
        binding.etInputMoney.setText(binding.tvBalance.getText());
      }
    });
    binding.btnWithdraw.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View view) {
        // 要点4：进入确认输入金额及提现处理
        submitWithdraw();
      }
    });
  }

  // 要点2：选择银行卡的处理
  public final void showBankCardSelector() {
    // Passes whatever bankCards currently holds, which may still be null if the cards have not
    // loaded yet.
    new BankCardSelectDialogFragment().setCards(viewModel.bankCards.getValue())
        .setListener(new BankCardSelectDialogFragment.OnCardSelectedListener() {
          @Override public void onCardSelected(BankCardBean bankCard) {
            applyBankCard(bankCard);
          }
        })
        .show(getSupportFragmentManager(), "BankcardSelectDialog");
  }

  public final void applyBankCard(BankCardBean bankCard) {
    selectedBankCard = bankCard;
    Glide.with(this).load(BankIconUtil.getBankIcon(bankCard.getBank())).into(binding.ivBankIcon);
    // Shows the last five characters of the card number: "6222000012345" is displayed as the bank
    // name followed by "(12345)".
    String id = bankCard.getCardNo().substring(bankCard.getCardNo().length() - 5);
    binding.tvBankCard.setText(bankCard.getBankName() + "(" + id + ")");
  }

  // 要点3：支付密码输入的处理
  public final void showPasswordDialog() {
    final BottomSheetDialog dialog = new BottomSheetDialog(this);
    PayPasswordView passwordView = new PayPasswordView(this);
    passwordView.setCallBack(new PayPasswordView.OnPasswordListener() {
      @Override public void onPasswordComplete(String pwd) {
        // The sheet is dismissed first. The typed password then goes straight into the withdraw
        // call with the stored amount, account id, card id and SMS values.
        dialog.dismiss();
        viewModel.withdraw(withdrawAmount, walletChannelBean.getOpenedBean().getAccountId(), selectedBankCard.getCardId(),
            smsSerialNo, smsCode, pwd, smsTokenInfo);
      }
    });
    dialog.setContentView(passwordView);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }

  public final void submitWithdraw() {
    String money = binding.etInputMoney.getText().toString();
    if (TextUtils.isEmpty(money)) {
      showToast(R.string.pay_please_input_withdraw_money);
      return;
    }
    if (selectedBankCard == null) {
      showToast("请选择银行卡");
      return;
    }
    try {
      // Converts to hundredths with rounding: "12.34" gives 1234. Rounding matters because 0.29 *
      // 100 evaluates to 28.999999999999996, which a plain cast would turn into 28. Unparseable
      // text shows the same toast as empty input.
      withdrawAmount = (int) Math.round(Double.parseDouble(money) * 100);
    } catch (NumberFormatException e) {
      showToast(R.string.pay_please_input_withdraw_money);
      return;
    }
    // 要点5：发送验证码及输入
    if (walletChannelBean.getChannelsBean().isNeedWithdrawSms()) {
      // Request code 1000 must match the check in onActivityResult, which continues the flow to
      // the password step.
      RouteNavigator.openInputSms(this, 1000, walletChannelBean.getOpenedBean().getOpenPhone(),
          walletChannelBean.getOpenedBean().getBankChannelId(), walletChannelBean.getOpenedBean().getAccountId(), withdrawAmount, 6);
    } else
      showPasswordDialog();
  }

  @Override public void initData() {
    // 要点6：进行页面数据的初始化
    viewModel.loadBankCards("" + walletChannelBean.getOpenedBean().getAccountId());
    viewModel.refreshBalance(walletChannelBean.getOpenedBean().getAccountId(), walletChannelBean.getOpenedBean().getBankChannelId());
  }

  @Override public void initListener() {
    viewModel.bankCards.observe(this, new Observer<List<BankCardBean>>() {
      @Override public void onChanged(List<BankCardBean> bankCardBeans) {
        boolean find = false;
        // Applies every card flagged as default in list order, so the last flagged card stays
        // selected. With no flagged card the first card is used, and an empty list leaves the
        // selection unchanged.
        for (int i = 0; i < bankCardBeans.size(); i++) {
          if (bankCardBeans.get(i).isDefaultPay()) {
            applyBankCard(bankCardBeans.get(i));
            find = true;
          }
        }

        if (!find && !bankCardBeans.isEmpty()) {
          applyBankCard(bankCardBeans.get(0));
        }
      }
    });

    viewModel.accountBalance.observe(this, new Observer<WalletAccountBalanceInfo>() {
      @Override public void onChanged(WalletAccountBalanceInfo balanceDto) {
        // Balance is in hundredths: 12345 becomes 123.45 before formatting.
        String balance = NumberFormatUtils.formatTwoDecimals(balanceDto.getBalance() * 1.0 / 100);
        binding.tvBalance.setText(balance);
      }
    });

    viewModel.withdrawDone.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean done) {
        if (done) {
          finish();
        }
      }
    });
  }

  @Override public WalletViewModel2 createViewModel() {
    return new WalletViewModel2(this);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 1000 continues. A cancelled SMS step leaves the stored
    // values and the screen as they were.
    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
      smsCode = data.getStringExtra("smsCode");
      smsSerialNo = data.getStringExtra("SMS_SerialNo");
      smsTokenInfo = data.getStringExtra("SMS_TokenInfo");
      showPasswordDialog();
    }
  }
}
