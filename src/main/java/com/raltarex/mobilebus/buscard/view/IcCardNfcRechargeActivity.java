/*
 * Runs an NFC read and recharge flow for an IC card. Foreground dispatch routes ISO-DEP tags to
 * onNewIntent, which connects the tag into a static IsoDep and asks the view model to read the
 * card. Static helpers send hex APDU commands through that IsoDep. The view model's LiveData
 * results then steer the flow by rechargeType: return the card JSON to the caller, start a
 * recharge, or load an order. The order's status picks a background card operation, a card write,
 * or a result or detail screen. A four-page ViewPager2, with swiping disabled, shows progress and
 * is moved only from code.
 */
package com.raltarex.mobilebus.buscard.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.NfcCardInfo;
import com.raltarex.commonsdk.entity.iccard.NfcResult;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardNfcRechargeBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.NfcOpenDialog;
import app.dialog.StyledMessageDialog;
import iccard.nfcrecharge.IcCardNfcRechargeFragment;
import app.nfc.CardBusiness;
import app.route.RouteNavigator;
import app.util.Logger;
import app.util.SafeClickListener;
import app.iccard.IcCardRechargeViewModel;

@Route(path = "/IC_CARD/IcCardNfcRechargeActivity")
public class IcCardNfcRechargeActivity extends MBBaseVMActivity<IccardActivityIcCardNfcRechargeBinding,
        IcCardRechargeViewModel> {
    public static final String TAG = IcCardNfcRechargeActivity.class.getSimpleName();
    /**
     * Static so the static APDU helpers below can reach the current tag without an activity
     * instance; it is replaced on each discovered tag and closed in onDestroy, but never set back
     * to null.
     */
    public static IsoDep isoDep;
    /**
     * Raw bytes of the latest sendApdu call; lastResponse is null when the transceive failed.
     */
    public static byte[] lastCommand, lastResponse;

    /**
     * The three dispatch fields are built in initData and handed to enableForegroundDispatch in
     * onResume; the tech list names only IsoDep.
     */
    public PendingIntent pendingIntent;
    public IntentFilter[] intentFilters;
    public String[][] techLists;
    public NfcAdapter nfcAdapter = null;

    /**
     * Filled by ARouter from the "type" extra. Any value outside 0 to 3, including the default -1,
     * matches no case in initData or in the nfcResult observer, so only NFC setup happens.
     */
    @Autowired(name = "type")
    public int rechargeType = -1;
    public OrderDetailBean orderDetail;
    /**
     * Set in onActivityResult when an order is handed back; a later type-1 card read then queries
     * that order instead of starting a recharge.
     */
    public boolean orderUpdated = false;
    /**
     * Allows one repair attempt for an "ing" order; cleared on every onResume.
     */
    public boolean orderReset = false;
    public NfcCardInfo cardInfo = null;
    public String nfcInfoJson = "";
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public void initListener() {

        //数据异常
        viewModel.rechargeError.observe(IcCardNfcRechargeActivity.this, error -> {
            new StyledMessageDialog()
                    .setTitle(getString(R.string.iccard_pay_fail))
                    .setInfo(error)
                    .hideCancel()
                    .setSureText(getString(R.string.public_back))
                    .show(getSupportFragmentManager(), "OrderCheckError");
        });

        //异常或未支付跳转到失败页
        viewModel.rechargeOrderDetail.observe(IcCardNfcRechargeActivity.this, orderDetailBean -> {
            // A null value only moves to the second page; any order value opens the pay-fail
            // screen and closes this one.
            if (orderDetailBean == null) {
                binding.viewpager2.setCurrentItem(1);
                return;
            }
            RouteNavigator.openIcCardRechargePayFail(orderDetailBean);
            finish();
        });


        //订单返回
        viewModel.orderDetailResult.observe(IcCardNfcRechargeActivity.this, orderDetailBean -> {
            if (orderDetailBean == null) {
                return;
            }
            // Stored before handleOrderStatus because that method reads the field rather than
            // taking a parameter.
            orderDetail = orderDetailBean;
            handleOrderStatus();
        });

        //订单异常重试
        viewModel.orderError.observe(IcCardNfcRechargeActivity.this, s -> {
            // The string names which request failed, and the same request is issued again. Any
            // other string is ignored.
            if ("queryOrdinaryRechargeCheck".equals(s)) {
                viewModel.recharge(cardInfo.getCardNo(), cardInfo.getCityCode(), 0);
            } else if ("queryOrdinaryOrderDetail".equals(s)) {
                if (orderDetail != null) {
                    viewModel.loadOrderDetail(orderDetail.getId(), orderDetail.getSlot());
                }
            }
        });

        //拿到卡片信息
        viewModel.nfcResult.observe(IcCardNfcRechargeActivity.this, nfcResult -> {
            // On failure the result's info text is shown as a toast; on success the card JSON is
            // kept and handled by rechargeType.
            if (nfcResult.isOk()) {
                nfcInfoJson = nfcResult.getInfo();
                switch (rechargeType) {
                    case 0:
                        // Type 0 only reads the card: its JSON goes back to the caller under
                        // "data" and the activity closes.
                        Intent data = new Intent();
                        data.putExtra("data", nfcInfoJson);
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    case 1:
                        // When an order came back through onActivityResult, the tapped card is
                        // used to fetch that order instead of creating a new recharge.
                        if (orderUpdated) {
                            queryOrderDetail();
                            break;
                        }
                        cardInfo = new Gson().fromJson(nfcInfoJson, new TypeToken<NfcCardInfo>() {
                        }.getType());
                        String cardType = cardInfo.getCardType();
                        // An empty card type rejects the card before its status is checked.
                        if (cardType.isEmpty()) {
                            showToast("未知无效卡");
                        } else {
                            // Status "70" is refused with a toast; "00" and every other value
                            // start a recharge with the same arguments.
                            switch (cardInfo.getCardStatus()) {
                                case "70":
                                    showToast("此卡未启用或已失效");
                                    break;
                                case "00":
                                    viewModel.recharge(cardInfo.getCardNo(), cardInfo.getCityCode(), 0);
                                    break;
                                default:
                                    viewModel.recharge(cardInfo.getCardNo(), cardInfo.getCityCode(), 0);
                                    break;
                            }
                        }
                        break;
                    case 2:
                    // Types 2 and 3 already carry an order from the intent extras, so a card read
                    // only refreshes that order.
                    case 3:
                        queryOrderDetail();
                        break;
                }
            } else {
                showToast(nfcResult.getInfo());
            }
        });
    }

    /**
     * Loads the order by id and slot; with no order only a debug line is logged.
     */
    public final void queryOrderDetail() {
        if (orderDetail != null) {
            viewModel.loadOrderDetail(orderDetail.getId(), orderDetail.getSlot());
        } else {
            Logger.logDebug(TAG, "mOrderDetailBean==null");
        }
    }

    @Override
    public void initView() {
        // finish() only schedules closing, so the pager below is still built when the login check
        // fails.
        if (!checkLogin(true, null))
            finish();
        initViewPager();
    }

    @Override
    public void initData() {
        // Page indexes are zero-based; types 2 and 3 open on the third page with the order taken
        // from the "data" extra, so their intents need non-null extras.
        switch (rechargeType) {
            case 0:
                setActionBarTitle(R.string.iccard_ic_card_read);
                binding.iccardCl.setVisibility(View.INVISIBLE);
                break;
            case 1:
                initTitleBar();
                break;
            case 2:
                initTitleBar();
                binding.iccardCl.setVisibility(View.INVISIBLE);
                binding.viewpager2.setCurrentItem(2);
                orderDetail = (OrderDetailBean) getIntent().getExtras().getSerializable("data");
                break;
            case 3:
                initTitleBar();
                binding.viewpager2.setCurrentItem(2);
                orderDetail = (OrderDetailBean) getIntent().getExtras().getSerializable("data");
                break;
        }

        // The PendingIntent targets this same class with SINGLE_TOP, so tag intents arrive in
        // onNewIntent of the running instance rather than starting a new one.
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException("fail", e);
        }
        intentFilters = new IntentFilter[]{filter};
        techLists = new String[][]{new String[]{
                IsoDep.class.getName()}};
        // When NFC is off or absent this shows a dialog whose buttons both close the activity.
        checkNfcEnabled();
        // The token fetch runs on a plain worker thread that is not tied to the activity
        // lifecycle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CardBusiness.fetchToken();
            }
        }).start();
    }

    /**
     * The right-hand text opens the ordinary recharge route with two empty arguments and closes
     * this screen.
     */
    public final void initTitleBar() {
        setActionBarTitle(getString(R.string.iccard_ic_card_recharge));
        setActionBarRightText("普通充值");
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openIcCardRecharge("","");
                finish();
            }
        });
    }

    /**
     * Four pages at indexes 0 to 3, each given a one-based page id string and the recharge type;
     * code later jumps to indexes 1, 2 and 3.
     */
    public final void initViewPager() {
        fragments.add(IcCardNfcRechargeFragment.newInstance("1", rechargeType + ""));
        fragments.add(IcCardNfcRechargeFragment.newInstance("2", rechargeType + ""));
        fragments.add(IcCardNfcRechargeFragment.newInstance("3", rechargeType + ""));
        fragments.add(IcCardNfcRechargeFragment.newInstance("4", rechargeType + ""));
        // createFragment returns the prebuilt instances from the list, so the position must stay
        // below fragments.size().
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        };
        binding.viewpager2.setAdapter(adapter);
        binding.viewpager2.setUserInputEnabled(false);
    }

    @Override
    public IcCardRechargeViewModel createViewModel() {
        return new IcCardRechargeViewModel(this);
    }

    /**
     * 检查IC卡是否连接
     */
    public boolean isTagConnected() {
        // True only when a tag object exists and its connection is still open, which is the gate
        // for starting a card read.
        if (isoDep != null) {
            if (!isoDep.isConnected()) {
                Logger.logVerbose(TAG, "未检测到卡片");
                return false;
            } else {
                Logger.logVerbose(TAG, "卡片已连接，可以操作");
                return true;
            }
        } else {
            Logger.logVerbose(TAG, "标签对象为空");
            return false;
        }
    }

    /**
     * Missing hardware and disabled NFC show the same dialog; the method returns true only when an
     * adapter exists and is enabled.
     */
    public boolean checkNfcEnabled() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (null != nfcAdapter) {
            if (nfcAdapter.isEnabled()) {
                Logger.logVerbose(TAG, "NFC功能已开启");
                return true;
            } else {
                Logger.logVerbose(TAG, "NFC功能未开启，请手动开启");
                showOpenNfcDialog();
            }
        } else {
            Logger.logVerbose(TAG, "该手机没有NFC模块，请更换带NFC的手机");
            showOpenNfcDialog();
        }
        return false;
    }

    public final void startCardProcess() {
        // Skips the read when resolveIntent failed to connect, leaving the user to tap the card
        // again.
        if (!isTagConnected()) {
            return;
        }
        viewModel.readNfcCard();
    }

    public final void resolveIntent(Intent intent) {
        Logger.logVerbose(TAG, "resolveIntent");
        String action = intent.getAction();
        // Intents with other actions leave the current isoDep untouched.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // The previous connection is closed before the field is replaced by the new tag.
            closeIsoDep();
            isoDep = IsoDep.get(tag);
            if (!isoDep.isConnected()) {
                try {
                    isoDep.connect();
                    // Five-second timeout, in milliseconds, applies to each transceive. If connect
                    // throws, isoDep stays set but unconnected, so isTagConnected later returns
                    // false.
                    isoDep.setTimeout(5000);
                } catch (IOException e) {
                    Logger.logVerbose(TAG, "卡片连接失败，请重试!");
                    return;
                }
                Logger.logVerbose(TAG, "卡片连接成功，等待操作...");
            } else {
                Logger.logVerbose(TAG, "卡片连接成功，等待操作...");
            }
        }
    }


    /**
     * Close errors are ignored so teardown continues.
     */
    private static void closeIsoDep() {
        if (isoDep != null) {
            try {
                isoDep.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns null when transceive throws IOException, which callers see as a missing response.
     */
    public static byte[] transceiveApdu(final byte[] data) {
        byte[] response = null;
        try {
            response = isoDep.transceive(data);
        } catch (IOException e) {
        }
        return response;
    }

    /**
     * Strips spaces and lowercases, then maps each pair of digits to one byte. Example: "0A 1F"
     * becomes "0a1f", then h=0, l=10 gives 10 and h=1, l=15 gives 31. The string must hold an even
     * number of digits, or charAt(i + 1) throws.
     */
    public static byte[] hexStringToBytes(String hex) {
        hex = hex.replaceAll(" ", "");
        hex = hex.toLowerCase();
        String hexString = "0123456789abcdef";
        if (hex == null) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int h = hexString.indexOf(hex.charAt(i));
            int l = hexString.indexOf(hex.charAt(i + 1));
            int v = h << 4 | l;
            bytes[i / 2] = (byte) v;
        }
        return bytes;
    }


    /**
     * 发送APDU指令，并获取返回解析
     */
    public static String sendApdu(String apduc) {
        // Logs the command and the reply. When the response is null, bytesToHex throws and the
        // method returns "FFFF" instead.
        String result = "";
        Logger.logInfo(CardBusiness.TAG + "APDU", apduc);
        lastCommand = hexStringToBytes(apduc);
        lastResponse = transceiveApdu(lastCommand);
        try {
            result = bytesToHex(lastResponse);
        } catch (Exception e) {
            result = "FFFF";
        }
        Logger.logInfo(CardBusiness.TAG + "APDU", result);
        return result;
    }

    /**
     * Returns null when the historical bytes cannot be read or converted.
     */
    public static String readHistoricalBytes() {
        String his = null;
        try {
            byte[] bt = isoDep.getHistoricalBytes();
            his = bytesToHex(bt);
        } catch (Exception e) {
        }
        return his;
    }

    /**
     * Hex of the tag's id bytes, or null on any failure.
     */
    public static String readTagId() {
        String response = null;
        try {
            byte[] b = isoDep.getTag().getId();
            response = bytesToHex(b);
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Two uppercase digits per byte; masking with 0xff turns a negative byte such as -1 into 255,
     * printed as "FF". A null array throws NullPointerException.
     */
    public static String bytesToHex(byte[] array) throws Exception {
        String str = "";
        String rep;
        int len = array.length;
        for (int i = 0; i < len; i++) {
            int tempInt = array[i] & 0xff;
            rep = String.format("%02X", tempInt);
            str += rep;
        }
        return str;
    }


    /**
     * Both choices close the activity; "open" first launches the system NFC settings screen.
     */
    public final void showOpenNfcDialog() {
        NfcOpenDialog dialog = new NfcOpenDialog();
        dialog.setOpenListener(new NfcOpenDialog.OpenListener() {
            @Override
            public void onOpen() {
                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                finish();
            }
        });
        dialog.setOnClickCancelListener(new NfcOpenDialog.CancelListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "OpenNfcDialog");
    }

    /**
     * Status strings are compared case-insensitively; any status other than the three named ones
     * opens the order detail screen and leaves this activity open.
     */
    public final void handleOrderStatus() {
        if ("ing".equalsIgnoreCase(orderDetail.getStatus())) {
            if (!orderReset) {
                // Runs card operation 4 off the main thread, marks orderReset, then reloads the
                // order on the UI thread so its status is checked again. If the order is still
                // "ing" during the same resume, the failure result opens instead of repeating the
                // operation.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("卡片异常，修复中...");
                        CardBusiness.runOperation(4, "");
                        hideLoading();
                        orderReset = true;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.loadOrderDetail(orderDetail.getId(), orderDetail.getSlot());
                            }
                        });
                    }
                }).start();
            } else {
                RouteNavigator.openIcCardNfcRechargeResult(orderDetail, false, getString(R.string.iccard_write_card_reset_failed));
            }
        } else if ("write".equalsIgnoreCase(orderDetail.getStatus())) {
            // The write runs off the main thread while the pager shows the fourth page. The result
            // screen opens with the operation's outcome, the pager returns to the third page, and
            // the activity closes only on success, so after a failure it stays open beneath the
            // result.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.viewpager2.setCurrentItem(3);
                        }
                    });

                    showLoading("正在写卡，请勿移动卡片...");
                    NfcResult writeResult = CardBusiness.runOperation(1, new Gson().toJson(orderDetail));
                    hideLoading();
                    RouteNavigator.openIcCardNfcRechargeResult(orderDetail, writeResult.isOk(), getString(R.string.iccard_write_card_failed));

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.viewpager2.setCurrentItem(2);
                        }
                    });
                    if (writeResult.isOk()) {
                        finish();
                    }
                }
            }).start();
        } else if ("written".equalsIgnoreCase(orderDetail.getStatus())) {
            // An already written order goes straight to a success result and closes this screen.
            RouteNavigator.openIcCardNfcRechargeResult(orderDetail, true, "");
            finish();
        } else {
            //跳转到订单详情
            RouteNavigator.openOrderDetail(orderDetail.getId() + "", orderDetail.getSlot() + "", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 8888 with RESULT_OK, the returned order moves the pager to the third
        // page and sets orderUpdated so the next card tap queries it.
        if (requestCode == 8888) {
            if (resultCode == RESULT_OK) {
                orderDetail = (OrderDetailBean) data.getExtras().getSerializable("data");
                if (orderDetail != null) {
                    Logger.logVerbose(TAG, new Gson().toJson(orderDetail));
                    binding.viewpager2.setCurrentItem(2);
                    orderUpdated = true;
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logVerbose(TAG, "onNewIntent:" + intent.getAction());
        // setIntent keeps getIntent() pointing at the latest tag intent.
        setIntent(intent);
        // Connecting must come before the read, because startCardProcess checks the connection
        // made here.
        resolveIntent(intent);
        startCardProcess();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logVerbose(TAG, "onPause");
        // Foreground dispatch must be disabled while paused, matching the enable call in onResume.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logVerbose(TAG, "onResume");
        // Dispatch is enabled only when NFC is on; otherwise tags are not routed to this activity.
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
        // Clearing the flag allows one more repair attempt after each return to the screen.
        orderReset = false;
        Logger.logVerbose(TAG, "isOrderReset=" + orderReset);
    }

    @Override
    public void onDestroy() {
        // The tag connection is closed before the activity is torn down.
        closeIsoDep();
        super.onDestroy();
    }


}
