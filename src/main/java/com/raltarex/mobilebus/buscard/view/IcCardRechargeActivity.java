/*
 * Runs the IC card top-up screen: the user picks a city, types or taps a card number, and chooses
 * an amount in yuan. Submitting sets the submitting flag and asks the view model for card info.
 * The cardInfo observer refreshes the yuan cap and, only while that flag is set, queries orders
 * with the amount in fen. A null order detail opens a payment web page and saves the card to the
 * recent list, while a non-null one opens the pay-fail page. Shared state is selectedCity, the
 * index-aligned cityList behind the spinner, and selectedMoney.
 */
package com.raltarex.mobilebus.buscard.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.iccard.OrdinaryNewOrderBean;
import com.raltarex.db.entities.CardRechargeBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargeBinding;

import app.iccard.ui.CheckedCardInfoAdapter;
import app.util.AppContext;
import app.dialog.InputDialog;
import app.dialog.NfcOpenDialog;
import app.dialog.StyledMessageDialog;
import app.iccard.IcCardOrderViewModel;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.JsonUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description ic卡充值页面
 */
@Route(path = "/IC_CARD/IcCardRechargeActivity")
public class IcCardRechargeActivity
        extends MBBaseVMActivity<IccardActivityIcCardRechargeBinding, IcCardOrderViewModel> {

    /**
     * 充值卡号
     */
    @Autowired
    public String cardNumber;

    /**
     * 传递进来的城市 cityCode 用于回显城市选择器
     */
    @Autowired
    public String cardCityCode;

    /**
     * Cap used by the custom-amount watcher and the submit check. It stays at this default until
     * the first card info arrives and replaces it.
     */
    public int maxMoney = 9999;//单位元

    /**
     * Toast and label text for the cap. It is built only in the cardInfo observer, so it is unset
     * before the first card info arrives.
     */
    public String tipText;

    public IcCardInfo cardInfo;

    /**
     * Marks that the next card info emission comes from a submit. Other emissions then only
     * refresh the cap and never start an order query.
     */
    public boolean submitting = false;

    public CheckedCardInfoAdapter recordAdapter;

    /**
     * Mirror of the spinner choice. Submit reads its city code, so the placeholder's empty code
     * blocks ordering.
     */
    public IcCardCityBean selectedCity = new IcCardCityBean();

    /**
     * Amount in whole yuan, kept as text. It is parsed when submitting and multiplied by 100
     * wherever fen are sent.
     */
    public String selectedMoney = "";

    /**
     * Spinner entries in display order. Position i in the spinner is entry i here, and index 0 is
     * the placeholder added in initData.
     */
    public List<IcCardCityBean> cityList = new ArrayList<>();

    @Override
    public IcCardOrderViewModel createViewModel() {
        return new IcCardOrderViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.iccard_ic_card_recharge));

        // Checks run in order (city, card number, amount), and the first failing one shows its
        // toast and stops the submit.
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (selectedCity.getCityCode().isEmpty()) {
                    IcCardRechargeActivity.this.showToast(getString(R.string.iccard_city_select));
                    return;
                }

                if(binding.etIcCardNum.getText().toString().isEmpty()){
                    showToast(getString(R.string.iccard_ic_no_enter));
                    return;
                }

                // The custom field sets "0" when it is empty, so this rejects a selected but empty
                // custom amount.
                if (selectedMoney.isEmpty() || Integer.parseInt(selectedMoney) <= 0) {
                    showToast(getString(R.string.iccard_recharge_money_select));
                    return;
                }
                // Set just before the request so the cardInfo observer knows this emission should
                // go on to the order query.
                submitting = true;
                // The card number is trimmed here but sent untrimmed in the later order query and
                // payment parameters.
                viewModel.loadCardInfo(binding.etIcCardNum.getText().toString().trim(), selectedCity.getCityCode());
            }
        });

//      编辑按钮，管理卡号列表
        binding.btnEdit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The button's own label serves as the mode flag. Showing the confirm label means
                // the list is currently selectable, so a tap turns selection off and shows the
                // edit label again.
                if (getString(R.string.public_sure).equals(binding.btnEdit.getText())) {
                    binding.btnEdit.setText(getString(R.string.iccard_buscard_edit));
                    if (recordAdapter != null) {
                        recordAdapter.setSelectable(false);
                    }
                } else {
                    binding.btnEdit.setText(getString(R.string.public_sure));
                    if (recordAdapter != null) {
                        recordAdapter.setSelectable(true);
                    }
                }
            }
        });

        //判断当前手机是否支持NFC
        if (AppUtils.isNfcSupported(this.activity)) {
            // The NFC entry shows only on devices with NFC hardware. Whether NFC is switched on is
            // checked later, at tap time.
            binding.tvToNfcRecharge.setVisibility(View.VISIBLE);
            binding.tvToNfcRecharge.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (AppUtils.isNfcEnabled(IcCardRechargeActivity.this.activity)) {
                        // With NFC on, this screen hands over to the NFC recharge screen and
                        // closes itself. With NFC off, it stays open and offers a shortcut to the
                        // system NFC settings.
                        RouteNavigator.openIcCardNfcRecharge(1, activity, 0, null);
                        finish();
                    } else {
                        NfcOpenDialog nfcOpenDialog = new NfcOpenDialog();
                        nfcOpenDialog.setOpenListener(new NfcOpenDialog.OpenListener() {
                            @Override
                            public void onOpen() {
                                //跳转到nfc设置界面
                                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                            }
                        });
                        nfcOpenDialog.show(getSupportFragmentManager(), "OpenNfcDialog");
                    }

                }
            });
        } else {
            binding.tvToNfcRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化选择金额按钮点击事件
     */
    public final void initMoneyButtons() {
        //设置默认充金额
        selectedMoney = "10";
        // Starts with 10 yuan selected, so a submit without touching the amount sends 10.
        binding.tvMoney.setText(selectedMoney + "元");
        //设置样式
        updateMoneyButtonStyle(binding.tvMoney10);
        //10元
        binding.tvMoney10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMoney = "10";
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });
        //20元
        binding.tvMoney20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMoney = "20";
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });
        //30元
        binding.tvMoney30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMoney = "30";
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });
        //50元
        binding.tvMoney50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMoney = "50";
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });
        //100元
        binding.tvMoney100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMoney = "100";
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });
        //其他金额,输入的金额
        binding.tvMoneyOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The custom field becomes the selection on focus as well as on click. An
                    // empty field selects "0", which submit rejects.
                    String input = binding.tvMoneyOther.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        selectedMoney = "0";
                    } else {
                        selectedMoney = input;
                    }
                    binding.tvMoney.setText(selectedMoney + "元");
                    updateMoneyButtonStyle((TextView) v);
                }
            }
        });
        binding.tvMoneyOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = binding.tvMoneyOther.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    selectedMoney = "0";
                } else {
                    selectedMoney = input;
                }
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle((TextView) view);
            }
        });

        // Keeps selectedMoney in step with typed text. The field's input type is not shown, and
        // the parse below expects digits.
        binding.tvMoneyOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    selectedMoney = "0";
                } else {
                    selectedMoney = s.toString();
                    //超过最大充值金额
                    int money = Integer.parseInt(selectedMoney);
                    // Example: with a cap of 500, typing 600 rewrites the field to "500". That
                    // nested change re-enters this watcher and sets selectedMoney to "500" before
                    // the outer call updates the label. A cap of 0 turns this clamp off.
                    if (maxMoney != 0 && money > maxMoney) {
                        int resultMax = maxMoney;
                        binding.tvMoneyOther.setText(resultMax + "");
                        showToast(tipText);
                    }
                }
                binding.tvMoney.setText(selectedMoney + "元");
                updateMoneyButtonStyle(binding.tvMoneyOther);
            }
        });
    }

    /**
     * description 点击更新金额按钮样式
     */
    public final void updateMoneyButtonStyle(TextView selectedButton) {
        //恢复所有按钮为默认样式
        binding.tvMoney10.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        // All six buttons are reset before the chosen one is highlighted, so exactly one looks
        // selected after any tap.
        binding.tvMoney20.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney30.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney50.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney100.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoneyOther.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
        binding.tvMoney10.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        binding.tvMoney20.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        binding.tvMoney30.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        binding.tvMoney50.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        binding.tvMoney100.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        binding.tvMoneyOther.setTextColor(ColorUtils.getColor(R.color.colorGray8E));
        //设置选中按钮的样式
        selectedButton.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_yellow_gou);
        selectedButton.setTextColor(ColorUtils.getColor(R.color.colorMain));
        //设置隐藏输入的样式
        if (selectedButton.getId() == binding.tvMoneyOther.getId()) {
            // When the custom field is chosen it shows larger text and drops its hint. Any preset
            // choice restores the hint and hides the keyboard.
            binding.tvMoneyOther.setTextSize(18);
            binding.tvMoneyOther.setHint("");
        } else {
            binding.tvMoneyOther.setTextSize(15);
            binding.tvMoneyOther.setHint(R.string.iccard_recharge_custom);
            AppUtils.hideKeyboard(binding.tvMoneyOther);
        }
    }

    /**
     * description 根据城市code选中城市
     */
    public final void selectCityByCode(String cityCode) {
        // An empty or null code leaves the current selection alone. This covers launches without a
        // city extra.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        if (cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityCode.equals(cityList.get(i).getCityCode())) {
                    //保存选中的城市
                    selectedCity.setCityCode(cityList.get(i).getCityCode());
                    // Setting the spinner position also fires its item listener, which writes the
                    // same city again.
                    selectedCity.setCityName(cityList.get(i).getCityName());
                    //选中
                    binding.spinnerCity.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void initData() {
        //城市选择器数据源
        cityList.add(new IcCardCityBean("", "请选择城市"));

        // The placeholder is added first, so the cities appended by the cityList observer come
        // after it at index 1 and beyond.
        viewModel.loadCities();

        // Installs the amount listeners and preselects 10 yuan.
        initMoneyButtons();

        recordAdapter = new CheckedCardInfoAdapter(this);
        recordAdapter.setOnClickListener(new CheckedCardInfoAdapter.CheckedCardListener() {
            @Override
            public void onItemClick(CardRechargeBean record) {
                // The record's city is stored even when it is missing from cityList. In that case
                // the spinner keeps its old position while submit uses the record's code.
                selectedCity.setCityCode(record.cityCode);
                selectedCity.setCityName(record.cityName);
                for (int i = 0; i < cityList.size(); i++) {
                    if (selectedCity.getCityCode().equals(cityList.get(i).getCityCode())) {
                        binding.spinnerCity.setSelection(i);
                        break;
                    }
                }
                // Tapping a recent card fills in both its city and its number, ready for submit.
                binding.etIcCardNum.setText(record.cardCode);
            }

            @Override
            public void onMarkClick(CardRechargeBean record) {
                //调出软键盘，输入备注信息
                showRemarkDialog(record);
            }

            @Override
            public void onDeleteClick(CardRechargeBean record) {
                // Deletion waits for the user to confirm in the dialog.
                confirmDeleteCard(record.cardCode);
            }
        });
        binding.lvCards.setAdapter(recordAdapter);
        // A card number passed to this screen pre-fills the input. Without one the field is left
        // as it is.
        if (!TextUtils.isEmpty(cardNumber)) {
            binding.etIcCardNum.setText(cardNumber);
        }
    }

    public final void confirmDeleteCard(String cardCode) {
        StyledMessageDialog dialog = new StyledMessageDialog();
        dialog.setTitle(getString(R.string.iccard_sure_del_this_card)).setListener(new StyledMessageDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes every stored recent record with this card code, then reloads the list so
                // the deleted row disappears.
                AppContext.getInstance().getCardRechargeDao().deleteByCode(cardCode);
                refreshRecentCards();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "MsgDialog2");
    }

    public final void refreshRecentCards() {
        // Passes 10 to the DAO's recent-record query and replaces the adapter's data with whatever
        // comes back.
        List<CardRechargeBean> records = AppContext.getInstance().getCardRechargeDao().getRecent(10);
        recordAdapter.setData(records);
    }

    @Override
    public void initListener() {
        viewModel.cityList.observe(this, new Observer<List<IcCardCityBean>>() {
            @Override
            public void onChanged(List<IcCardCityBean> icCardCityBeans) {
                // Each non-empty emission appends to cityList without clearing it.
                if (icCardCityBeans.size() > 0) {
                    for (int i = 0; i < icCardCityBeans.size(); i++) {
                        cityList.add(icCardCityBeans.get(i));
                    }
                    //只包含城市名的数组
                    String[] citys = new String[cityList.size()];
                    // City names are copied in list order, so a spinner position picks the
                    // cityList entry at the same index.
                    for (int i = 0; i < cityList.size(); i++) {
                        citys[i] = cityList.get(i).getCityName();
                    }

                    // The adapter is rebuilt from the whole cityList, placeholder included.
                    ArrayAdapter mAdapter = new ArrayAdapter(activity, R.layout.public_custom_spiner_text_item, R.id.custom_spiner_text01, citys);
                    //绑定 Adapter到控件
                    binding.spinnerCity.setAdapter(mAdapter);
                    binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            //保存选中的城市code
                            selectedCity.setCityCode(cityList.get(i).getCityCode());
                            // Choosing the placeholder stores its empty code, which the submit
                            // check rejects.
                            selectedCity.setCityName(cityList.get(i).getCityName());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
                // Runs on every emission, even an empty one, so a city code passed in is applied
                // once the cities have loaded.
                selectCityByCode(cardCityCode);
            }
        });

        viewModel.cardInfo.observe(this, new Observer<IcCardInfo>() {
            @Override
            public void onChanged(IcCardInfo cardInfo) {
                IcCardRechargeActivity.this.cardInfo = cardInfo;
                if (cardInfo != null) {
                    //最大充值金额限制，传入是分，要转成元
                    maxMoney = cardInfo.getMaxRechargeAmount() / 100;
                    // The cap comes from the card in fen and is turned into whole yuan by integer
                    // division. For example, 50099 becomes 500, and anything under 100 becomes 0.
                    tipText = String.format(getString(R.string.iccard_recharge_money_tip), maxMoney);
                    binding.iccardMaxMoney.setText(tipText);
                    if (cardInfo.getCardInfo() != null) {
                        // Continues only when a submit is waiting and the reply holds card
                        // details. Clearing the flag first stops a later emission from querying
                        // again.
                        if (submitting) {
                            submitting = false;
                            // A typed amount above the cap is caught here, since the watcher only
                            // clamps against the cap known at typing time.
                            int rechargeCount = Integer.parseInt(selectedMoney);
                            if (rechargeCount > maxMoney) {
                                showToast(tipText);
                            } else {
                                // Sends the amount in fen, so 30 yuan goes out as 3000.
                                viewModel.queryOrder(binding.etIcCardNum.getText().toString(), selectedCity.getCityCode(), (rechargeCount * 100));
                            }
                        }
                    }
                }
            }
        });

        viewModel.queryOrderDetail.observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // A null detail continues to payment. A non-null detail is handed to the pay-fail
                // screen.
                if (orderDetailBean == null) {
                    //跳转到微信支付
                    Map<String, Object> params = new ArrayMap<>();
                    // Reads the stored login token and user id, so the user must be logged in
                    // here. onResume enforces that.
                    params.put("MAASP-TOKEN", AppContext.getInstance().getUserTokenDao().getUserToken().token);
                    params.put("userId", AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
                    // The amount is sent in fen as a string, so "50" becomes "5000".
                    // The encoded text is kept on one line and escaped for the URL.
                    params.put("amount", Integer.valueOf(selectedMoney) * 100 + "");
                    params.put("cardNo", binding.etIcCardNum.getText().toString());
                    params.put("cityCode", selectedCity.getCityCode());
                    params.put("type", "android");
                    params.put("deviceId", AppUtils.generateDeviceId());
                    params.put("package_name", "com.example.app");
                    params.put("nfc", "0");
                    params.put("test", 1);
                    // The map is serialized to JSON and turned into bytes with the platform
                    // default charset.
                    String jsonStr = JsonUtils.toJson(params);
                    // 把字符串转化成 Base64 的字串
                    String base64str = Uri.encode(Base64.encodeToString(jsonStr.getBytes(), Base64.NO_WRAP));
                    // The encoded text is appended directly to the payment URL saved in
                    // preferences, which defaults to an empty string, followed by the mall flag.
                    RouteNavigator.openWebBridge("", (String) SpUtils.get("APP_ANDROID_USER_WEIXIN_PAY_URL", "") + base64str + "&mallPay=1");

                    // The card number and type come from the card info returned by the server, not
                    // from the input field. The remark starts empty and the time is now in
                    // milliseconds.
                    if (cardInfo != null) {
                        //记录充值卡号码
                        CardRechargeBean record = new CardRechargeBean(cardInfo.getCardInfo().getCardNo(),
                                cardInfo.getCardInfo().getCardType(), "",
                                System.currentTimeMillis(),
                                selectedCity.getCityCode(),
                                selectedCity.getCityName());
                        AppContext.getInstance().getCardRechargeDao().insert(record);
                    }
                } else {
                    RouteNavigator.openIcCardRechargePayFail(orderDetailBean);
                }
            }
        });

        viewModel.queryError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each error string opens its own dialog with only a back button.
                StyledMessageDialog dialog = new StyledMessageDialog();
                dialog.setTitle(getString(R.string.iccard_pay_fail)).setInfo(s).hideCancel()
                        .setSureText(getString(R.string.public_back)).show(getSupportFragmentManager(), "dialog2");
            }
        });

        viewModel.pendingOrder.observe(this, new Observer<OrdinaryNewOrderBean>() {
            @Override
            public void onChanged(OrdinaryNewOrderBean ordinaryNewOrderBean) {
                //去支付
                if ("0".equals(ordinaryNewOrderBean.getId())) {
                    // An id of "0" always leads to a new order.
                    viewModel.createOrder(binding.etIcCardNum.getText().toString().trim(), selectedCity.getCityCode(), selectedMoney);
                } else {
                    // For any other id, a new order is created unless the pay status is 3 and the
                    // write-card status is 1. In that one case nothing happens.
                    if (ordinaryNewOrderBean.getPayStatus() != 3) {
                        viewModel.createOrder(binding.etIcCardNum.getText().toString().trim(), selectedCity.getCityCode(), selectedMoney);
                    } else if (ordinaryNewOrderBean.getWriteCardStatus() != 1) {
                        viewModel.createOrder(binding.etIcCardNum.getText().toString().trim(), selectedCity.getCityCode(), selectedMoney);
                    }
                }
            }
        });

        // Registered, but it ignores every emission.
        viewModel.newOrderResult.observe(this, new Observer<OrdinaryNewOrderBean>() {
            @Override
            public void onChanged(OrdinaryNewOrderBean ordinaryNewOrderBean) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed login check closes the screen. The refresh below still runs in the same call.
        if (!checkLogin(true, "/IC_CARD/IcCardRechargeActivity")) {
            finish();
        }
        // The recent list reloads every time the screen returns to the foreground, so changes made
        // elsewhere show up.
        refreshRecentCards();
    }


    public final void showRemarkDialog(CardRechargeBean bean) {
        InputDialog dialog = new InputDialog();
        // Remarks are limited to six characters by the dialog.
        dialog.setHint(getString(R.string.iccard_pelease_mark_name_max_size6)).setMaxLength(6).setListener(new InputDialog.InputListener() {
            @Override
            public void onConfirm(String s) {
                // The remark is written onto the adapter's record object, which is then passed
                // back through the DAO's insert before the list reloads.
                bean.remarks = s;
                AppContext.getInstance().getCardRechargeDao().insert(bean);
                refreshRecentCards();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "MsgDialogEdit");
    }
}
