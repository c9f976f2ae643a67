/*
 * Lets the user cancel one wallet channel, passed in as the serializable intent extra "data".
 * initData stores that channel in walletChannelBean, and every click and dialog handler reads it
 * afterwards, so they rely on initData having run first. The screen shows the card number, phone
 * and bank label, and shows the SMS code row only when the channel needs a code. Submit checks for
 * the code, then shows a confirmation dialog. For issuer "CCB", a face token is loaded first and a
 * web page is opened with request code 2005; only an OK result from that page leads to the
 * password sheet. Other issuers go straight to the password sheet, which calls logoffWallet, and a
 * true payPasswordVerified returns RESULT_OK and closes the screen.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityLogoffOperateBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.wallet.WalletViewModel2;

/**
 * des:注销电子钱包
 */
@Route(path = "/PAY/LogoffOperateActivity")
public class LogoffOperateActivity extends MBBaseVMActivity<PayActivityLogoffOperateBinding, WalletViewModel2> {
    public WalletChannelBean walletChannelBean;
    /**
     * Counts down 120000 ms in 1000 ms steps; onTick shows whole seconds left, so 119000 ms
     * becomes "119s" because the long division drops the remainder.
     */
    public CountDownTimer smsCountDownTimer = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long l) {
            binding.payLogoffBtnCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that the code-button click disabled, so a new code can be
            // requested.
            binding.payLogoffBtnCode.setEnabled(true);
            binding.payLogoffBtnCode.setText("获取验证码");
        }
    };

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The code field is checked only when the channel needs an SMS code; otherwise an
                // empty field is accepted.
                if (walletChannelBean.getChannelsBean().isNeedLogoffSms()) {
                    if (binding.payLogoffEtCode.getText().toString().isEmpty()) {
                        showToast("请输入验证码");
                        return;
                    }
                }
                deleteWalletTipDialog();
            }
        });
        binding.payLogoffBtnCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //先禁用
                binding.payLogoffBtnCode.setEnabled(false);
                // The button was disabled just before this, so repeated taps can't restart the
                // timer or send the request again until onFinish runs.
                smsCountDownTimer.start();
                viewModel.requestLogoffSmsCode(walletChannelBean.getOpenedBean().getBankChannelId(), walletChannelBean.getOpenedBean().getAccountId());       //获取验证码
            }
        });

    }

    /**
     * 注销确认弹窗
     */
    public final void deleteWalletTipDialog() {
        new StyledMessageDialog()
                .setTitle("")
                .setInfo("确认注销Ⅲ类付钱包吗？")
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Calling equals on the literal keeps a null issuer from throwing; a null
                        // issuer takes the password path.
                        if ("CCB".equals(walletChannelBean.getChannelsBean().getIssuer())) {
                            viewModel.loadFaceToken("CANCEL_ACCOUNT");
                        } else {
                            //弹出密码输入框
                            showPayPasswordDialog();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogTishi");
    }


    @Override
    public void initData() {
        // Assumes the launching intent carries extras with a WalletChannelBean under "data";
        // without them this throws.
        walletChannelBean = (WalletChannelBean) getIntent().getExtras().getSerializable("data");
        binding.payLogoffTvCardno.setText(walletChannelBean.getOpenedBean().getCardNo());
        binding.payLogoffTvPhone.setText(walletChannelBean.getOpenedBean().getOpenPhone());
        String openBank = walletChannelBean.getOpenedBean().getOpenBank();
        // A switch on a String throws if openBank is null; any value other than the three cases
        // leaves the type label unchanged.
        switch (openBank) {
            case "BANKCOMM":
                binding.payLogoffTvType.setText("交通银行");
                break;
            case "CCB":
                binding.payLogoffTvType.setText("建设银行");
                break;
            case "UNIONPAY":
                binding.payLogoffTvType.setText("银联");
                break;
        }

        if (!walletChannelBean.getChannelsBean().isNeedLogoffSms())
            binding.payLogoffCodeLl.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        viewModel.payPasswordVerified.observe(this, (verified) -> {
            // A false value is ignored, so the screen stays open and the user can try again.
            if (verified) {
                setResult(RESULT_OK);
                finish();
            }
        });

        viewModel.faceToken.observe(this, (token) -> {
            // Request code 2005 is matched in onActivityResult to continue with the password step.
            RouteNavigator.openWebBridgeForResult("", token, activity, 2005);
        });
    }

    /**
     * 输入钱包密码弹窗
     */
    public final void showPayPasswordDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setCallBack(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Closes the sheet before sending, so the password view can't submit a second time
                // from the same sheet.
                dialog.dismiss();
                //注销钱包
                if (walletChannelBean.getChannelsBean().isNeedLogoffSms()) {
                    // The account id is turned into a String by concatenation; the typed SMS code
                    // goes with the password.
                    viewModel.logoffWallet("" + walletChannelBean.getOpenedBean().getAccountId(), binding.payLogoffEtCode.getText().toString(), password);
                } else {
                    viewModel.logoffWallet("" + walletChannelBean.getOpenedBean().getAccountId(), "", password);
                }
            }
        });
        dialog.setContentView(payPasswordView);
        // Dismissing by touching outside sends nothing, so no logoff happens.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2005 == requestCode && RESULT_OK == resultCode) {
            showPayPasswordDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so onTick and onFinish don't write to the binding after the screen is
        // gone.
        smsCountDownTimer.cancel();
        super.onDestroy();
    }
}
