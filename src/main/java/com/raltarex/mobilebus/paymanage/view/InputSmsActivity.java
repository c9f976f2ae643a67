/*
 * Collects an SMS verification code for one of several wallet operations chosen by smsType and
 * returns it to the calling screen. initView reads fields that the generated injector fills from
 * intent extras: it sets a title for the type, masks the phone number and wires two buttons. Get
 * code disables itself, starts a two-minute countdown and calls the view model method for the
 * type; smsResult then stores a serial number and token. Next either opens the reset-password
 * screen for type 7 and relays its OK result, or finishes with the code, serial number and token
 * as extras.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityInputSmsBinding;

import app.route.RouteNavigator;

import app.util.SafeClickListener;

import app.wallet.BankCardViewModel;

@Route(path = "/PAY/InputSmsActivity")
public class InputSmsActivity extends MBBaseVMActivity<PayActivityInputSmsBinding, BankCardViewModel> {
    // smsType: 0开户，1销户，2绑卡，3解绑，4更新卡绑定，5充值，6转账
    // 短信类型
    // 0开户，
    // 1销户
    // 2绑卡
    // 3解绑
    // 4更新绑定信息
    // 5充值
    // 6转账（提现）
    // 7重置支付密码
    @Autowired
    public int smsType;
    @Autowired
    public long channelId;
    @Autowired
    public long accountId;
    @Autowired
    public long cardId;                // 银行卡ID
    @Autowired
    public String phoneNum;
    @Autowired
    public String idCard;
    @Autowired
    public String idcardCollectId;
    @Autowired
    public String realName;                // 真实姓名
    @Autowired
    public String bankCardNo;              // 银行卡号
    @Autowired
    public String bank;
    @Autowired
    public String bankCode;
    @Autowired
    public int amount;                 // 金额


    /**
     * Set from the latest non-null smsResult and null until then. It is added to the result only
     * when present.
     */
    public String serialNo;
    public String tokenInfo;

    /**
     * Counts down 120000 ms in 1000 ms steps, so 95000 ms left shows "95 S". onFinish re-enables
     * the button that the click disabled.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetCode.setText((millisUntilFinished / 1000)
                + " S");
        }

        @Override
        public void onFinish() {
            binding.btnGetCode.setText(R.string.pay_get_again);
            binding.btnGetCode.setEnabled(true);
        }
    };

    @Override
    public void initView() {
        // Types outside 0 to 7 keep the default title.
        if (smsType == 0) {
            setActionBarTitle(R.string.pay_open_account);
        } else if (smsType == 1) {
            setActionBarTitle(R.string.pay_logoff);
        } else if (smsType == 2) {
            setActionBarTitle(R.string.pay_add_bank_card);
        } else if (smsType == 3) {
            setActionBarTitle(R.string.pay_unbind_bank_card);
        } else if (smsType == 4) {
            setActionBarTitle(R.string.pay_update_bind_bank_card);
        } else if (smsType == 5) {
            setActionBarTitle(R.string.pay_wallet_recharge);
        } else if (smsType == 6) {
            setActionBarTitle(R.string.pay_wallet_withdraw);
        } else if (smsType == 7) {
            setActionBarTitle(R.string.pay_reset_pay_pwd);
        }

        // Keeps the first four and last four characters of an 11-character number, so 12345678901
        // becomes 1234****8901. phoneNum must be non-null and at least 11 characters long, or
        // substring throws.
        String tips = phoneNum.substring(0, 4) + "****" + phoneNum.substring(7, 11);
        binding.tvPhoneNum.setHint(tips);
        // 在输入框旁边获取验证码，以发送短信
        binding.btnGetCode.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the button before sending blocks repeat requests until the
                    // countdown finishes.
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
        // Each type maps to one view model call; type 0 and unknown types send nothing, though the
        // countdown still runs.
        if (smsType == 1) {
            viewModel.sendWithdrawSms(channelId, accountId);
        } else if (smsType == 2) {
            viewModel.bindBankCard(channelId, accountId, bankCardNo, phoneNum, bankCode, bank);
        } else if (smsType == 3) {
            viewModel.unbindCard(channelId, accountId, cardId);
        } else if (smsType == 4) {
            viewModel.sendUnbindSms(channelId, accountId);
        } else if (smsType == 5) {
            viewModel.withdraw(channelId, accountId, amount);
        } else if (smsType == 6) {
            viewModel.transferAmount(channelId, accountId, amount);
        } else if (smsType == 7) {
            viewModel.sendSmsCode(phoneNum);
        }
    }

    public final void submitSmsCode() {
        final String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        // Type 7 hands the code to the reset screen with request code 10000 instead of returning
        // it. onActivityResult then closes this screen when that screen reports OK.
        if (smsType == 7) {
            // 重置支付密码：跳转设置新密码界面
            RouteNavigator.openWalletResetPayPwd(this, 10000, accountId, code);
        } else {
            Intent data = new Intent();
            if (code != null) {
                // 用户输入的验证短信的验证码
                data.putExtra("smsCode", code);
            }
            // The serial number and token exist only after smsResult has delivered data;
            // submitting earlier returns just the code.
            if (serialNo != null) {
                data.putExtra("SMS_SerialNo", serialNo);
            }
            if (tokenInfo != null) {
                data.putExtra("SMS_TokenInfo", tokenInfo);
            }
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        viewModel.smsResult.observe(this, new Observer<SmsBean>() {
            @Override
            public void onChanged(SmsBean data) {
                // A null value keeps the earlier serial number and token.
                if (data != null) {
                    serialNo = data.getBankTradeSerialNo();
                    tokenInfo = data.getBankTokenInfo();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks that would otherwise update the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public BankCardViewModel createViewModel() {
        return new BankCardViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the reset screen started with 10000 ends this screen; any other result
        // keeps the user here to retry.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
