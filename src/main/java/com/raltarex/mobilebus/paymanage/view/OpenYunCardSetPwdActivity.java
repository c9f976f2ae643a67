/*
 * Collects a new payment password and its confirmation, optionally with an SMS code, and submits
 * them with the caller's extra parameters. The get-code button starts a 120-second countdown and
 * asks the view model for a code. The smsInfo observer stores the returned bank token and serial
 * number in requestParams, which submitPassword then merges with extraMap, the code and the
 * password. A true payPasswordSet result opens the success screen, returns RESULT_OK and closes.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.SmsBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOpenYunCardSetPwdBinding;

import java.util.Arrays;
import java.util.Map;

import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel2;

@Route(path = "/PAY/OpenYunCardSetPwdActivity")
public class OpenYunCardSetPwdActivity extends MBBaseVMActivity<PayActivityOpenYunCardSetPwdBinding, WalletViewModel2> {

    @Autowired
    public boolean needSms;
    @Autowired
    public String bankPhone;
    @Autowired
    public Map<Object, Object> extraMap;


    /**
     * Request body built by submitPassword. All entries except the bank token values are cleared
     * at the start of every submit.
     */
    public Map<Object, Object> requestParams = new ArrayMap<>();

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_set_pay_pwd);
        // Without SMS the code row and phone hint are hidden, and submitPassword skips the code
        // check and sends whatever text the hidden code field holds.
        if (!needSms) {
            binding.rlNeedSms.setVisibility(View.GONE);
            binding.tvSendToPhone.setVisibility(View.GONE);
        } else {
            binding.tvSendToPhone.setText(getString(R.string.pay_send_sms_to_phone, bankPhone));
        }

        binding.tvGetCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            // The button stays disabled until the timer's onFinish re-enables it, so no second
            // code can be requested during the countdown.
            binding.tvGetCode.setEnabled(false);
            smsCountDownTimer.start();
                viewModel.requestSmsCode(extraMap);
            }
        });

        binding.btnSure.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                submitPassword();
            }
        });
    }

    /**
     * Counts down 120000 ms in 1000 ms steps, and each tick shows whole seconds left, e.g. 119500
     * ms shows "119 S". onFinish restores the label and re-enables the button, and onDestroy
     * cancels the timer so it stops touching the binding once the screen is gone.
     */
    public CountDownTimer smsCountDownTimer = new CountDownTimer(1000 * 120, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setText(millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText(R.string.pay_get_sms_code);
        }
    };

    @Override
    public void onDestroy() {
        smsCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Checks run in order and the first failure shows its toast and stops: an empty field, then
     * unequal passwords, then an empty code when SMS is needed. Only when all pass is the request sent.
     */
    public final void submitPassword() {
        // Drops the smsCode, password and extraMap entries from the last attempt but keeps the
        // bank token fields written by the smsInfo observer. A retry after a failed check
        // therefore still carries the token from the earlier code request.
        requestParams.keySet().retainAll(Arrays.asList("bankTokenInfo", "bankTradeSerialNo"));

        String pwd = binding.etPwd.getText().toString();
        String pwdAgain = binding.etPwdAgain.getText().toString();
        String code = binding.etInputCode.getText().toString();

        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            showToast(R.string.pay_please_set_6_pay_pwd);
            return;
        }

        if (!pwd.equals(pwdAgain)) {
            showToast(R.string.pay_two_pwd_different);
            return;
        }

        if (needSms && TextUtils.isEmpty(code)) {
            showToast(R.string.pay_please_input_code);
            return;
        }

        // extraMap goes in first, so the smsCode and payPassword put after it replace any keys of
        // the same name it carries.
        requestParams.putAll(extraMap);
        requestParams.put("smsCode", code);
        requestParams.put("payPassword", pwd);

        viewModel.checkPayPasswordSet(requestParams);

    }

    @Override
    public void initData() {

    }

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initListener() {
        viewModel.smsInfo.observe(this, new Observer<SmsBean>() {
            @Override
            public void onChanged(SmsBean smsBean) {
                if (smsBean != null) {
                    requestParams.put("bankTokenInfo", smsBean.getBankTokenInfo());
                    requestParams.put("bankTradeSerialNo", smsBean.getBankTradeSerialNo());
                }
            }
        });
        viewModel.payPasswordSet.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    RouteNavigator.openYunCardSuccess();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
