/*
 * Lets the user set a new payment password for a wallet account, using an account id and SMS code
 * passed in through the route. The confirm button checks that both password fields are filled and
 * match, then hands account, password, and SMS code to the view model. When the view model's
 * passwordResetDone turns true, the screen closes with RESULT_OK. initData does nothing, because
 * the inputs arrive through injection.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletPayResetPwdBinding;

import app.wallet.WalletViewModel2;

/**
 * 重置支付密码
 */
@Route(path = "/PAY/WalletResetPayPwdActivity")
public class WalletResetPayPwdActivity extends MBBaseVMActivity<PayActivityWalletPayResetPwdBinding, WalletViewModel2> {

    /**
     * Injected from the "accountId" long extra; 0 when absent.
     */
    @Autowired
    public long accountId;

    /**
     * Injected SMS code, sent unchanged with the reset request; null when absent.
     */
    @Autowired
    public String smsCode;

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_reset_pay_pwd);

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd1 = binding.etPwd.getText().toString();
                String pwd2 = binding.etPwdAgain.getText().toString();
                // Only emptiness is checked here, not the six-digit length named in the message.
                if(TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)){
                    showToast(R.string.pay_please_set_6_pay_pwd);
                    return;
                }

                if(!pwd1.equals(pwd2)){
                    showToast(R.string.pay_two_pwd_different);
                    return;
                }

                // The first entry is sent, since it is known to equal the second.
                viewModel.submitPasswordReset(accountId, pwd1, smsCode);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.passwordResetDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value leaves the screen open so the user can try again.
                if(aBoolean){
                    //重置成功，返回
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
