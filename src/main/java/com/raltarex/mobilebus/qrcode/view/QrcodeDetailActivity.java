/*
 * Shows the detail of one QR-code order and lets the user pay it when it has failed. initData
 * reads orderNo and slot from the launching intent and asks the view model to load the detail. The
 * observer registered in initListener fills the views from each QrcodeDetailBean and stores its
 * orderNo, slot, payType, platform and paid amount in fields. The submit button passes those
 * fields to the overdue payment screen with 0, the same request code onActivityResult checks
 * before reloading the order. Amounts arrive in hundredths of a yuan and are divided by 100.0 for
 * display.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.QrcodeDetailBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityQrcodeDetailBinding;

import app.qrcode.QrcodeViewModel;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;

@Route(path = "/QRCODE/QrcodeDetailActivity")
public class QrcodeDetailActivity extends MBBaseVMActivity<QrcodeActivityQrcodeDetailBinding, QrcodeViewModel> {
    /**
     * Empty until the first detail arrives; the observer fills it and the submit button passes it
     * on.
     */
    public String payType = "";
    public String platform = "";

    //实际缴费金额
    public double paidAmount = 0;

    /**
     * orderNo and slot stay "" and 0 until the observer stores the loaded values; onActivityResult
     * reloads with them.
     */
    public String orderNo = "";
    public int slot = 0;

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.qrcode_detail));
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Uses the field values from the last loaded detail; the button is visible only
                // for a FAIL order.
                RouteNavigator.openOverduePayment(activity, 0, paidAmount, orderNo, slot, platform, payType);
            }
        });
    }

    @Override
    public void initData() {
        //获取传递过来的数据
        String orderNo = getIntent().getExtras().getString("orderNo");
        // The launching intent must carry extras, because getExtras() returns null otherwise.
        // These locals shadow the fields of the same names, so the fields stay unset here.
        int slot = getIntent().getExtras().getInt("slot");

        viewModel.loadQrcodeDetail(orderNo, slot);
    }

    @Override
    public void initListener() {
        viewModel.detail.observe(this, new Observer<QrcodeDetailBean>() {
            @Override
            public void onChanged(QrcodeDetailBean detailBean) {
                orderNo = detailBean.getOrderNo();
                slot = detailBean.getSlot();
                payType = detailBean.getPayType();
                platform = detailBean.getPlatform();
                binding.qrcodeTvTitle.setText(detailBean.getOrderName());
                // The pattern gives year, month and day with Chinese unit characters, then 24-hour
                // time.
                String time = AppUtils.formatMillis(detailBean.getBusTime(), "yyyy年MM月dd日 HH:mm");
                binding.qrcodeTvTime.setText(time);

                //优惠券抵扣
                if (detailBean.getCouponDiscountAmount() > 0) {
                    // The coupon row appears only for a positive discount: 150 becomes "-1.5元".
                    binding.qrcodeLlPayCoupon.setVisibility(View.VISIBLE);
                    binding.qrcodeTvPayCoupon.setText("-" + (detailBean.getCouponDiscountAmount() / 100.0) + "元");
                } else {
                    binding.qrcodeLlPayCoupon.setVisibility(View.GONE);
                }

                // For example 250 becomes 2.5, the yuan value the submit button passes on.
                paidAmount = detailBean.getPaidAmount() / 100.0;

                binding.qrcodeTvBusMoney.setText(detailBean.getFareAmount() / 100.0 + "元");
                binding.qrcodeTvTitlePay.setText("实际付款：");
                binding.qrcodeTvPayMoney.setText(detailBean.getPaidAmount() / 100.0 + "元");
                binding.qrcodeTvOrderno.setText(detailBean.getOrderNo());

                // payTime is a nullable wrapper; without it the pay-time row is hidden.
                if (detailBean.getPayTime() != null) {
                    String timePay = AppUtils.formatMillis(detailBean.getPayTime(), "yyyy年MM月dd日 HH:mm");
                    binding.qrcodeLlDeductionMoney.setVisibility(View.VISIBLE);
                    binding.qrcodeTvPayTime.setText(timePay);
                } else {
                    binding.qrcodeLlDeductionMoney.setVisibility(View.GONE);
                }
                binding.qrcodeTvPayType.setText(detailBean.getPayTypeName());


                // Resets to the defaults (reason row hidden, pay block shown, button hidden) on
                // every load, so a reload does not keep the views of an earlier status. Each case
                // below changes only what differs.
                binding.qrcodeLlReason.setVisibility(View.GONE);
                binding.qrcodeClPay.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
                // A null status throws on a String switch. An unknown status keeps the defaults
                // and leaves the status text unchanged.
                switch (detailBean.getOrderStatus()) {
                    case "ING":
                        binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_paying);
                        // Pending orders have no pay time, so any text from an earlier load is
                        // cleared.
                        binding.qrcodeTvPayTime.setText("");

                        binding.btnSubmit.setVisibility(View.GONE);
                        binding.qrcodeTvTitlePay.setText("需付款：");
                        binding.qrcodeClPay.setVisibility(View.GONE);
                        break;
                    case "REFUND":
                        binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_refund);
                        binding.qrcodeLlReason.setVisibility(View.VISIBLE);
                        binding.qrcodeTvReasonTitle.setText("退款时间");
                        //退款时间
                        String refundTime = AppUtils.formatMillis(detailBean.getRefundTime(), "yyyy年MM月dd日 HH:mm");
                        binding.qrcodeTvReasonContent.setText(refundTime);
                        binding.btnSubmit.setVisibility(View.GONE);
                        break;
                    case "REFUND_ING":
                        binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_refunding);
                        binding.btnSubmit.setVisibility(View.GONE);
                        break;
                    case "FAIL":
                        // This is the only status that shows the submit button, and it shows the
                        // order description as the reason.
                        binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_fail);
                        binding.qrcodeLlReason.setVisibility(View.VISIBLE);
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                        binding.qrcodeTvReasonContent.setText(detailBean.getOrderDesc());
                        binding.qrcodeTvTitlePay.setText("需付款：");
                        binding.qrcodeClPay.setVisibility(View.GONE);
                        break;
                    case "NO":
                        binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_no);
                        binding.qrcodeTvPayTime.setText("");
                        binding.qrcodeTvTitlePay.setText("需付款：");
                        binding.qrcodeClPay.setVisibility(View.GONE);
                        break;
                    case "PAID":
                        // The arrears flag picks which of the two paid labels is shown.
                        if (detailBean.isPayArrears()) {
                            binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_paid_2);
                        } else {
                            binding.qrcodeTvStatus.setText(R.string.qrcode_order_status_paid_1);
                        }
                        binding.btnSubmit.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 0 reloads the order, picking up a payment made on
        // that screen.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                //需要缴费刷新
                viewModel.loadQrcodeDetail(orderNo, slot);
            }
        }
    }
}
