/*
 * Collects a verification code and either deregisters the account directly or submits a
 * deregistration application, depending on mIsLogoffApply. Requesting a code disables the code
 * button, starts a two-minute countdown and sends the code for the phone number that initData
 * loads from stored user info. Submit needs a non-empty code and then a confirmation dialog, which
 * calls logoff or applyLogoff. The LiveData results observed in initListener open follow-up
 * dialogs that either finish with RESULT_OK or clear local login data. The timer is cancelled in
 * onDestroy.
 */
package com.raltarex.mobilebus.system.view;

import android.os.CountDownTimer;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.system.R;
import com.raltarex.mobilebus.system.databinding.SysActivityLogoffOperateBinding;

import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.viewmodel.SysViewModel;

/**
 * 注销操作
 */
@Route(path = "/SYSTEM/LogoffOperateActivity")
public class LogoffOperateActivity extends MBBaseVMActivity<SysActivityLogoffOperateBinding, SysViewModel> {

    /**
     * Annotated for ARouter injection. When true, submitting applies for deregistration instead of
     * deregistering at once; the default false selects direct logoff.
     */
    @Autowired
    public boolean mIsLogoffApply = false;

    @Override
    public SysViewModel createViewModel() {
        return new SysViewModel(this);
    }

    /**
     * Runs for 120000 ms and ticks every 1000 ms. The label shows whole seconds because integer
     * division truncates, so 59500 ms left displays as "59s".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 2 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.payLogoffBtnCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // The code button is re-enabled only when the countdown ends, so it stays disabled for
            // the full two minutes.
            binding.payLogoffBtnCode.setEnabled(true);
            binding.payLogoffBtnCode.setText("获取验证码");
        }
    };

    @Override
    public void initView() {
        if (mIsLogoffApply) {
            setActionBarTitle("注销账号申请");
            binding.btnSubmit.setText("确认注销");
        } else {
            setActionBarTitle(R.string.sys_logoff_account);
            binding.btnSubmit.setText("确认注销");
        }
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only emptiness is checked here; whether the code is correct is decided by the
                // view model call.
                if (binding.payLogoffEtCode.getText().toString().isEmpty()) {
                    showToast("请输入验证码");
                } else {
                    showDialogTishi(); // 弹提示框
                }

            }
        });
        //获取验证码
        binding.payLogoffBtnCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Disabling the button before starting the timer stops repeated taps from
                // restarting the countdown or resending the code during it.
                binding.payLogoffBtnCode.setEnabled(false);
                countDownTimer.start();
                // Sends the code for the text in the account field, which initData filled with the
                // stored phone number.
                viewModel.sendLogoffCode(binding.payLogoffTvAccount.getText().toString());
            }
        });
    }

    /**
     * 弹出继续为您服务的提示框
     */
    public final void showDialogContinue() {
        // Shown when the user declines the confirmation. It cannot be cancelled and has no cancel
        // button, so tapping confirm closes the screen with RESULT_OK.
        StyledMessageDialog dialog1 = new StyledMessageDialog();
        dialog1.setTitle("很高兴继续为您服务")
                .withCancelable(false)
                .hideCancel()
                .setSureText("好的")
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "showDialogContinue");
    }

    public final void showDialogLogoffApply() {
        StyledMessageDialog dialog1 = new StyledMessageDialog();
        // Shown after a successful application. "Know" closes with RESULT_OK; the cancel button
        // instead withdraws the application through cancelLogoffApply, whose result comes back
        // through the logoffCancel observer.
        dialog1.setTitle(getString(R.string.sys_logoff_success_dialog_info))
                .withCancelable(false)
                .setCancelText(getString(R.string.public_logoff_apply_cancel))
                .setCancelColor(R.color.colorMain)
                .setSureText(getString(R.string.public_know))
                .setSureColor(R.color.colorBlack36)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        //取消注销申请
                        viewModel.cancelLogoffApply();
                    }
                })
                .show(getSupportFragmentManager(), "showDialogLogoffApply");
    }

    public final void showDialogLogoffSuccess() {
        StyledMessageDialog messageDialog = new StyledMessageDialog();
        // Cannot be cancelled and has no cancel button; confirming runs runLogoff to clear local
        // data.
        messageDialog.setTitle("账户注销成功")
                .withCancelable(false)
                .hideCancel()
                .setSureText(getString(R.string.public_know))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        runLogoff();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "showDialogLogoffSuccess");
    }

    public final void showDialogTishi() {
        StyledMessageDialog dialog1 = new StyledMessageDialog();
        dialog1.setTitle("确认注销账号吗？")
                .setInfo("注销后，个人信息、支付信息、\n乘车信息等将被全部清空")
                .setInfoColor(R.color.colorMain)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Both endpoints receive the same entered code; the flag only chooses
                        // which one is called.
                        if (mIsLogoffApply) {
                            viewModel.applyLogoff(binding.payLogoffEtCode.getText().toString());
                        } else {
                            viewModel.logoff(binding.payLogoffEtCode.getText().toString());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining leads to the continue dialog rather than leaving the user on
                        // the form.
                        showDialogContinue();
                    }
                })
                .show(getSupportFragmentManager(), "showDialogTishi");
    }

    @Override
    public void initData() {
        // Requires a stored user info record, because phone is read from it directly.
        String phone = AppContext.getInstance().getUserInfoDao().getUserInfo().phone;
        binding.payLogoffTvAccount.setText(phone);
    }

    // 本地数据清空
    public final void runLogoff() {
        // Posting to the UI thread keeps the toast, setResult and finish on the main thread
        // whichever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the login state, blanks the stored "PHONE" value and deletes the push
                // alias (sequence 0) before closing with RESULT_OK.
                AppContext.logout();
                SpUtils.put("PHONE", "");
                JPushInterface.deleteAlias(getApplicationContext(), 0);
                showToast("销户成功！");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        // Only a true value opens the success dialog; false is ignored.
        viewModel.logoffSuccess.observe(this, isLogoffSuccess -> {
            if (isLogoffSuccess) {
                showDialogLogoffSuccess();
            }
        });

        viewModel.logoffApply.observe(this, isLogoffApply -> {
            if (isLogoffApply) {
                showDialogLogoffApply();
            }
        });
        viewModel.logoffCodeSent.observe(this, isSendingLogoffCode -> {
            isSendingLogoffCode.booleanValue();
        });
        // Any emitted value, true or false, closes the screen with RESULT_OK.
        viewModel.logoffCancel.observe(this, isLogoffCancel -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from writing to the binding after the
        // activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
