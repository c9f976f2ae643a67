/*
 * Runs online payment for an IC card recharge. It shows the amount and card number from the
 * extras. When the confirm checkbox is ticked, submit asks the view model to create a recharge.
 * The rechargeBean observer stores payId and slot and launches WeChat Pay. When the user comes
 * back, onResume queries the status with that payId. On "paid", NFC mode returns an
 * OrderDetailBean to the caller after a two-second wait through the handler, and other modes open
 * the success page. payId stays empty until a recharge is created, so onResume queries nothing
 * before that.
 */
package com.raltarex.mobilebus.buscard.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeBean;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargePayBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.iccard.IcCardOrderViewModel;
import app.route.RouteNavigator;
import app.util.SafeClickListener;

/**
 * 在线支付页面
 *
 */
@Route(path = "/IC_CARD/IcCardRechargePayActivity")
public class IcCardRechargePayActivity extends MBBaseVMActivity<IccardActivityIcCardRechargePayBinding, IcCardOrderViewModel> {

    /**
     * Filled from the "isNfc" extra; chooses between returning a result to the caller and opening
     * the success page.
     */
    public boolean isNfc = false;

    /**
     * Created only on a "paid" status in NFC mode; the handler dismisses it before finishing.
     */
    public AlertDialog progressDialog;             // 等待提示
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread; message 0 carries the OrderDetailBean to return.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                progressDialog.dismiss();
                OrderDetailBean orderDetail = (OrderDetailBean) msg.obj;

                Intent intent = new Intent();
                intent.putExtra("data", orderDetail);
                // The caller receives the order under "data" with RESULT_OK in its activity
                // result.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };
    public String cardNo = "";
    public String amount = "";
    public String cityCode = "";
    public String payType = "weixin";
    public String reserveOne = "";
    public String reserveTwo = "";
    public String reserveThree = "";
    public String reserveFour = "";
    public String reserveFive = "";
    public String reserveSix = "";
    /**
     * slot and payId come from the recharge response and are reused by the status query in
     * onResume and by the success page.
     */
    public int slot = 0;
    public String payId = "";


    @Override
    public IcCardOrderViewModel createViewModel() {
        return new IcCardOrderViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.iccard_pay_online));

        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Payment starts only when the checkbox is ticked; otherwise a toast explains what
                // to do.
                if (binding.iccardCheckbox.isChecked()) {
                    viewModel.recharge(cardNo, amount, cityCode);
                } else {
                    showToast(getString(R.string.iccard_pay_type));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Requires extras with "isNfc", "cityCode", "amount" and "cardNo"; the amount string is
        // shown as given.
        isNfc = getIntent().getExtras().getBoolean("isNfc");
        cityCode = getIntent().getExtras().getString("cityCode");
        amount = getIntent().getExtras().getString("amount");
        cardNo = getIntent().getExtras().getString("cardNo");
        binding.iccardTvMoney.setText(amount);
        binding.iccardTvOrder.setText(cardNo);

    }

    @Override
    public void initListener() {
        viewModel.rechargeCheckResult.observe(this, rechargeResultBean -> {
            String orderStatus = rechargeResultBean.getStatus();

            // Only "paid" is handled; any other status leaves the page as it is, and the next
            // onResume queries again.
            switch (orderStatus) {
                case "paid":
                    showToast("支付成功");
                    //NFC模式：延迟返回订单信息
                    if (isNfc) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("请稍候...");
                        progressDialog = builder.create();
                        progressDialog.show();

                        OrderDetailBean orderDetail = new OrderDetailBean();
                        orderDetail.setId(rechargeResultBean.getOrderId());
                        orderDetail.setPayTransaction(rechargeResultBean.getPayTransaction());
                        orderDetail.setCardNo(cardNo);
                        // Integer.valueOf needs a whole-number string: "1000" works, while "10.00"
                        // throws NumberFormatException.
                        orderDetail.setAmount(Integer.valueOf(amount));
                        orderDetail.setSlot(slot);

                        Message msg = new Message();
                        msg.obj = orderDetail;
                        msg.what = 0;
                        // The result is sent back 2000 ms later, when the delayed message reaches
                        // the handler.
                        handler.sendMessageDelayed(msg, 2000);
                    } else {
                        // Outside NFC mode the success page opens with the stored payId and slot,
                        // and this page closes.
                        RouteNavigator.openIcCardRechargePaySuccess(payId, slot, 0, activity, 0);
                        finish();
                    }
                    break;
            }

        });
        viewModel.rechargeBean.observe(this, rechargeBean -> {
            // Stored before the payment app is launched, so onResume can query the result when the
            // user returns.
            payId = rechargeBean.getPayId();
            slot = rechargeBean.getSlot();
            launchWeChatPay(rechargeBean);
        });
    }

    /**
     * 启动微信支付
     */
    public final void launchWeChatPay(IcCardRechargeBean rechargeBean) {
        //微信支付
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Every field except appId comes from the server's recharge response; sendReq passes the
        // signed request to the WeChat app.
        PayReq request = new PayReq();

        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = rechargeBean.getPartnerId();
        request.prepayId = rechargeBean.getPrepayId();
        request.packageValue = rechargeBean.getPackages();
        request.nonceStr = rechargeBean.getNonceStr();
        request.timeStamp = rechargeBean.getTimestamp();
        request.sign = rechargeBean.getSign();

        api.sendReq(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 查询支付结果
        if (!TextUtils.isEmpty(payId)) {
            viewModel.checkRechargeResult(payId, slot);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed message so setResult and finish are not called on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
