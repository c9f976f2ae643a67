/*
 * Screen for looking up a transit IC card by card number and city. The city spinner is filled from
 * the view model's city list, behind a placeholder entry. queryCard checks the input and the
 * login, then asks the view model for card info. The cardInfo observer saves the card to the
 * recent-record DAO and then either opens the balance list or shows an error dialog. The recent
 * records, at most ten, are reloaded on resume and after each delete or remark edit. An NFC read
 * result fills in the card number and picks the city from the number's first four characters.
 */
package com.raltarex.mobilebus.buscard.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardBean;
import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.NfcCardInfo;
import com.raltarex.db.entities.CardRecordBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardRechargeQueryBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.iccard.ui.CardRecordAdapter;
import app.util.AppContext;
import app.dialog.InputDialog;
import app.dialog.NfcOpenDialog;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.iccard.IcCardBindViewModel;

/**
 * The same route path is passed to the login checks in initData and onResume.
 */
@Route(path = "/IC_CARD/IcCardRechargeQueryActivity")
public class IcCardRechargeQueryActivity extends MBBaseVMActivity<IccardActivityIcCardRechargeQueryBinding, IcCardBindViewModel> {


    /**
     * Created in initData. loadRecentCards calls it without a null check, while the edit button
     * checks for null first.
     */
    public CardRecordAdapter cardRecordAdapter;
    /**
     * Holds the city code that queryCard sends; an empty code means no city is chosen. The
     * spinner, record clicks, NFC results and selectCityByCode copy code and name into this object
     * rather than replacing it.
     */
    public IcCardCityBean selectedCity = new IcCardCityBean();
    /**
     * Index 0 is the placeholder added in initData, and the spinner is built from this list, so
     * spinner positions equal list indices.
     */
    public List<IcCardCityBean> cityList = new ArrayList<>();
    @Autowired
    public String cityCode;
    @Autowired
    public String cardNumber;
    /**
     * When true, initData queries at once with the injected cardNumber and cityCode, bypassing
     * queryCard's checks.
     */
    @Autowired
    public boolean isJumpToList;

    @Override
    public IcCardBindViewModel createViewModel() {
        return new IcCardBindViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(R.string.iccard_ic_card_recharge_query); // 设置标题
        //查询
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                //获取卡编码
                String etIcCardNum = binding.etIcCardNum.getText().toString();
                queryCard(etIcCardNum);
            }
        });
        //编辑
        binding.btnEdit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The button's own label holds the mode: the "sure" label means selection mode is
                // on, so each click toggles both the label and the adapter.
                if (getString(R.string.public_sure).equals(binding.btnEdit.getText())) {
                    binding.btnEdit.setText(getString(R.string.iccard_buscard_edit));
                    if (cardRecordAdapter != null) {
                        cardRecordAdapter.setSelectable(false); // 设置非选择模式
                    }
                } else {
                    binding.btnEdit.setText(getString(R.string.public_sure));
                    if (cardRecordAdapter != null) {
                        cardRecordAdapter.setSelectable(true); // 设置选择模式
                    }
                }
            }
        });

        binding.tvNfc.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (AppUtils.isNfcSupported(activity)) {
                    if (AppUtils.isNfcEnabled(activity)) {
                        // NFC is both supported and enabled, so the NFC recharge screen opens
                        // directly; otherwise the user is offered the system NFC settings.
                        RouteNavigator.openIcCardNfcRecharge(0, activity, 0, null);
                    } else {
                        NfcOpenDialog dialog = new NfcOpenDialog();
                        dialog.setOpenListener(new NfcOpenDialog.OpenListener() {
                            @Override
                            public void onOpen() {
                                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "OpenNfcDialog");
                    }
                } else {
                    showToast("手机不支持NFC功能");
                }
            }
        });
    }

    /**
     * Checks run in order (card number, then city, then login), and each failure shows a toast and
     * returns. Example: an empty number with a city chosen shows only the card-number toast.
     */
    public final void queryCard(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            showToast(getString(R.string.iccard_please_input_person_card_num));
            return;
        }
        if (TextUtils.isEmpty(selectedCity.getCityCode())) {
            showToast(getString(R.string.iccard_city_select));
            return;
        }
        if (!checkLogin(true, null)) return;
        // The result is not returned here; it arrives through the cardInfo observer registered in
        // initListener.
        viewModel.loadCardInfo(cardNumber, selectedCity.getCityCode());
    }

    /**
     * Selects the first list entry whose code matches, copying its code and name and moving the
     * spinner to it. Does nothing for an empty code or when nothing matches.
     */
    public final void selectCityByCode(String cityCode) {
        if (TextUtils.isEmpty(cityCode)) return;
        if (cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityCode.equals(cityList.get(i).getCityCode())) {
                    selectedCity.setCityCode(cityList.get(i).getCityCode());
                    selectedCity.setCityName(cityList.get(i).getCityName());
                    binding.spinnerCity.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Matches on cityCode alone, exactly like selectCityByCode.
     */
    public final void selectCityByCodeAndName(String cityName, String cityCode) {
        if (TextUtils.isEmpty(cityCode)) return;
        if (cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityCode.equals(cityList.get(i).getCityCode())) {
                    selectedCity.setCityCode(cityList.get(i).getCityCode());
                    selectedCity.setCityName(cityList.get(i).getCityName());
                    binding.spinnerCity.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * On confirm, deletes the DAO records for that card code and reloads the list; cancel leaves
     * everything unchanged.
     */
    public final void confirmDeleteCard(final String cardNumber) {
        StyledMessageDialog dialog = new StyledMessageDialog();
        dialog.setTitle(getString(R.string.iccard_sure_del_this_card))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // 删除记录
                        AppContext.getInstance().getCardRecordDao().deleteByCode(cardNumber);
                        // 刷新记录
                        loadRecentCards();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "MsgDialog2");
    }

    /**
     * Input is capped at 6 characters. On confirm it becomes the record's remark, the same record
     * object goes to the DAO insert, and the list is reloaded.
     */
    public final void editCardRemark(final CardRecordBean record) {
        InputDialog dialog = new InputDialog();
        dialog.setHint(getString(R.string.iccard_pelease_mark_name_max_size6))
                .setMaxLength(6)
                .setListener(new InputDialog.InputListener() {
                    @Override
                    public void onConfirm(String input) {
                        // 卡记录更新备注
                        record.remarks = input;
                        AppContext.getInstance().getCardRecordDao().insert(record);
                        // 重新刷新记录
                        loadRecentCards();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "MsgDialogEdit");
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The cancel button only closes the
     * dialog, while confirm opens the network list and finishes this screen.
     */
    public final void showCardErrorDialog() {
        StyledMessageDialog dialog = new StyledMessageDialog();
        dialog.setInfo(getString(R.string.iccard_card_status_error))
                .withCancelable(false)
                .setCancelText(getString(R.string.public_know))
                .setSureText(getString(R.string.iccard_shop_query))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openNetworkList();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogIcCardError");
    }

    /**
     * Replaces the adapter's data with the DAO's most recent records, at most ten.
     */
    public final void loadRecentCards() {
        // 读取最近10条卡记录
        List<CardRecordBean> cardRecordBeans = AppContext.getInstance().getCardRecordDao().getRecent(10);
        // 刷新适配器数据
        cardRecordAdapter.setData(cardRecordBeans);
    }

    @Override
    public void initData() {
        // If the login check fails, nothing below runs, so the placeholder and the adapter are
        // never created.
        if (!checkLoginAndFinish(true, "/IC_CARD/IcCardRechargeQueryActivity", true)) return;
        // The placeholder has an empty code, so choosing it makes queryCard ask for a city.
        cityList.add(new IcCardCityBean("", "请选择城市"));
        cardRecordAdapter = new CardRecordAdapter(this);
        cardRecordAdapter.setOnClickListener(new CardRecordAdapter.CardRecordListener() {
            @Override
            public void onItemClick(CardRecordBean record) {
                selectedCity.setCityName(record.cityName);
                selectedCity.setCityCode(record.cityCode);
                // The record's city goes into selectedCity first, so the query uses it even though
                // the spinner position is not changed.
                queryCard(record.cardCode);
            }

            @Override
            public void onDeleteClick(CardRecordBean record) {
                confirmDeleteCard(record.cardCode);
            }

            @Override
            public void onMarkClick(CardRecordBean record) {
                editCardRemark(record);
            }
        });
        binding.lvCards.setAdapter(cardRecordAdapter);

        //请求城市列表
        viewModel.loadCities();

        if (!TextUtils.isEmpty(cardNumber)) {
            binding.etIcCardNum.setText(cardNumber);
        }

        if (isJumpToList) {
            if (!checkLogin(true, null)) return;
            viewModel.loadCardInfo(cardNumber, cityCode);
        }
    }

    @Override
    public void initListener() {
        viewModel.cardInfo.observe(this, new Observer<IcCardInfo>() {
            @Override
            public void onChanged(IcCardInfo icCardInfo) {
                // A record is written only when a card number is present in the result.
                IcCardBean cardInfo = icCardInfo.getCardInfo();

                // A card goes into the recent records only when a card number came back. The
                // record stores the city selected at that moment, or the intent city code when no
                // city is selected, and an empty remark.
                if (cardInfo.getCardNo() != null) {
                    // Example: opened with isJumpToList and cityCode "X" while the spinner is on
                    // the placeholder gives a record with code "X", an empty name, and "X" passed
                    // to the list screen.
                    boolean useIntentCity = TextUtils.isEmpty(selectedCity.getCityCode());
                    String queriedCityCode = useIntentCity ? cityCode : selectedCity.getCityCode();
                    String queriedCityName = useIntentCity ? "" : selectedCity.getCityName();
                    // 记录查询到的卡信息
                    CardRecordBean cardRecordBean = new CardRecordBean(cardInfo.getCardNo(),
                            cardInfo.getCardType(), "", System.currentTimeMillis(), queriedCityCode,
                            queriedCityName);
                    AppContext.getInstance().getCardRecordDao().insert(cardRecordBean);

                    //2是正常卡
                    if (2 == cardInfo.getStatus()) {
                        //跳转到余额查询界面
                        RouteNavigator.openIcCardRechargeQueryList(cardInfo.getCardNo(),
                                cardInfo.getCardBalance(), queriedCityCode);
                    } else {
                        //异常卡
                        showCardErrorDialog();
                    }
                }
            }
        });

        viewModel.cityList.observe(this, new Observer<List<IcCardCityBean>>() {
            @Override
            public void onChanged(List<IcCardCityBean> icCardCityBeans) {

                // Each emission is appended after what cityList already holds. Example: the
                // placeholder plus three cities gives four spinner items, and position 2 is the
                // second city.
                if (icCardCityBeans.size() > 0) {
                    for (int i = 0; i < icCardCityBeans.size(); i++) {
                        cityList.add(icCardCityBeans.get(i));
                    }
                    // 加载数据
                    String[] spinnerItems = new String[cityList.size()];
                    for (int i = 0; i < cityList.size(); i++) {
                        spinnerItems[i] = cityList.get(i).getCityName();
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                            R.layout.public_custom_spiner_text_item, R.id.custom_spiner_text01, spinnerItems);
                    binding.spinnerCity.setAdapter(adapter);
                    binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            //选择城市
                            selectedCity.setCityCode(cityList.get(position).getCityCode());
                            selectedCity.setCityName(cityList.get(position).getCityName());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                //如果有传过来的城市码，则主动选择
                selectCityByCode(cityCode);
            }
        });
    }

    private static final int REQUEST_NFC = 0x00;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 0 are handled; all others are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NFC) {
            // Expects a "data" extra holding JSON that Gson parses into NfcCardInfo.
            String nfcData = data.getExtras().getString("data");
            //得到内容
            NfcCardInfo nfcCardInfo = new Gson().fromJson(nfcData, new TypeToken<NfcCardInfo>() {
            }.getType());
            binding.etIcCardNum.setText(nfcCardInfo.getCardNo());
            // The first four characters of the card number are compared with each city code, and
            // the first match wins. The placeholder's empty code never matches, and a card number
            // shorter than four characters makes substring throw.
            for (int i = 0; i < cityList.size(); i++) {
                //遍历城市，用卡号前4位比对城市码
                if (nfcCardInfo.getCardNo().substring(0, 4).equals(cityList.get(i).getCityCode())) {
                    //找到城市自动填上
                    selectedCity.setCityCode(cityList.get(i).getCityCode());
                    selectedCity.setCityName(cityList.get(i).getCityName());
                    // Moves the spinner to the matched city; selectedCity already holds the same
                    // values.
                    selectCityByCodeAndName(selectedCity.getCityName(), selectedCity.getCityCode());
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查是否有登陆
        if (!checkLogin(true, "/IC_CARD/IcCardRechargeQueryActivity")) {
            finish();
            return;
        }

        //页面切换或者暂停后，都要重新加载下数据
        loadRecentCards();
    }

}
