/*
 * Shows one recharge order and offers writing it to the card or asking for a refund. initData
 * either renders a bean passed in through the Intent or asks the view model to load one, and the
 * view model's detail LiveData then feeds showOrderDetail. showOrderDetail stores the bean in
 * detailBean, which the write button hands on to NFC recharge. writeMode is fixed in initView from
 * NFC support and decides where the write button leads. A confirmed refund goes to the view model,
 * and a true value on its finish LiveData closes the screen.
 */
package com.raltarex.mobilebus.order.view;

import android.content.Intent;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.order.R;
import com.raltarex.mobilebus.order.databinding.OrderActivityOrderDetailBinding;

import app.dialog.NfcOpenDialog;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;

import app.order.viewmodel.OrderViewModel;

@Route(path = "/ORDER/OrderDetailActivity")
public class OrderDetailActivity extends MBBaseVMActivity<OrderActivityOrderDetailBinding, OrderViewModel> {

    /**
     * Formatted refund apply and completion times; they are set only for the refund and refunded
     * statuses and stay empty otherwise.
     */
    public String refundTime = "";
    public String refundedTime = "";

    @Autowired
    public OrderDetailBean orderDetailBean;

    /**
     * Set only by showOrderDetail, so it is null until the order details have been rendered; the
     * write button passes it to NFC recharge.
     */
    public OrderDetailBean detailBean;

    /**
     * Decided once in initView from NFC support; the click handler still re-checks support and
     * whether NFC is enabled on every tap.
     */
    public boolean writeMode = false;
    public int index = 0;

    /**
     * The empty default survives injection when the extras lack the key, and it is what the refund
     * button sends in that case.
     */
    @Autowired
    public String orderNumber = "";

    @Autowired
    public String slot = "";

    @Override
    public OrderViewModel createViewModel() {
        return new OrderViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.order_detail));

        // Without NFC the write button is relabelled to the check-outlet text, and a tap opens the
        // outlet list instead.
        if (AppUtils.isNfcSupported(activity)) {
            writeMode = true;
        } else {
            binding.btnSubmitWrite.setText(getString(R.string.order_write_check));
            writeMode = false;
        }

        binding.btnSubmitWrite.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {


                if (writeMode) {

                    // When NFC is supported but switched off, a dialog offers the system NFC
                    // settings and this screen stays open, so the user can come back and tap
                    // again.
                    if (AppUtils.isNfcSupported(activity)) {
                        if (AppUtils.isNfcEnabled(activity)) {
                            // Hands the currently shown order to the NFC recharge flow and closes
                            // this screen, so returning does not land on a stale status.
                            RouteNavigator.openIcCardNfcRecharge(2, activity, 0, detailBean);
                            OrderDetailActivity.this.finish();
                        } else {

                            NfcOpenDialog nfcOpenDialog = new NfcOpenDialog();
                            nfcOpenDialog.setOpenListener(new NfcOpenDialog.OpenListener() {
                                @Override
                                public void onOpen() {
                                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                                }
                            });
                            nfcOpenDialog
                                    .show(getSupportFragmentManager(),
                                            "OpenNfcDialog");
                        }
                    } else {
                        showToast("手机不支持NFC功能");
                    }
                } else {
                    // Without NFC the card has to be written at an offline outlet
                    RouteNavigator.openNetworkList();
                    OrderDetailActivity.this.finish();
                }
            }
        });

        binding.btnSubmitRefund.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Uses the fields, not detailBean, so the refund targets the number and slot this
                // screen was launched with or that initData read.
                showRefundDialog(orderNumber, slot);
            }
        });
    }


    /**
     * Confirming passes the given order number and slot to viewModel.refund, and cancelling does
     * nothing. The outcome comes back only through finishLiveData, which closes the screen.
     */
    public final void showRefundDialog(String orderNumber, String slot) {

        StyledMessageDialog dialog =
                new StyledMessageDialog()
                        .setTitle(getString(R.string.order_apply_title))
                        .setInfo(getString(R.string.order_apply_content))
                        .setSureText(getString(R.string.order_apply_sure))
                        .setCancelText(getString(R.string.order_apply_cancel))
                        .setListener(new StyledMessageDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                viewModel.refund(orderNumber, slot);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

        dialog.show(getSupportFragmentManager(),
                "MsgDialog2");
    }

    /**
     * Lays out rows by order source and sets buttons and status text by order status. Each call
     * overwrites detailBean, so the latest rendered bean is the one the write button uses.
     */
    public final void showOrderDetail(OrderDetailBean bean) {

        detailBean = bean;

        // Online orders show the order id and hide the address rows; offline orders do the
        // reverse. Any other source leaves those rows as the layout defines them.
        if ("online".equals(bean.getSource())) {
            binding.orderOrderNumber.setText(bean.getId() + "");
            binding.llOrderAddress.setVisibility(View.GONE);
            binding.lineOrderAddress.setVisibility(View.GONE);
        } else if ("offline".equals(detailBean.getSource())) {
            binding.llOrderId.setVisibility(View.GONE);
            binding.lineOrderId.setVisibility(View.GONE);
            binding.orderPayType.setText(R.string.order_offline_recharge);
            binding.llOrderAddress.setVisibility(View.VISIBLE);
            binding.lineOrderAddress.setVisibility(View.VISIBLE);
            binding.tvOrderAddress.setText(bean.getAddress());
        }

        binding.orderCardNumber.setText(bean.getCardNo());
        String payTime = AppUtils.
                formatDateTime(
                        bean.getPayTime()
                );
        binding.orderCreateTime.setText(payTime);
        // Amount is stored in cents
        Double money = bean.getAmount() / 100.0;
        binding.orderMoney.setText(money + "元");

        // This runs after the source branch, so a weixin or alipay pay type replaces the offline
        // recharge label set above.
        if ("weixin".equals(bean.getPayType())) {
            binding.orderPayType.setText("微信支付");
        } else if ("alipay".equals(bean.getPayType())) {
            binding.orderPayType.setText("支付宝支付");
        }

        String status = bean.getStatus();

        // Statuses not listed here change nothing, which leaves both buttons and the refund rows
        // as the layout defines them.
        switch (status) {
            // Pending-write orders show both the write and refund buttons, and the wording depends
            // on whether the device supports NFC. The "ing" case below repeats this with its own
            // NFC wording.
            case "write":

                binding.btnSubmitWrite.setVisibility(View.VISIBLE);
                binding.btnSubmitRefund.setVisibility(View.VISIBLE);

                if (AppUtils.isNfcSupported(activity)) {
                    binding.orderStatus.setText(getString(R.string.order_unwrite_nfc));
                    binding.btnSubmitWrite.setText(getString(R.string.order_write_now));
                } else {
                    binding.btnSubmitWrite.setText(getString(R.string.order_write_check));
                    binding.orderStatus.setText(Html.fromHtml("待写卡<font color='#FF58A1A7'>（请前往线下圈存网点或具有 NFC功能的手机进行圈存）</font>"));
                }
                break;
            case "written":
                binding.orderStatus.setText(getString(R.string.order_writed));
                break;
            // An order with a refund in progress reveals only the apply-time row; a completed
            // refund also reveals the refund-time row.
            case "refund":
                binding.orderStatus.setText(Html.fromHtml("退款中<font color='#FF58A1A7'>（7个工作日内退回到付款账户）</font>"));
                binding.orderLlApply.setVisibility(View.VISIBLE);
                refundTime = AppUtils.formatDateTime(bean.getRefundTime());
                binding.orderApplyTime.setText(refundTime);
                break;
            case "refunded":
                binding.orderStatus.setText(getString(R.string.order_refund_success));
                binding.orderLlApply.setVisibility(View.VISIBLE);
                binding.orderLlRefund.setVisibility(View.VISIBLE);
                refundTime = AppUtils.formatDateTime(bean.getRefundTime());
                refundedTime = AppUtils.formatDateTime(bean.getRefundedTime());
                binding.orderApplyTime.setText(refundTime);
                binding.orderRefundTime.setText(refundedTime);

                break;
            case "abnormal":
                binding.orderStatus.setText(R.string.order_abnormal_nfc);
                break;
            case "ing":

                binding.btnSubmitWrite.setVisibility(View.VISIBLE);
                binding.btnSubmitRefund.setVisibility(View.VISIBLE);
                if (AppUtils.isNfcSupported(activity)) {
                    binding.orderStatus.setText(getString(R.string.order_writing_nfc));
                    binding.btnSubmitWrite.setText(getString(R.string.order_write_now));
                } else {
                    binding.btnSubmitWrite.setText(getString(R.string.order_write_check));
                    binding.orderStatus.setText(Html.fromHtml("待写卡<font color='#FF58A1A7'>（请前往线下圈存网点或具有 NFC功能的手机进行圈存）</font>"));
                }
                break;
        }
    }


    @Override
    public void initData() {

        // No bean was injected, so order number and slot are read straight from the extras, which
        // this path needs to be present. The loaded result arrives through detailLiveData.
        if (orderDetailBean == null) {
            slot = getIntent().getExtras().getString("slot");
            orderNumber = getIntent().getExtras().getString("orderNumber");
            viewModel.loadDetail(orderNumber, slot);
        } else {
            showOrderDetail(orderDetailBean);
        }

    }

    @Override
    public void initListener() {
        // Only a true value closes the screen; false is ignored.
        viewModel.finishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });

        // Every new emission re-renders the whole detail, replacing detailBean.
        viewModel.detailLiveData.observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                showOrderDetail(orderDetailBean);
            }
        });
    }
}
