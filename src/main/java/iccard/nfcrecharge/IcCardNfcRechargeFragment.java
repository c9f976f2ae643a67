/*
 * Runs the NFC recharge screen for a transit IC card: the cardType argument picks which step panel
 * initView shows, and onResume highlights the matching step indicators. For type "2", onResume
 * parses the NFC card JSON held by the hosting activity, fills cardNo and cityCode, and asks the
 * view model for card info and the city list. The user picks a preset or custom amount into money.
 * Submit sets submitting and reloads card info, and the cardInfo observer then starts the recharge
 * in hundredths (money × 100). A null order detail opens the web pay page with Base64-encoded
 * order parameters; a non-null one opens the pay-fail screen.
 */
package iccard.nfcrecharge;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.iccard.IcCardCityBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfo;
import com.raltarex.commonsdk.entity.iccard.NfcCardInfo;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.commonsdk.entity.iccard.OrdinaryNewOrderBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardFragmentIcCardNfcRechargeBinding;
import com.raltarex.mobilebus.buscard.view.IcCardNfcRechargeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.BaseVmFragment;
import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import app.iccard.IcCardRechargeViewModel;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Fields are shared across the click handlers, the view-model observers and onResume; none of them
 * is saved in the instance state.
 */
public class IcCardNfcRechargeFragment extends BaseVmFragment<IccardFragmentIcCardNfcRechargeBinding, IcCardRechargeViewModel> {

    /**
     * Bundle keys used by newInstance and read back in onCreate; param1 carries the card type ("1"
     * to "4") that drives the step layout.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Set only by the submit button and cleared by the cardInfo observer, so a card-info refresh
     * triggered elsewhere (such as onResume) does not start a recharge.
     */
    public boolean submitting = false;
    /**
     * Empty until onResume fills it from the NFC data; submit refuses to proceed while it is
     * empty.
     */
    public String cityCode = "";
    public String cardNo = "";
    /**
     * Whole-unit maximum from the card info (server value divided by 100); 0 means not loaded yet,
     * and the custom-amount clamp is skipped.
     */
    public int maxRechargeAmount;

    /**
     * Selected amount in whole units as a string, parsed with Integer.parseInt/valueOf on submit
     * and at order time, so it must hold digits only.
     */
    public String money = "";


    /**
     * Step indicator views are looked up on the activity, not in this fragment's binding, so they
     * belong to the hosting activity's layout.
     */
    public TextView step1Title;
    public TextView step1Content;

    public TextView step2Title;
    public TextView step2Content;

    public TextView step3Title;
    public TextView step3Content;

    /**
     * Formatted "max amount" text, reused as the toast shown when a custom amount is clamped.
     */
    public String maxMoneyText;

    /**
     * Standard factory: the arguments bundle keeps the values across fragment re-creation, where
     * constructor fields would be lost.
     */
    public static IcCardNfcRechargeFragment newInstance(String param1, String param2) {
        IcCardNfcRechargeFragment fragment = new IcCardNfcRechargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The activity must already have its layout inflated here, or these lookups return null
        // and onResume would fail when it styles them.
        step1Title = getActivity().findViewById(R.id.iccard_nfc_step1_title);
        step1Content = getActivity().findViewById(R.id.iccard_nfc_step1_content);
        step2Title = getActivity().findViewById(R.id.iccard_nfc_step2_title);
        step2Content = getActivity().findViewById(R.id.iccard_nfc_step2_content);
        step3Title = getActivity().findViewById(R.id.iccard_nfc_step3_title);
        step3Content = getActivity().findViewById(R.id.iccard_nfc_step3_content);

        // Only one panel becomes visible per type; types "1" and "3" share the step-1 panel and
        // differ only in the tip text. Any other value shows none.
        switch (cardType) {
            case "1":
                binding.clStep1.setVisibility(View.VISIBLE);
                ImageUtils.loadResourceInto(getContext(), R.drawable.iccard_nfc, binding.step1IvImage);
                binding.step1TvTips.setText(R.string.iccard_nfc_step1_tips);
                break;
            case "2":
                binding.clStep2.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.clStep1.setVisibility(View.VISIBLE);
                ImageUtils.loadResourceInto(getContext(), R.drawable.iccard_nfc, binding.step1IvImage);
                binding.step1TvTips.setText(R.string.iccard_nfc_step3_tips);
                break;
            case "4":
                binding.clStep3Write.setVisibility(View.VISIBLE);
                break;
        }
        // Submit does not recharge directly; it refreshes card info, and the cardInfo observer
        // continues the flow once the fresh data arrives.
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (cityCode.isEmpty()) {
                    showToast(getString(R.string.iccard_city_select));
                    return;
                }

                // A custom field left empty stores money as "0", which this check rejects along
                // with any negative amount.
                if (money.isEmpty() || Integer.parseInt(money) <= 0) {
                    showToast(getString(R.string.iccard_recharge_money_select));
                    return;
                }

                // Must be set before loadCardInfo so that the observer sees the flag when the
                // result is posted.
                submitting = true;
                viewModel.loadCardInfo(cardNo, cityCode);
            }
        });
        setupMoneyOptions();
    }

    /**
     * Wires the five preset amounts and the custom field to update money, the summary text and the
     * selection highlight.
     */
    public final void setupMoneyOptions() {
        // Defaults to 10 on entry so submit works without any tap, although no tile is highlighted
        // until selectMoneyView runs.
        money = "10";
        binding.tvMoney.setText(money + "元");
        binding.tvMoney10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = "10";
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        binding.tvMoney20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = "20";
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        binding.tvMoney30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = "30";
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        binding.tvMoney50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = "50";
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        binding.tvMoney100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = "100";
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        // Focusing the custom field selects it immediately and takes whatever it already holds, or
        // "0" when it is empty.
        binding.tvMoneyOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String v1 = binding.tvMoneyOther.getText().toString();
                    if (TextUtils.isEmpty(v1)) {
                        money = "0";
                    } else {
                        money = v1;
                    }
                    binding.tvMoney.setText(money + "元");
                    selectMoneyView((TextView) v);
                }
            }
        });
        binding.tvMoneyOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String v1 = binding.tvMoneyOther.getText().toString();
                if (TextUtils.isEmpty(v1)) {
                    money = "0";
                } else {
                    money = v1;
                }
                binding.tvMoney.setText(money + "元");
                selectMoneyView((TextView) v);
            }
        });
        // Typing keeps money in sync with the custom field on every edit, not only on focus or
        // click.
        binding.tvMoneyOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.logVerbose("1", "beforeTextChanged: " + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets money to "0", so submit is blocked until a new amount is
                // entered.
                if (TextUtils.isEmpty(s)) {
                    money = "0";
                } else {
                    money = s.toString();
                    // Compared as whole units against maxRechargeAmount, which is already divided
                    // by 100.
                    int sum = Integer.parseInt(money);
                    // Clamp custom amount to the card's maximum recharge amount
                    if (maxRechargeAmount != 0 && sum > maxRechargeAmount) {
                        int max = maxRechargeAmount;
                        // setText re-enters afterTextChanged with the clamped text, and that
                        // nested pass rewrites money. Example: max 500, typed 600, so the field
                        // becomes "500", the nested pass sets money to "500", and the outer pass
                        // then shows "500元".
                        binding.tvMoneyOther.setText("" + max);
                        showToast(maxMoneyText);
                    }
                }
                binding.tvMoney.setText(money + "元");
                // Keeps the custom field highlighted while typing, even if focus came from
                // elsewhere.
                selectMoneyView(binding.tvMoneyOther);
            }


        });
    }

    /**
     * Resets all six amount views to the gray style, then highlights only the chosen one, so
     * exactly one looks selected after each call.
     */
    public final void selectMoneyView(TextView txt) {
        binding.tvMoney10.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_gray82);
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

        txt.setBackgroundResource(R.drawable.public_shape_rectangle_corner5_yellow_gou);
        txt.setTextColor(ColorUtils.getColor(R.color.colorMain));

        // The custom field grows and loses its hint when selected. Choosing a preset restores the
        // hint and hides the keyboard so typing cannot continue unseen.
        if (txt.getId() == binding.tvMoneyOther.getId()) {
            binding.tvMoneyOther.setTextSize(18);
            binding.tvMoneyOther.setHint("");
        } else {
            binding.tvMoneyOther.setTextSize(15);
            binding.tvMoneyOther.setHint(R.string.iccard_recharge_custom);
            AppUtils.hideKeyboard(binding.tvMoneyOther);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public IcCardRechargeViewModel createViewModel() {
        return new IcCardRechargeViewModel(this);
    }

    @Override
    public void initListener() {
        // Shows "cardNo-cityName" for the first city whose code matches cityCode; if none matches,
        // the label stays unchanged.
        viewModel.cityList.observe(this, new Observer<List<IcCardCityBean>>() {
            @Override
            public void onChanged(List<IcCardCityBean> icCardCityBeans) {
                for (int i = 0; i < icCardCityBeans.size(); i++) {
                    if (icCardCityBeans.get(i).getCityCode().equals(cityCode)) {
                        binding.iccardTvCardcode.setText(cardNo + "-" + icCardCityBeans.get(i).getCityName());
                        break;
                    }
                }
            }
        });

        viewModel.cardInfo.observe(this, new Observer<IcCardInfo>() {
            @Override
            public void onChanged(IcCardInfo cardInfoBean) {
                // A null card info is ignored, so neither the limit nor a pending submit is
                // changed.
                if (cardInfoBean == null)
                    return;

                // Integer division by 100 turns the server amount into whole units. Example: 50050
                // becomes 500, and the fraction is dropped.
                maxRechargeAmount = (cardInfoBean.getMaxRechargeAmount() / 100);
                maxMoneyText = String.format(getString(R.string.iccard_recharge_money_tip), maxRechargeAmount);
                binding.iccardMaxMoney.setText(maxMoneyText);

                // Continues only when the card data is present and the user pressed submit. The
                // flag is cleared first so a later card-info update cannot send the recharge
                // twice.
                if (cardInfoBean.getCardInfo() != null && submitting) {
                    submitting = false;
                    // The amount is sent multiplied by 100; for example, money "30" is sent as
                    // 3000.
                    viewModel.recharge(cardNo, cityCode, Integer.valueOf(money) * 100);
                }
            }
        });

        // A null detail starts payment; any non-null detail is passed to the pay-fail screen.
        viewModel.rechargeOrderDetail.observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                if (orderDetailBean == null) {
                    // Builds the order parameters from the stored user token, user id, device id
                    // and the current card, amount and city fields, with the amount in hundredths
                    // as a string.
                    Map<String, Object> params = new ArrayMap<>();
                    params.put("MAASP-TOKEN", AppContext.getInstance().getUserTokenDao().getUserToken().token);
                    params.put("userId", AppContext.getInstance().getUserInfoDao().getUserInfo().userId);
                    params.put("amount", Integer.valueOf(money) * 100 +"");
                    params.put("cardNo", cardNo);
                    params.put("cityCode", cityCode);
                    params.put("type", "android");
                    params.put("deviceId", AppUtils.generateDeviceId());
                    params.put("package_name", "com.raltarex.machengbus");
                    params.put("nfc", "1");
                    params.put("test", 1);
                    // The parameter map becomes JSON, then single-line Base64 (NO_WRAP keeps
                    // newlines out of the URL), then is URI-encoded so that '+', '/' and '='
                    // survive as a query value.
                    String str = JsonUtils.toJson(params);
                    String orderparam = Uri.encode(Base64.encodeToString(str.getBytes(),
                            Base64.NO_WRAP));

                    String param = "";

                    // The base pay URL comes from SharedPreferences with an empty default; the
                    // encoded parameters are appended directly, so that stored URL must end where
                    // a query value can follow. Request code 8888 identifies the result back in
                    // the activity.
                    RouteNavigator.openWebBridgeForResult(param, SpUtils.get("APP_ANDROID_USER_WEIXIN_PAY_URL", "") + orderparam + "&mallPay=1", getActivity(), 8888);

                } else {
                    RouteNavigator.openIcCardRechargePayFail(orderDetailBean);
                }
            }
        });

        viewModel.rechargeError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String meg) {
                // Shows the error text in a single-button dialog; the button text is the "back"
                // string.
                new StyledMessageDialog().setTitle(getString(R.string.iccard_pay_fail)).setInfo(meg).hideCancel().setSureText(getString(R.string.public_back)).show(getChildFragmentManager(), "OrderCheckError");
            }
        });

        viewModel.newOrder.observe(this, new Observer<OrdinaryNewOrderBean>() {
            @Override
            public void onChanged(OrdinaryNewOrderBean ordinaryNewOrderBean) {
                // An id of "0" creates a new recharge order right away.
                if ("0".equals(ordinaryNewOrderBean.getId())) {
                    viewModel.createRechargeOrder(cardNo, cityCode, money);

                } else {
                    // With an existing order, a new order is created unless the order has pay
                    // status 3 and write-card status 1.
                    if (ordinaryNewOrderBean.getPayStatus() == 3) {
                        if (ordinaryNewOrderBean.getWriteCardStatus() == 1) {
                            // These locals shadow the fields, including money; they are read from
                            // the order but not used further here.
                            String money = ordinaryNewOrderBean.getRechargeMoney();
                            String rechargeType = ordinaryNewOrderBean.getRechargeType();
                            String orderNumber = ordinaryNewOrderBean.getOrderNumber();
                            String createTime = ordinaryNewOrderBean.getCreateTime();
                            String cardCode = ordinaryNewOrderBean.getCardCode();
                        } else {
                            viewModel.createRechargeOrder(cardNo, cityCode, money);

                        }
                    } else {
                        viewModel.createRechargeOrder(cardNo, cityCode, money);

                    }
                }
            }
        });

        // Reads the new order's fields when one is posted and ignores null.
        viewModel.newOrderResult.observe(this, new Observer<OrdinaryNewOrderBean>() {
            @Override
            public void onChanged(OrdinaryNewOrderBean ordinaryNewOrderBean) {
                if (ordinaryNewOrderBean != null) {
                    String orderNumber = ordinaryNewOrderBean.getOrderNumber();
                    String rechargeMoney = ordinaryNewOrderBean.getRechargeMoney();
                    String id = ordinaryNewOrderBean.getId();

                    int payType = ordinaryNewOrderBean.getPayType();
                    String slot = ordinaryNewOrderBean.getSlot();
                }
            }
        });
    }

    /**
     * Set from the arguments in onCreate and switched on in initView and onResume, so the fragment
     * must be created through newInstance.
     */
    public String cardType;
    public String param2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardType = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the step styling and, for type "2", the card-info and city
        // loads repeat whenever the screen returns to the foreground.
        switch (cardType) {
            case "2":
                step1Title.setBackgroundResource(R.drawable.iccard_oval_main_line);
                step1Content.setTextColor(ColorUtils.getColor(R.color.colorGray9C));
                step2Title.setBackgroundResource(R.drawable.iccard_oval_main);
                step2Content.setTextColor(ColorUtils.getColor(R.color.colorBlack36));
                // Reads the public nfcInfoJson field of the host, so this fragment must sit in
                // IcCardNfcRechargeActivity or the cast fails.
                String infoJson = ((IcCardNfcRechargeActivity) getActivity()).nfcInfoJson;
                Gson gson = new Gson();
                final Type type = new TypeToken<NfcCardInfo>() {
                }.getType();
                NfcCardInfo nfcCardInfo = gson.fromJson(infoJson, type);
                // Without parsed NFC data, cardNo and cityCode stay as they were, and no card info
                // or cities are loaded.
                if (nfcCardInfo != null) {
                    cardNo = nfcCardInfo.getCardNo();
                    cityCode = nfcCardInfo.getCityCode();
                    // Shows the balance taken directly from the NFC data, with no scaling, unlike
                    // the server amounts.
                    binding.iccardTvMoney.setText("¥" + nfcCardInfo.getCardRealBalance());
                    // submitting is false here unless a submit is pending, so this load only
                    // refreshes the limit text.
                    viewModel.loadCardInfo(cardNo, cityCode);
                    viewModel.loadCities();
                }
                break;
            case "3":
                // Type "3" dims steps one and two and highlights step three; other types leave the
                // indicators as they are.
                step1Title.setBackgroundResource(R.drawable.iccard_oval_main_line);
                step1Content.setTextColor(ColorUtils.getColor(R.color.colorGray9C));

                step2Title.setBackgroundResource(R.drawable.iccard_oval_main_line);
                step2Content.setTextColor(ColorUtils.getColor(R.color.colorGray9C));

                step3Title.setBackgroundResource(R.drawable.iccard_oval_main);
                step3Content.setTextColor(ColorUtils.getColor(R.color.colorBlack36));
                break;
        }
    }
}
