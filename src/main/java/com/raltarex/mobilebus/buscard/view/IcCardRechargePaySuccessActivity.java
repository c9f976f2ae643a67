/*
 * Shows the result of an IC card recharge payment. initData reads payId, slot and nfc from the
 * launching intent and asks the view model for the order detail. The orderDetail observer fills in
 * the screen and then starts a payment-status check. The rechargeCheckResult observer either shows
 * the failure reason or, when paid and nfc is 1, rebuilds the order and hands it to the handler.
 * After two seconds the handler returns the order as this activity's result and finishes.
 */
package com.raltarex.mobilebus.buscard.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardRechargeResultCheckBean;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargePaySuccessBinding;

import app.util.AppUtils;
import app.util.SafeClickListener;
import app.iccard.IcCardOrderViewModel;

/**
 * iccard 支付结果查看
 *
 */
@Route(path = "/IC_CARD/IcCardRechargePaySuccessActivity")
public class IcCardRechargePaySuccessActivity
    extends MBBaseVMActivity<IccardActivityIcCardRechargePaySuccessBinding, IcCardOrderViewModel> {
  public String payId = "";
  public int slot = 0;
  public int nfc = 0;
  public String cardNo = "";
  /**
   * Kept in the order's raw unit (hundredths, shown divided by 100) so the paid branch can put it
   * back unchanged into the rebuilt order.
   */
  public int amount = 0;

  public AlertDialog progressDialog;

  @Override
  public void initView() {
    setActionBarTitle(getString(R.string.iccard_card_and_save));
    binding.btnSubmit.setOnClickListener(
        new SafeClickListener() {
          @Override
          public void onSafeClick(View v) {
            finish();
          }
        });
  }

  @Override
  public void initData() {
    // Assumes the intent carries extras; a missing "slot" or "nfc" key reads as 0 under
    // Bundle.getInt, so nfc is then not 1 and the paid branch does nothing.
    payId = getIntent().getExtras().getString("payId");
    slot = getIntent().getExtras().getInt("slot");
    nfc = getIntent().getExtras().getInt("nfc");

    viewModel.loadOrderDetail(payId, slot);
  }

  @Override
  public IcCardOrderViewModel createViewModel() {
    return new IcCardOrderViewModel(this);
  }

  @Override
  public void initListener() {

    viewModel
        .orderDetail
        .observe(
            this,
            new Observer<OrderDetailBean>() {
              @Override
              public void onChanged(OrderDetailBean orderDetailBean) {

                if (orderDetailBean == null) {
                  // With no order detail the activity still finishes with RESULT_OK, and the
                  // "data" extra holds null.
                  Intent intent = new Intent();
                  intent.putExtra("data", orderDetailBean);
                  setResult(RESULT_OK, intent);
                  finish();
                } else {
                  // cardNo is stored because the status-check result used later supplies the order
                  // id and pay transaction, but the rebuilt order takes its card number from here.
                  cardNo = orderDetailBean.getCardNo();
                  binding.iccardTvCardcode.setText(orderDetailBean.getCardNo());
                  binding.iccardTvOrderno.setText(orderDetailBean.getId() + "");
                  amount = orderDetailBean.getAmount();
                  // This local shadows the field, so the field keeps the raw value. For example,
                  // 1500 becomes 15.0 and shows as "15.0元".
                  double amount = (double) orderDetailBean.getAmount() / 100;
                  binding.iccardTvMoney.setText(amount + "元");
                  String createTime = AppUtils.formatDateTime(orderDetailBean.getPayTime());
                  binding.iccardTvCreatetime.setText(createTime);
                  // Pay types other than these two leave the label as it was.
                  switch (orderDetailBean.getPayType()) {
                    case "weixin":
                      binding.iccardTvType.setText("微信支付");
                      break;
                    case "alipay":
                      binding.iccardTvType.setText("支付宝");
                      break;
                  }

                  //校验支付状态
                  viewModel.checkRechargeResult(payId, slot);
                }
              }
            });

    viewModel
        .rechargeCheckResult
        .observe(
            this,
            new Observer<IcCardRechargeResultCheckBean>() {
              @Override
              public void onChanged(IcCardRechargeResultCheckBean icCardRechargeResultCheckBean) {
                // Statuses other than "paid" and "failed" change nothing. A "paid" result with nfc
                // not equal to 1 also leaves the screen as it is.
                switch (icCardRechargeResultCheckBean.getStatus()) {
                  case "paid":

                    if (nfc == 1) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                      builder.setMessage("请稍候...");
                      progressDialog = builder.create();
                      progressDialog.show();

                      OrderDetailBean orderDetailBean = new OrderDetailBean();
                      orderDetailBean.setId(icCardRechargeResultCheckBean.getOrderId());
                      orderDetailBean.setPayTransaction(
                          icCardRechargeResultCheckBean.getPayTransaction());
                      orderDetailBean.setCardNo(cardNo);
                      orderDetailBean.setAmount(amount);
                      orderDetailBean.setSlot(slot);

                      Message msg = new Message();
                      msg.obj = orderDetailBean;
                      msg.what = 0;
                      // Message 0 is delivered after 2000 ms while the "please wait" dialog is
                      // showing; onDestroy removes it if the activity goes away first.
                      handler.sendMessageDelayed(msg, 2000);
                    }

                    break;

                  case "failed":
                    binding.iccardReason.setText(icCardRechargeResultCheckBean.getStatusDesc());
                    binding.iccardIvTitle.setImageResource(R.mipmap.iccard_failed);
                    binding.iccardTvTitle.setText("支付失败");
                    break;
                }
              }
            });
  }

  /**
   * The no-argument Handler binds to the looper of the thread that constructs the activity. Only
   * message 0 is ever sent to it.
   */
  public Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
            case 0:
              // progressDialog is always set here, because message 0 is posted only after the paid
              // branch creates and shows the dialog.
              progressDialog.dismiss();
              OrderDetailBean orderDetailBean = (OrderDetailBean) msg.obj;
              Intent intent = new Intent();
              intent.putExtra("data", orderDetailBean);
              setResult(RESULT_OK, intent);
              finish();
              break;
          }
        }
      };

  @Override
  public void onDestroy() {
    // Passing null removes every pending message and callback, so a delayed message 0 cannot call
    // finish or setResult after destruction.
    handler.removeCallbacksAndMessages(null);
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }
}
