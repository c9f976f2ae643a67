/*
 * Shows a failed recharge order passed in the "data" extra, with card number, time, amount, order
 * number and pay type. If the device supports NFC, the button opens the NFC write flow with this
 * order; otherwise it opens the network list. Either way the page finishes.
 */
package com.raltarex.mobilebus.buscard.view;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargePayFailBinding;

import app.iccard.IcCardOrderViewModel;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;

/**
 * 充值失败
 *
 */
@Route(path = "/IC_CARD/IcCardRechargePayFailActivity")
public class IcCardRechargePayFailActivity extends MBBaseVMActivity<IccardActivityIcCardRechargePayFailBinding, IcCardOrderViewModel> {

    public OrderDetailBean orderDetail;
    /**
     * Set in initView from NFC support and read by the button to pick the next screen.
     */
    public boolean canWriteCard = false;

    @Override
    public IcCardOrderViewModel createViewModel() {
        return new IcCardOrderViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.iccard_card_and_save));

        //判断手机是否支持NFC
        boolean isSupport = AppUtils.isNfcSupported(activity);
        if (isSupport) {
            canWriteCard = true;
            binding.btnSubmit.setText(R.string.iccard_now_write_card);
        } else {
            canWriteCard = false;
        }

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (canWriteCard) {
                    // Passes the order loaded in initData on to the NFC write flow.
                    RouteNavigator.openIcCardNfcRecharge(2, activity, 0, orderDetail);
                } else {
                    RouteNavigator.openNetworkList();
                }
                // Finishes in both branches, so pressing back does not return to this page.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        orderDetail = (OrderDetailBean) getIntent().getExtras().getSerializable("data");
        String payTime = AppUtils.formatDateTime(orderDetail.getPayTime());
        binding.iccardCardCode.setText(orderDetail.getCardNo());
        binding.iccardOrderTime.setText(payTime);

        // The amount is in hundredths, e.g. 500 gives 5.0 and "5.0元".
        double amount = orderDetail.getAmount() / 100.00;
        binding.iccardMoney.setText(amount + "元");

        if ("flk".equals(orderDetail.getChannel())){
            binding.iccardOrderNo.setText(orderDetail.getPayTransaction() + "");
            binding.iccardOrderType.setText("福利卡平台");
        }else {
            binding.iccardOrderNo.setText(orderDetail.getId() + "");
            // Only "weixin" and "alipay" set a label; other values leave the row as laid out, and
            // a null pay type throws here.
            switch (orderDetail.getPayType()) {
                case "weixin":
                    binding.iccardOrderType.setText(R.string.iccard_pay_wechat);
                    break;
                case "alipay":
                    binding.iccardOrderType.setText(R.string.iccard_pay_ali);
                    break;
            }
        }
    }

    @Override
    public void initListener() {

    }
}
