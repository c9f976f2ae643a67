/*
 * Shows a payment QR code for one channel type and keeps it refreshed. newInstance packs the
 * channel type, extra info and title into the arguments bundle, and onCreate reads them back. On
 * each resume, and on taps on the refresh text, the QR image or the retry text, the view model
 * loads the channel list. The channelList observer picks the contracted channel with the smallest
 * priority number and then either shows the add-payment dialog or requests QR data. The qrcodeInfo
 * observer draws that data as a bitmap or shows the server message.
 */
package com.raltarex.mobilebus.qrcode.view.othercode;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeInfoBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentOtherCodeShowBinding;

import java.util.List;

import app.base.BaseVmFragment;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.DensityUtils;
import app.util.SafeClickListener;
import app.qrcode.QrcodeViewModel;
import qrgen.QrCodeUtils;

/**
 * 二维码页面的其他码部分fragment
 */
public class OtherCodeShowFragment extends BaseVmFragment<QrcodeFragmentOtherCodeShowBinding, QrcodeViewModel> {
    public final String tag = OtherCodeShowFragment.class.getSimpleName();
    /**
     * Bundle keys: param1 carries the channel type, param2 the extra info and param3 the title, in
     * the order of newInstance's parameters.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    // 渠道类型
    public String channelType;
    public String extraInfo;
    public String title;

    // 二维码大小
    public final int qrcodeSize = 240;
    public OtherCodeCallback listener;

    // 是否有已签约的渠道
    public boolean hasContract = false;
    // 刷新间隔秒数
    public int refreshSeconds = 60;
    // 优先级最高的已签约渠道名称
    public String channelName = "";

    public OtherCodeShowFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment using the provided parameters.
     *
     * @param param1 channel type.
     * @param param2 extra info.
     * @param param3 title.
     * @return A new instance of fragment OtherCodeShowFragment.
     */
    public static OtherCodeShowFragment newInstance(String param1, String param2, String param3) {
        OtherCodeShowFragment fragment = new OtherCodeShowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tvCodeTitle.setText(title);
        // The tip uses the value refreshSeconds has when the view is built, so a later change to
        // the field does not update the text.
        binding.tvRefreshTime.setText(getString(R.string.qrcode_other_code_refresh_time_tips, refreshSeconds));

        // This listener and the next two do the same thing: they reload the channel list, which
        // reaches the channelList observer and ends in a new QR request when a contracted channel
        // exists.
        binding.tvRefreshTime.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                viewModel.loadOtherCodeChannels(channelType);
            }
        });
        // 刷新二维码
        binding.ivQrCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                viewModel.loadOtherCodeChannels(channelType);
            }
        });
        // 重新加载
        binding.tvTryAgain.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                viewModel.loadOtherCodeChannels(channelType);
            }
        });
        // 支付方式管理
        binding.tvPayMode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openOtherCodePayTurn(channelType);
            }
        });
        // 乘车记录
        binding.qrcodeTvRecord.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });

        // For the cqRail channel type the pay and question entries are hidden with INVISIBLE,
        // which keeps their layout space, and disabled so they take no clicks. A null channelType
        // makes this check false.
        if ("cqRail".equals(channelType)) {
            binding.qrcodeTvPay.setVisibility(View.INVISIBLE);
            binding.qrcodeTvPay.setEnabled(false);
            binding.qrcodeTvQuestion.setVisibility(View.INVISIBLE);
            binding.qrcodeTvQuestion.setEnabled(false);
        }
    }

    /**
     * A non-cancelable dialog, shown every time a channel list arrives with no contracted channel.
     * Confirming opens the payment management route for the same channelType, and the list is
     * reloaded when this fragment resumes.
     */
    public final void showNoPaymentDialog() {
        new StyledMessageDialog()
                .setTitle("您尚无可用支付方式，请添加支付方式")
                .setSureText("去添加")
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openOtherCodePayManage(channelType);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getChildFragmentManager(), "toOpenAccount");
    }


    @Override
    public void initListener() {
        viewModel.channelList.observe(this, new Observer<List<OtherCodeChannelBean>>() {
            @Override
            public void onChanged(List<OtherCodeChannelBean> channelBeans) {
                // Reset on every emission so that a null list, or a list with no contract left,
                // leads to the dialog.
                hasContract = false;
                if (channelBeans != null) {
                    // A lower number wins, and the strict comparison keeps the first channel on a
                    // tie. Example: contracted channels with priorities 3 and then 2 leave
                    // channelName on the second one, while a non-contracted channel with priority
                    // 1 is ignored. A contracted channel with priority 9999 or more never replaces
                    // channelName, which then keeps its earlier value.
                    int priority = 9999;
                    for (int i = 0; i < channelBeans.size(); i++) {
                        OtherCodeChannelBean channel = channelBeans.get(i);
                        if ("1".equals(channel.getContractStatus())) {
                            hasContract = true;
                            // Integer.valueOf throws NumberFormatException if the priority string
                            // is not a decimal integer.
                            int position = Integer.valueOf(channel.getPriority());
                            if (priority > position) {
                                channelName = channelBeans.get(i).getChannelName();
                                priority = position;
                            }
                        }
                    }
                }

                if (!hasContract) {
                    showNoPaymentDialog();
                } else {
                    onChannelReady();
                }
            }
        });
        viewModel.qrcodeInfo.observe(this, new Observer<QrcodeInfoBean>() {
            @Override
            public void onChanged(QrcodeInfoBean info) {
                // Only bizStatus 0 with QR data present is drawn, at 240 dp converted to pixels
                // for the screen density; any other status shows bizMsg as a toast.
                if (info.getBizStatus() == 0 && info.getQrcodeInfo() != null) {
                    binding.ivQrCode.setImageBitmap(QrCodeUtils.createQrBitmap(info.getQrcodeInfo().getQrcodeData(), DensityUtils.dp2px(getContext(), qrcodeSize), Color.WHITE));
                } else {
                    showToast(info.getBizMsg());
                }
            }
        });
    }


    /**
     * Runs only after the channelList observer has found a contract, so channelName holds the
     * chosen channel; the QR request passes null and the channel type.
     */
    public final void onChannelReady() {
        binding.tvPayMode.setText(channelName);
        // 平台乘车码（按优先级最高的已签约渠道扣费）
        viewModel.loadQrcodeInfo(null, channelType);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OtherCodeCallback, or this cast throws
        // ClassCastException when the fragment attaches.
        listener = (OtherCodeCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and a null channelType is then passed to
        // every load and route call.
        if (getArguments() != null) {
            channelType = getArguments().getString(ARG_PARAM1);
            extraInfo = getArguments().getString(ARG_PARAM2);
            title = getArguments().getString(ARG_PARAM3);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the channel list and the QR code are
        // reloaded each time the fragment returns to the foreground.
        viewModel.loadOtherCodeChannels(channelType);
    }


    public interface OtherCodeCallback {
    }
}
