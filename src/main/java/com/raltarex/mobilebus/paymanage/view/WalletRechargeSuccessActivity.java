/*
 * Shows a recharge as successful, with the amount formatted in yuan. The amount arrives in fen
 * through the injected field and is formatted once in initData. The back button closes the screen
 * without a result, while the continue button closes it with RESULT_OK so the opener can tell the
 * two choices apart.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityWalletRechargeSuccessBinding;

import app.util.NumberFormatUtils;

/**
 * 钱包-充值-成功界面
 */
@Route(path = "/PAY/WalletRechargeSuccessActivity")
public class WalletRechargeSuccessActivity extends MBBaseActivity<PayActivityWalletRechargeSuccessBinding> {

    /**
     * Amount in fen, injected from the "money" extra; it stays 0 when the extra is absent.
     */
    @Autowired
    public int amount;

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_success);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK marks the continue choice; the back button leaves the default result.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Fen are scaled to yuan before formatting, so 5000 becomes 50.0 and is shown after the
        // currency symbol.
        String amountDes = getString(R.string.public_rmb_symbol_) + NumberFormatUtils.formatTwoDecimals(amount * 0.01);
        binding.tvMoney.setText(amountDes);
    }
}
