/*
 * Verifies a bank card binding by SMS, either for a new card or for replacing the bound one, as
 * chosen by bindType. Get code disables the button, starts a two-minute countdown and asks the
 * view model to send the SMS; smsResult then supplies a serial number and token. Next sends the
 * entered code through the matching view model call. When bindCardDone becomes true, the countdown
 * stops and the screen finishes with RESULT_OK.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityInputSmsBindCardBinding;

import app.util.SafeClickListener;

import app.wallet.WalletViewModel2;

@Route(path = "/PAY/InputSmsBindCardActivity")
public class InputSmsBindCardActivity
    extends MBBaseVMActivity<PayActivityInputSmsBindCardBinding, WalletViewModel2> {

  @Autowired public String phoneNum;
  @Autowired public long accountId;
  @Autowired public long channelId;
  @Autowired public String bankCardNo;
  @Autowired public String bankCode;
  @Autowired public String bank;
  @Autowired public String bankName;
  @Autowired public int bindType; // 2:更换绑定，其他:添加绑卡

  public String serialNo;
  public String tokenInfo;

  @Override
  public void initView() {
    // Only 2 means update; every other value, including the default 0, is treated as adding a
    // card.
    if (bindType == 2) {
      setActionBarTitle(R.string.pay_update_bind_bank_card);
    } else {
      setActionBarTitle(R.string.pay_add_bank_card);
    }
    // 在输入框旁边获取验证码，以发送短信
    binding.btnGetCode.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            binding.btnGetCode.setEnabled(false);
            countDownTimer.start();
            // 开始发送短信
            requestSmsCode();
          }
        });

    // 完成验证码输入，传递给上一页
    binding.btnNext.setOnClickListener(
        new SafeClickListener() {
          @Override
          public void onSafeClick(View v) {
            submitSmsCode();
          }
        });
  }

  public final void requestSmsCode() {
    if (bindType == 2) {
      viewModel.sendUpdateSms(channelId, accountId);
    } else {
      // This six-argument bindBankCard requests the SMS. The nine-argument overload in
      // submitSmsCode completes the binding, and Java tells the two apart by their parameters.
      viewModel.bindBankCard(channelId, accountId, bankCardNo, phoneNum, bankCode, bank);
    }
  }

  /**
   * Runs 120 seconds, ticking each second, and shows the whole seconds left, so 59999 ms shows "59
   * S".
   */
  public CountDownTimer countDownTimer =
      new CountDownTimer(2 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          binding.btnGetCode.setText((millisUntilFinished / 1000) + " S");
        }

        @Override
        public void onFinish() {
          binding.btnGetCode.setText(R.string.pay_get_again);
          binding.btnGetCode.setEnabled(true);
        }
      };

  public final void submitSmsCode() {
    final String code = binding.etCode.getText().toString();
    if (TextUtils.isEmpty(code)) {
      showToast("请输入短信");
      return;
    }
    if (bindType == 2) {
      // The update path sends only the code and card details, with no serial number or token.
      viewModel.bindBankCardWithSms(code, accountId, phoneNum, bankCardNo, bankCode);
    } else {
      // serialNo and tokenInfo are null here unless smsResult has already delivered data.
      viewModel.bindBankCard(
          code, accountId, bankCode, bank, bankName, serialNo, tokenInfo, phoneNum, bankCardNo);
    }
  }

  @Override
  public void initData() {}

  @Override
  public void initListener() {
    viewModel
        .smsResult
        .observe(
            this,
            new Observer<SmsBean>() {
              @Override
              public void onChanged(SmsBean data) {
                if (data != null) {
                  serialNo = data.getBankTradeSerialNo();
                  tokenInfo = data.getBankTokenInfo();
                }
              }
            });

    viewModel
        .bindCardDone
        .observe(
            this,
            new Observer<Boolean>() {
              @Override
              public void onChanged(Boolean data) {
                // Unboxing needs a non-null value. False keeps the user on this screen to retry.
                if (data) {
                  // The timer is cancelled before finishing so no later tick updates the button.
                  countDownTimer.cancel();
                  setResult(RESULT_OK);
                  finish();
                }
              }
            });
  }

  @Override
  public WalletViewModel2 createViewModel() {
    return new WalletViewModel2(this);
  }
}
