/*
 * Runs the login screen, which uses a phone number and an SMS code. `initView` wires the clicks,
 * `initData` builds the resend countdown and `initListener` reacts to the view model's login
 * `status`. A login request is sent only when the checkbox is ticked and the stored agreement flag
 * for the current version code is "yes"; otherwise the agreement dialog is shown. On success the
 * screen stores the phone and sets a push alias. It then records the sign-in, optionally opens
 * `routerPath`, returns `RESULT_OK` and finishes.
 */
package com.raltarex.mobilebus.login.view;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.login.R;
import com.raltarex.mobilebus.login.databinding.LoginActivityLoginBinding;
import com.umeng.analytics.MobclickAgent;

import app.util.AppContext;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.Logger;
import app.util.SpUtils;
import app.login.LoginViewModel;

@Route(path = "/LOGIN/LoginActivity")
public class LoginActivity extends MBBaseVMActivity<LoginActivityLoginBinding, LoginViewModel> {

    /**
     * Filled from the intent's `routerPath` extra; null or empty means no navigation after login.
     */
    @Autowired
    public String routerPath;//登录后跳转的路由地址
    /**
     * Set only just before `viewModel.login`, and read by the `status` observer on success.
     */
    public String phone;
    /**
     * Created in `initData`; the null checks cover use before that point.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        refreshActionBar();
        binding.tvUserProtocol.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvSecretProtocol.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线

        binding.loginIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.loginTvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });

        binding.loginBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });
        binding.tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openProtocol("user");
            }
        });

        binding.tvSecretProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openProtocol("secret");
            }
        });
    }

    public final void requestSmsCode() {
        //获取手机号
        String phoneString = binding.loginEtPhone.getText().toString();
        // Only the length is checked: "1380013800" (10 characters) gets the toast, while any
        // 11-character text is sent.
        if (TextUtils.isEmpty(phoneString) || phoneString.length() != 11) {
            showToast(getString(R.string.login_input_phone));
        } else {
            viewModel.sendSmsCode(phoneString);
            // Starts the 120-second countdown only after the code request has been handed to the
            // view model.
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
    }

    public final void submitLogin() {
        //获取手机号和密码
        String ver = (String) SpUtils.get("AGREE_PRO" + AppUtils.getVersionCode(), "no");
        String phoneString = binding.loginEtPhone.getText().toString();
        String codeString = binding.loginEtCode.getText().toString();
        // Checks are ordered phone, then code, then consent, so only the first failing one is
        // reported.
        if (TextUtils.isEmpty(phoneString) || phoneString.length() != 11) {
            showToast(getString(R.string.login_input_phone));
        } else {
            if (TextUtils.isEmpty(codeString)) {
                showToast(getString(R.string.login_code_or_pwd_is_empty));
            } else {
                // Both conditions are needed: a ticked box without the stored "yes", or the
                // reverse, opens the dialog instead.
                if (binding.loginCheckBox.isChecked()&&"yes".equals(ver)) {
                    phone = phoneString;
                    viewModel.login(phoneString, codeString, "sms");
                } else {
                    showAgreeDialog();
                }
            }
        }
    }

    /**
     * 显示用户协议弹框
     */
    public final void showAgreeDialog() {
        AgreeDialog agreeDialog = new AgreeDialog();
        agreeDialog.setListener(new AgreeDialog.AgreeListener() {
            @Override
            public void onAgree() {
                // Records consent but does not resubmit, so the user taps login again to proceed.
                binding.loginCheckBox.setChecked(true);
                SpUtils.put("AGREE_PRO" + AppUtils.getVersionCode(), "yes");
            }

            @Override
            public void onPrivacyClick() {
                RouteNavigator.openProtocol("secret");
            }

            @Override
            public void onUserProtocolClick() {
                RouteNavigator.openProtocol("user");
            }

            @Override
            public void onCancel() {
            }
        });
        agreeDialog.show(getSupportFragmentManager(), "showAgreeDialog");
    }

    @Override
    public void onResume() {
        // When `checkLogin(false, null)` returns true, the screen finishes before the base
        // `onResume` runs.
        if (checkLogin(false, null)) {
            finish();
        }
        super.onResume();
    }

    @Override
    public LoginViewModel createViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void initData() {
        // 120000 ms in total with 1000 ms ticks. A tick at 119400 ms shows 119400 / 1000 = 119,
        // i.e. "119s". onFinish restores the button's original text.
        final CharSequence codeText = binding.loginTvCode.getText();
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.loginTvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.loginTvCode.setText(codeText);
            }
        };

    }

    @Override
    public void onDestroy() {
        // Stops further ticks from writing to the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        viewModel.status.observe(LoginActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is unboxed here, so a null posted to `status` would throw.
                if (aBoolean) {
                    // Saves the number from the last `submitLogin` that reached `viewModel.login`.
                    SpUtils.put("PHONE", phone);
                    JPushInterface.resumePush(getApplicationContext());
                    // The same phone number becomes the push alias, with 0 as the request sequence
                    // number.
                    JPushInterface.setAlias(getApplicationContext(), 0, phone);
                    Logger.logVerbose("JPUSH", "getRegistrationID()=" + JPushInterface.getRegistrationID(getApplicationContext()));
                    MobclickAgent.onProfileSignIn(AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
                    // Navigation starts before `finish`, so the target screen opens as this one
                    // closes.
                    if (!TextUtils.isEmpty(routerPath)) {
                        ARouter.getInstance().build(routerPath).navigation();
                    }
                    // 登录成功告知等待结果的页面（网页桥的登录）
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the screen stays open with its input intact, so the user can
                    // retry.
                    showToast("登录失败！");
                }
            }
        });
    }
}
