/*
 * Shows the result of writing a recharge onto an IC card over NFC. initData reads the extras
 * "info", "isOk" and "data" (an OrderDetailBean) and switches the layout to a failure state when
 * the write did not succeed. For the "flk" channel it shows the passed order at once; otherwise it
 * asks the view model to load the order by id and slot, and the orderDetailResult observer hands
 * the loaded order to showOrderInfo. The cardInfo observer shows the balance row once card data
 * arrives. success must be set before showOrderInfo runs, because it decides whether the dialog
 * appears.
 */
package com.raltarex.mobilebus.buscard.view;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardNfcRechargeResultBinding;

import app.dialog.StyledMessageDialog;
import app.iccard.IcCardRechargeViewModel;
import app.util.AppUtils;
import app.util.NumberFormatUtils;
import app.util.SafeClickListener;

/**
 * 写卡结果页
 *
 */
@Route(path = "/IC_CARD/IcCardNfcRechargeResultActivity")
public class IcCardNfcRechargeResultActivity extends MBBaseVMActivity<IccardActivityIcCardNfcRechargeResultBinding, IcCardRechargeViewModel> {

    /**
     * Set from the "isOk" extra in initData and read by showOrderInfo, so it must be filled before
     * any order info is shown.
     */
    public boolean success;
    public String cardNo;


    @Override
    public IcCardRechargeViewModel createViewModel() {
        return new IcCardRechargeViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(R.string.iccard_card_and_save);
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The launching intent must carry extras, and "data" must hold a Serializable
        // OrderDetailBean; a missing bundle or missing "data" ends in a NullPointerException here
        // or at getCardNo.
        String msg = getIntent().getExtras().getString("info");
        success = getIntent().getExtras().getBoolean("isOk");

        OrderDetailBean orderDetail = (OrderDetailBean) getIntent().getExtras().getSerializable("data");
        cardNo = orderDetail.getCardNo();

        if (success){
            // The amount is in hundredths and is shown by plain double concatenation, e.g. 1050
            // gives 10.5 and the text "10.5元", not "10.50元".
            double money = orderDetail.getAmount() / 100.0;
            binding.iccardTvReasonContent.setText(money + "元");
        } else {
            // The failure state reuses the reason row for the message and hides the balance row;
            // the cardInfo observer can make that row visible again.
            binding.iccardTvTip.setVisibility(View.VISIBLE);
            binding.iccardIvTitle.setImageResource(R.mipmap.iccard_failed);
            binding.iccardTvTitle.setText(R.string.iccard_pay_fail);
            binding.btnSubmit.setText("重新读卡");
            binding.iccardTvReasonTitle.setText("失败原因");
            binding.iccardTvReasonContent.setText(msg);

            binding.iccardItemCardBalance.setVisibility(View.GONE);
        }
        //福利卡平台充值返回订单信息
        if("flk".equals(orderDetail.getChannel())){
            // Orders from the "flk" channel already carry what showOrderInfo needs, so the network
            // lookup below is skipped.
            showOrderInfo(orderDetail);
            return;
        }
        //获取订单详情
        viewModel.loadOrderDetail(orderDetail.getId(), orderDetail.getSlot());
    }

    @Override
    public void initListener() {
        viewModel.orderDetailResult.observe(this, orderDetailBean -> {
            //显示订单信息
            showOrderInfo(orderDetailBean);
        });
        viewModel.cardInfo.observe(this, icCardInfo -> {
            if (icCardInfo != null) {
                binding.iccardItemCardBalance.setVisibility(View.VISIBLE);
                // The balance must be an integer string in hundredths, or parseInt throws; e.g.
                // "2345" gives 23.45 and "23.45元".
                int balance = Integer.parseInt(icCardInfo.getCardInfo().getCardBalance());
                double money = balance * 0.01;
                binding.iccardTvCardBalance.setText(NumberFormatUtils.formatTwoDecimals(money) + "元");
            }
        });
    }

    public final void showOrderInfo(OrderDetailBean orderDetail){
        // The notice dialog appears only for a successful write on an order that is not the user's
        // own.
        if (!orderDetail.isSelfOrder() && success){
            showWriteCardDialog();
        }
        if (!TextUtils.isEmpty(orderDetail.getCardNo())) {
            String cardInfo = orderDetail.getCardNo();
            // Turns card number "123" with type name "A" into "123（A）"; without a type name only
            // the number is shown.
            if (!TextUtils.isEmpty(orderDetail.getCardTypeName())){
                cardInfo += "（" + orderDetail.getCardTypeName() + "）";
            }
            binding.iccardTvCardcode.setText(cardInfo);
        }
        // Both the order-time row and the pay-time row are filled from getPayTime.
        String payDate = AppUtils.formatMillis(orderDetail.getPayTime(), "yyyy-MM-dd HH:mm:ss");
        binding.iccardTvOrdertime.setText(payDate);
        String payTime = AppUtils.formatMillis(orderDetail.getPayTime(), "yyyy-MM-dd HH:mm:ss");
        binding.iccardTvPaytime.setText(payTime);

        // The order number comes from the pay transaction for "flk" orders and from the order id
        // otherwise.
        if ("flk".equals(orderDetail.getChannel())){
            binding.iccardTvOrderno.setText(orderDetail.getPayTransaction() + "");
            binding.iccardTvOrdertype.setText("福利卡平台");
        }else {
            binding.iccardTvOrderno.setText(orderDetail.getId() + "");
            binding.iccardTvOrdertype.setText("钱包充值(NFC充值)");
        }
    }

    public final void showWriteCardDialog() {
        // Shows a single-button notice under the fragment tag "MsgDialog2", and closing it leaves
        // the page open.
        new StyledMessageDialog()
                .setInfo("写卡储值成功！如需查看订单详情，请登录充值账号查看")
                .hideCancel()
                .setSureText(getString(R.string.public_know))
                .show(getSupportFragmentManager(),"MsgDialog2");
    }
}
