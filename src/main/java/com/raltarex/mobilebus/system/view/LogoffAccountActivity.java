/*
 * Lets the user start deregistering their account. A tick toggle enables the apply button, which
 * asks the view model to check for arrears. The qrcodeRecord observer then routes the user based
 * on outstanding orders and the locally stored logoff state. Three request codes chain the child
 * screens: a successful wallet step (code 0) opens the cancel screen (code 1), and a successful
 * result from code 1 or 2 closes this activity with RESULT_OK.
 */
package com.raltarex.mobilebus.system.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.system.R;
import com.raltarex.mobilebus.system.databinding.SysActivityLogoffAccountBinding;

import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.SafeClickListener;
import app.viewmodel.SysViewModel;

/**
 * 注销账号activity
 */
@Route(path = "/SYSTEM/LogoffAccountActivity")
public class LogoffAccountActivity extends MBBaseVMActivity<SysActivityLogoffAccountBinding, SysViewModel> {
    /**
     * Mirrors the agreement tick and flips on each tap. It starts false, so the apply button
     * begins disabled.
     */
    public boolean agreed = false;
    /**
     * These codes tell the three child screens apart in onActivityResult, so their values must
     * stay distinct.
     */
    public final int requestCodeFirst = 0;
    public final int requestCodeSecond = 1;
    public final int requestCodeThird = 2;

    @Override
    public SysViewModel createViewModel() {
        return new SysViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(R.string.sys_logoff_account);
        // Disabled at start to match agreed being false.
        binding.btnAgreeLogoff.setEnabled(false);
        binding.btnAgreeLogoff.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The check's result does not come back here; it arrives through the qrcodeRecord
                // observer registered in initData.
                viewModel.checkArrears();
            }
        });

        binding.btnAgreeGou.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both branches update the icon, the background and the enabled flag together, so
                // the button's look always matches whether it can be pressed.
                agreed = !agreed;
                if (agreed) {
                    binding.ivSelect.setImageResource(R.mipmap.ic_circle_on);
                    binding.btnAgreeLogoff.setBackgroundResource(R.drawable.public_shape_btn_radius_colormain);
                    binding.btnAgreeLogoff.setEnabled(true);
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.ic_circle_off);
                    binding.btnAgreeLogoff.setBackgroundResource(R.drawable.public_shape_btn_radius_colorgray);
                    binding.btnAgreeLogoff.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void initListener() {

    }

    public final void showArrearsDialog() {
        //存在欠款记录，提示不能申请注销
        StyledMessageDialog dialog1 = new StyledMessageDialog();
        // Confirming opens QR code payment so the user can settle the arrears; cancelling only
        // dismisses the dialog.
        dialog1.setTitle("申请失败，您的账户内有欠费\n记录，请先补缴欠费")
                .setCancelText(getString(R.string.public_cancel)).setCancelColor(R.color.colorBlack36)
                .setSureText(getString(R.string.sys_pay))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openQrcodePay();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "MsgDialog2");
    }

    @Override
    public void initData() {
        viewModel.qrcodeRecord.observe(this, data -> {
            // Statistics are read from the local DAO at each emission. If they are null and there
            // are no arrears, nothing happens.
            UserStatistics mStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
            // Any order in the list counts as arrears and blocks every logoff route, whatever the
            // logoff state is.
            if (data.getOrderDataList().size() > 0) {
                //请先补缴欠费记录
                showArrearsDialog();
            } else if (mStatistics != null) {
                // For "normal", users with an opened bank account go to the apply screen (code 2)
                // and others go to the cancel screen (code 1). "apply" only shows a toast, "can"
                // goes to the wallet screen (code 0), and other values are ignored.
                if ("normal".equals(mStatistics.logoff)) {
                    if (mStatistics.openBankAccount)
                        RouteNavigator.openLogoffApply(activity, requestCodeThird);
                    else {
                        RouteNavigator.openLogoffCancel(activity, requestCodeSecond);
                    }
                } else if ("apply".equals(mStatistics.logoff)) {
                    //已经申请注销，不允许再次
                    showToast("注销中，请勿重复注销！");
                } else if ("can".equals(mStatistics.logoff)) {
                    RouteNavigator.openLogoffWallet(activity, requestCodeFirst);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored, so the user stays on this screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeFirst) {
                // The wallet step has finished, so the flow continues to the cancel screen. Its
                // own OK result then closes this activity.
                RouteNavigator.openLogoffCancel(activity, requestCodeSecond);
            } else if (requestCode == requestCodeSecond) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (requestCode == requestCodeThird) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
