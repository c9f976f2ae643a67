/*
 * Screen for ending a password-free payment contract. Each onResume fetches the contract info, and
 * its contract time is shown when wxPayInfo changes. The unbind button opens a confirmation
 * dialog, and confirming calls terminateContract. When contractTerminated reports true, the icon
 * and button are hidden and the screen closes after three seconds.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WXPayInfo;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWxpayUnbindBinding;

import app.dialog.StyledMessageDialog;
import app.wallet.WalletViewModel;

/**
 * 详情：
 * 微信免密支付解约界面。
 */
@Route(path = "/PAY/WXPayUnbindActivity")
public class WXPayUnbindActivity extends MBBaseVMActivity<PayActivityWxpayUnbindBinding, WalletViewModel> {

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_manage_center);
        binding.btnUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindConfirmDialog();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public WalletViewModel createViewModel() {
        return new WalletViewModel(this);
    }

    private void startCountdown(final int second) {
        // The total time is second * 1000 ms with a tick every second; onTick is empty, so only
        // onFinish acts. For example, 3 gives 3000 ms before finish().
        CountDownTimer countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        countDownTimer.start();
    }


    private void showUnbindConfirmDialog() {
        new StyledMessageDialog().setInfo("确定要解约吗？").setGravity(Gravity.CENTER).setListener(new StyledMessageDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Cancelling the dialog does nothing, and the screen stays as it is.
                viewModel.terminateContract();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "MsgDialog2");
    }


    @Override
    public void initListener() {
        viewModel.wxPayInfo.observe(this, new Observer<WXPayInfo>() {
            @Override
            public void onChanged(WXPayInfo info) {
                binding.tvTime.setText(info.getContractTime());
            }
        });

        viewModel.contractTerminated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTerminated) {
                // A false value changes nothing, so the unbind button stays visible and the user
                // can retry.
                if (isTerminated) {
                    showToast("解约成功！");
                    binding.ivThirdPayWx.setVisibility(View.INVISIBLE);
                    binding.btnUnbind.setVisibility(View.GONE);
                    startCountdown(3);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The info is fetched again on every resume, so returning to the screen shows the current
        // contract time.
        viewModel.fetchWxPayInfo();
    }
}
