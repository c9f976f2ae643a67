/*
 * Shows a payment QR code for a ride and keeps it fresh. The default payment method from the view
 * model picks the source of the code. dispatchPayMode either requests a server code, which returns
 * through the qrcodeInfo observer to showQrcodeInfo, or generates one through the Alipay auth
 * task, or starts polling whose result ends in a request. A shown code starts a countdown whose
 * finish calls dispatchPayMode again, so the code is renewed until onPause cancels it. The host
 * activity must implement ShowCodeListener. The fields payType, bankcardDefault, ticketInfo and
 * aliGenerating carry state between the observers and callbacks.
 */
package com.raltarex.mobilebus.qrcode.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.aliPay.AliBusIndicator;
import com.raltarex.commonsdk.aliPay.AliCardViewModel;
import com.raltarex.commonsdk.entity.qrcode.QrcodeInfoBean;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.commonsdk.entity.wallet.BankcardDefaultBean;
import com.raltarex.commonsdk.entity.wallet.WXPayInfoWx;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentToShowCodeBinding;

import java.util.List;

import alipayauth.AliAuthViewModel;
import alipayauth.AuthExecutor;
import alipayauth.AliAuthTask;
import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;
import app.util.DensityUtils;
import util.EtcpUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.util.AppContext;
import qrgen.QrCodeUtils;

public class QrcodeShowFragment extends BaseVmFragment<QrcodeFragmentToShowCodeBinding, QrcodeViewModel> {
    public final String tag = QrcodeShowFragment.class.getSimpleName();
    /**
     * Set in onAttach from the host context; several handlers still check it for null before use.
     */
    public ShowCodeListener listener;
    /**
     * Only one timer runs at a time; startCountDown cancels the previous one before replacing it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Size in dp; it is converted to pixels for the current screen density when a bitmap is built.
     */
    public int qrcodeSize = 200;
    /**
     * Overwritten by the server's expiresIn on each successful response; the Alipay path reuses
     * whatever value was set last, or 60 if none was.
     */
    public int expireSeconds = 60;
    public String userId = AppContext.getInstance().getUserInfoDao().getUserInfo().userId;
    /**
     * Null for an ordinary code, or "etcp" once the wxpay branch runs. It is passed to
     * loadQrcodeInfo and decides how showQrcodeInfo encodes the bitmap.
     */
    public String payType = null;//null or etcp
    public AliAuthViewModel aliHelper;
    /**
     * Stops a second Alipay generation from starting while one is in flight; every callback of the
     * auth task resets it.
     */
    public boolean aliGenerating = false;
    public Activity activity = null;
    /**
     * Comes from the fragment arguments, or from the first loaded ticket when none was passed; its
     * serial number goes with each code request.
     */
    public TicketInfoBean ticketInfo;
    public BankcardDefaultBean bankcardDefault;

    /**
     * The ticket is stored under "param1" and read back with the same key in onCreate.
     */
    public static QrcodeShowFragment newInstance(TicketInfoBean ticketInfo) {
        QrcodeShowFragment fragment = new QrcodeShowFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", ticketInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement ShowCodeListener.
        listener = (ShowCodeListener) context;
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ticketInfo = (TicketInfoBean) getArguments().getSerializable("param1");
        }
    }

    @Override
    public void initData() {
        listener.onRefreshData();
        binding.qrcodeLayoutChangePayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChangePayMode();
                }
            }
        });

        binding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onCouponSelected(ticketInfo);
                }
            }
        });


        // Tapping the image or the countdown text re-runs dispatchPayMode with the current
        // default, so a manual refresh takes the same path as countdown expiry.
        binding.ivQrCode.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dispatchPayMode(bankcardDefault);
            }
        });

        binding.tvCountDownRefresh.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dispatchPayMode(bankcardDefault);
            }
        });
    }

    public void onLazyInit() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the chain on every resume: the defaultBankcard observer then stores the result,
        // loads tickets and dispatches the pay mode.
        viewModel.loadDefaultBankcard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while the screen is not shown. onResume requests a fresh code,
        // which starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sends the chosen ticket's serial number, or null when there is no ticket. The response
     * arrives through the qrcodeInfo observer.
     */
    public final void requestQrcode() {
        if(ticketInfo != null){
            viewModel.loadQrcodeInfo(ticketInfo.getSerialNumber(),payType);
        }else{
            viewModel.loadQrcodeInfo(null,payType);
        }
    }

    /**
     * Either generates an Alipay code, falls back to an ordinary request, or refreshes missing
     * statistics. In the last case the statisticsLive observer calls this method again once they
     * arrive.
     */
    public final void checkAliPay() {
        UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        if (statistics != null) {
            boolean isAliBind = statistics.alipayBind;
            // Reads a stored switch that defaults to false, so without it the ordinary request is
            // used even if Alipay is bound.
            boolean isAliPayOpen = (boolean) SpUtils.get("APP_ANDROID_QRCODE_ALIPAY", false);

            if (isAliBind && isAliPayOpen) {
                // Stops only when both the user id and the token are empty; either one present is
                // enough to continue.
                if (TextUtils.isEmpty(statistics.alipayUserId) && TextUtils.isEmpty(statistics.alipayToken)) {
                    Logger.logDebug(tag, "getAliCode::alipayUserId或aliAuthToken是空值");
                    showToast("需要支付宝授权");
                    return;
                }
                if (!aliGenerating) {
                    startAliGenCode();
                }
            } else {
                // Clearing the default means later refreshes take the default-less branch of
                // dispatchPayMode, which shows "----" and makes an ordinary request.
                bankcardDefault = null;
                requestQrcode();
            }
        } else {
            aliHelper.refreshStatistics();
        }
    }

    /**
     * bizStatus 0 means a code is available. Statuses 1 to 4 are handed to the matching listener
     * tip with the server message, and other values change nothing.
     */
    public final void showQrcodeInfo(QrcodeInfoBean qrcodeInfoBean) {
        if (qrcodeInfoBean == null) {
            Logger.logDebug(tag, "qrcodeInfoBean == null");
            showToast("qrcodeInfoBean == null");
            return;
        }
        if (qrcodeInfoBean.getBizStatus() == 0) {
            QrcodeInfoBean.QrcodeInfoDTO qrcodeInfo = qrcodeInfoBean.getQrcodeInfo();
            if (qrcodeInfo == null) {
                showQrFailImage();
                Logger.logDebug(tag, "二维码生成失败！qrCode==null");
            } else {
                // The countdown starts before the bitmap is built, so refreshing continues even
                // when qrcodeData is empty. For example, expiresIn 30 gives a 30000 ms timer.
                expireSeconds = qrcodeInfo.getExpiresIn();
                startCountDown();

                if(!TextUtils.isEmpty(qrcodeInfo.getQrcodeData())){
                    // Keeps the screen awake while a code is on display.
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    Bitmap bitmap;
                    // For "etcp" the data is first encoded by EtcpUtils and drawn by a dedicated
                    // builder; otherwise a plain bitmap is drawn at qrcodeSize on a white
                    // background.
                    if("etcp".equals(payType)){
                        bitmap = QrCodeUtils.createEtcpBitmap(EtcpUtils.encode(qrcodeInfo.getQrcodeData()));
                    }else{
                        bitmap = QrCodeUtils.createQrBitmap(qrcodeInfo.getQrcodeData(), DensityUtils.dp2px(getContext(), qrcodeSize), Color.WHITE);
                    }

                    if(bitmap != null){
                        // The response can arrive after the fragment is detached, when the binding
                        // must not be touched.
                        if(isAdded()){
                            binding.ivQrCode.setImageBitmap(bitmap);
                        }
                    }else{
                        showQrFailImage();
                        Logger.logDebug(tag, "二维码生成失败！bitmap==null");
                    }
                }
            }
        } else if (1 == qrcodeInfoBean.getBizStatus()) {
            if (listener != null) {
                listener.onPendingTip(qrcodeInfoBean.getBizMsg());
            }
        } else if (2 == qrcodeInfoBean.getBizStatus()) {
            if (listener != null) {
                listener.onFailedTip(qrcodeInfoBean.getBizMsg());
            }
        }else if (3 == qrcodeInfoBean.getBizStatus()) {
            if (listener != null) {
                listener.onExpiredTip(qrcodeInfoBean.getBizMsg());
            }
        } else if (4 == qrcodeInfoBean.getBizStatus()) {
            if (listener != null) {
                listener.onRefundTip(qrcodeInfoBean.getBizMsg());
            }
        } else {
            qrcodeInfoBean.getBizStatus();
        }
    }

    //region ali code gen


    public final void dispatchPayMode(BankcardDefaultBean bankcardDefaultBean) {
        if(bankcardDefaultBean != null){
            // Reset first so that only the wxpay branch leaves payType as "etcp"; every other
            // branch requests an ordinary code.
            payType = null;
            // The "account" and "card" branches behave the same: they show the bank name and
            // request a code.
            if("account".equals(bankcardDefaultBean.getPayType())){
                binding.tvPayMode.setText(bankcardDefaultBean.getBankName());
                requestQrcode();
            }else if("card".equals(bankcardDefaultBean.getPayType())){
                binding.tvPayMode.setText(bankcardDefaultBean.getBankName());
                requestQrcode();
            }else if("alipay".equals(bankcardDefaultBean.getPayType())){
                binding.tvPayMode.setText(R.string.qrcode_alipay);
                checkAliPay();
            }else if("wxpay".equals(bankcardDefaultBean.getPayType())){
                binding.tvPayMode.setText(R.string.qrcode_weixin_pay);
                payType = "etcp";
                // No code is requested here. The polling result reaches the payInfoLive observer,
                // which then either requests the code or reports an overdue state.
                viewModel.loader.startPolling();
            }else{
                requestQrcode();
            }
        }else{
            binding.tvPayMode.setText("----");
            requestQrcode();
        }
    }

    public final void startAliGenCode() {
        // Each callback below sets this back to false, so a new generation can start after any
        // outcome.
        aliGenerating = true;
        Logger.logVerbose(tag, "ali:startAliGenCode,start!");
        AuthExecutor.execute(new AliAuthTask(activity, "", new AliAuthTask.Callback() {
            @Override
            public void onSuccess(AliCardViewModel card) {
                try {
                    // The UI work is posted to the main thread. aliGenerating is cleared right
                    // after posting, possibly before the runnable has run.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the current expireSeconds, since this path gets no expiry from
                            // the server.
                            startCountDown();

                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            if (!TextUtils.isEmpty(card.getCardCode())) {
                                // The card code is encoded by QrCodeUtils and drawn on a
                                // transparent background, unlike the white one used for server
                                // codes.
                                Bitmap bitmap = QrCodeUtils.createQrBitmap(QrCodeUtils.encodeCardCode(card.getCardCode()), DensityUtils.dp2px(activity, qrcodeSize), Color.TRANSPARENT);
                                if(bitmap != null){
                                    if(isAdded()){
                                        binding.ivQrCode.setImageBitmap(bitmap);
                                    }
                                }else{
                                    showQrFailImage();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                aliGenerating = false;
            }

            @Override
            public void onFailWithIndicator(AliBusIndicator indicator) {
                Logger.logDebug(tag, "ali:startAliGenCode,onFail!");
                String tips = indicator.getTips();
                String actionUrl = indicator.getActionUrl();
                if (!TextUtils.isEmpty(indicator.getActionButton())) {
                    if (!TextUtils.isEmpty(actionUrl)) {
                    }
                }
                showQrFailImage();
                showToastRes(R.string.qrcode_ask_ali_code_failed);
                aliGenerating = false;
            }

            @Override
            public void onAliFail() {
                Logger.logDebug(tag, "ali:onFail!");
                showQrFailImage();
                showToastRes(R.string.qrcode_ask_ali_code_failed);
                // Clears the default and reloads bank cards. The bankCardList observer then
                // switches to the first card, or dispatches with null when there are none.
                bankcardDefault = null;
                viewModel.loadBankCards(null);
                aliGenerating = false;
            }

            @Override
            public void onTimeout() {
                showQrFailImage();
                showToast("认证超时");
                aliGenerating = false;
            }

            @Override
            public void onNeedRetryInAlipay(AliCardViewModel card) {
                showQrFailImage();
                showToast("startAliGenCode-->needRetryInAlipay");
                aliGenerating = false;
            }

            @Override
            public void onNeedInstallAlipay() {
                Logger.logDebug(tag, "ali:needInstallAlipay!");
                showQrFailImage();
                showToast("需要安装支付宝！");
                aliGenerating = false;
            }

            @Override
            public void onNeedReceiveCard() {
                showQrFailImage();
                Logger.logVerbose(tag, "ali:startAliGenCode,needReceiveCard!");
                if(listener != null){
                    // The host gets 201 when a card has to be received and 200 when authorisation
                    // is needed.
                    listener.onAliCardRequired(201);
                }
                aliGenerating = false;
            }

            @Override
            public void onNeedAuth() {
                showQrFailImage();
                Logger.logVerbose(tag, "ali:startAliGenCode,needAuth!");
                if(listener != null){
                    listener.onAliCardRequired(200);
                }
                aliGenerating = false;
            }
        }));
    }

    //endregion ali code gen

    //region countdown

    public final void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Duration is expireSeconds in milliseconds with a one-second tick, e.g. 60 gives 60000 ms
        // and 60 ticks. When it finishes, the code is requested again through dispatchPayMode, so
        // the code keeps refreshing while the fragment is resumed; onPause cancels it.
        countDownTimer = new CountDownTimer(expireSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    // The remaining time is shown in whole seconds by integer division; for
                    // example 59999 ms displays 59.
                    binding.tvCountDownRefresh.setText(getString(R.string.qrcode_please_refresh_when_invalid, millisUntilFinished / 1000 + ""));
                }
            }

            @Override
            public void onFinish() {
                dispatchPayMode(bankcardDefault);
            }
        };
        countDownTimer.start();
    }

    //end region countdown

    @Override
    public void initListener() {
        aliHelper = new AliAuthViewModel(this);
        // For an empty or null list the pay mode is dispatched with no default. Otherwise only the
        // first card, where i is 0, is sent to switchPayType as a "card" by its id.
        viewModel.bankCardList.observe(this, new Observer<List<BankCardBean>>() {
            @Override
            public void onChanged(List<BankCardBean> bankCardBeans) {
                if(bankCardBeans == null || bankCardBeans.size() <= 0) {
                    bankcardDefault = null;
                    dispatchPayMode(null);
                } else {
                    for (int i = 0; i < bankCardBeans.size(); i++) {
                        if (i == 0) {
                            viewModel.switchPayType("card", bankCardBeans.get(i).getCardId()+"");
                        }
                    }
                }
            }
        });

        viewModel.defaultBankcard.observe(this, new Observer<BankcardDefaultBean>() {
            @Override
            public void onChanged(BankcardDefaultBean bankcardDefaultBean) {
                // The stored default is what later refreshes and countdown expiries dispatch on.
                // The ticketList observer dispatches again once tickets load, so the code is
                // requested once more with the ticket in place.
                bankcardDefault = bankcardDefaultBean;
                //获取优惠券
                viewModel.loadTickets(0,"1");

                dispatchPayMode(bankcardDefault);
            }
        });

        viewModel.qrcodeInfo.observe(this, new Observer<QrcodeInfoBean>() {
            @Override
            public void onChanged(QrcodeInfoBean qrcodeInfoBean) {
                showQrcodeInfo(qrcodeInfoBean);
            }
        });

        viewModel.ticketList.observe(this, new Observer<List<TicketInfoBean>>() {
            @Override
            public void onChanged(List<TicketInfoBean> ticketInfoBeans) {
                if(ticketInfoBeans != null && ticketInfoBeans.size() >0){
                    if(ticketInfo == null){
                        ticketInfo = ticketInfoBeans.get(0);
                    }

                    //1代表优惠券  2代表打折券
                    String fee = null;
                    // Type 1 is an amount in cents: faceValue 500 gives 5.0 and shows "- ¥ 5.0".
                    // Type 2 is a rate in tenths: 85 gives 8.5, followed by the discount suffix.
                    if(ticketInfo.getDiscountsType() == 1){
                        fee = Integer.valueOf(ticketInfo.getFaceValue()) /100.0 + "";
                        binding.tvCoupon.setText("- ¥ "+ fee);
                    }else if(ticketInfo.getDiscountsType() == 2){
                        fee = Integer.valueOf(ticketInfo.getFaceValue()) /10.0 + "";
                        binding.tvCoupon.setText(fee+"折");
                    }
                }

                // Runs even when the list is empty, so a code is still requested without a ticket.
                dispatchPayMode(bankcardDefault);
            }
        });

        aliHelper.statisticsLive.observe(this, new Observer<UserStatistics>() {
            @Override
            public void onChanged(UserStatistics userStatistics) {
                // A null value is ignored, so checkAliPay only re-runs once statistics are
                // present.
                if (userStatistics != null) {
                    checkAliPay();
                }
            }
        });

        viewModel.loader.payInfoLive.observe(this, new Observer<WXPayInfoWx>() {
            @Override
            public void onChanged(WXPayInfoWx wxPayInfo) {
                // An "OVERDUE" user state is passed to the host instead of a code. Any other
                // result, including null, requests the code with the payType the wxpay branch set.
                if(wxPayInfo != null && "OVERDUE".equals(wxPayInfo.getUserState())){
                    listener.onOverdue();
                }else{
                    //访问接口获取二维码
                    requestQrcode();
                }
            }
        });
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }


    //region callback

    public final void showQrFailImage() {
        // Posted to the UI thread so the Alipay callbacks can call it directly; the isAdded check
        // skips the update once the fragment is detached.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    binding.ivQrCode.setImageResource(R.mipmap.qrcode_fail);
                }
            }
        });
    }

    /**
     * The host implements these to show status tips, handle Alipay card or authorisation requests,
     * change the pay mode or coupon, and refresh data.
     */
    public interface ShowCodeListener {
        void onAliCardRequired(int requestCode);

        void onFailedTip(String message);

        void onPendingTip(String message);

        void onExpiredTip(String message);

        void onRefundTip(String message);

        void onOverdue();

        void onChangePayMode();

        void onCouponSelected(TicketInfoBean ticketInfo);

        void onRefreshData();
    }
}
