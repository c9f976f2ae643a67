/*
 * Shows the details of one signed payment channel and lets the user close that contract. initView
 * picks the channel's background and icon from its channel code. It fills in the name, the
 * business type and the formatted start and end times. It also wires the close button to
 * viewModel.signContract with the platform, channel code and contract number. When contractSigned
 * emits, the activity finishes.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeActivityOtherCodePayInfoBinding;

import app.qrcode.QrcodeViewModel;
import app.util.SafeClickListener;

/**
 * 其它扫码-签约列表-签约详情页面
 */
@Route(path = "/QRCODE/OtherCodePayInfoActivity")
public class OtherCodePayInfoActivity extends MBBaseVMActivity<QrcodeActivityOtherCodePayInfoBinding, QrcodeViewModel> {

    @Autowired
    public String mPlatform;
    @Autowired
    public OtherCodeChannelBean mPayInfo;

    @Override
    public void initView() {
        setActionBarTitle("签约详情");
        // Codes other than "02" and "03" keep the layout's default background and icon.
        if ("02".equals(mPayInfo.getChannelCode())) { // 支付宝
            binding.rlSignChannel.setBackgroundResource(R.mipmap.public_ic_third_pay_ali2);
            binding.ivPayIcon.setImageResource(R.mipmap.public_ic_icon_alipay);
        } else if ("03".equals(mPayInfo.getChannelCode())) { // 微信
            binding.rlSignChannel.setBackgroundResource(R.mipmap.public_ic_third_pay_weixin2);
            binding.ivPayIcon.setImageResource(R.mipmap.public_ic_icon_weixin);
        }
        binding.tvPayName.setText(mPayInfo.getChannelName());
        binding.tvSignInfoBusiness.setText("免密代扣");
        // Both the sign time and the expiration time must be at least twelve characters long, or
        // formatSignTime throws.
        binding.tvSignInfoTimeStart.setText(formatSignTime(mPayInfo.getSignTime()));
        binding.tvSignInfoTimeEnd.setText(formatSignTime(mPayInfo.getExpirationTime()));
        binding.btnSignClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                viewModel.signContract(mPlatform, mPayInfo.getChannelCode(), mPayInfo.getContractNo());
            }
        });
    }

    // yyyyMMddHHmm... 转为 yyyy-MM-dd HH:mm
    public final String formatSignTime(String time) {
        // Takes characters 0–11 as year, month, day, hour and minute; for example, "123456789012"
        // becomes "1234-56-78 90:12". Anything after the twelfth character is dropped. A shorter
        // string makes substring throw StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append(time.substring(0, 4)).append("-");
        sb.append(time.substring(4, 6)).append("-");
        sb.append(time.substring(6, 8)).append(" ");
        sb.append(time.substring(8, 10)).append(":");
        sb.append(time.substring(10, 12));
        return sb.toString();
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.contractSigned.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value, true or false, closes the page.
                finish();
            }
        });
    }
}
