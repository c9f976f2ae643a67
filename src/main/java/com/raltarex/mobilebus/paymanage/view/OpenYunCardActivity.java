/*
 * Drives a form-based card-opening flow. WalletViewModel2 supplies field definitions, agreements
 * and areas, and the activity shows the non-hidden fields in a RecyclerView, filling them through
 * list, date and area pickers. All field values plus channelId and idcardCollectId are then posted
 * for an open check. The shared params map is built by validateAndSubmit, gains bank details when
 * the check result arrives, gains OCR results on request 1004, and is finally handed to the
 * password screen. Success on request 1005 ends this activity with RESULT_OK, while index carries
 * the tapped row across the area-picker round trip on request 1003.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.commonsdk.entity.wallet.ThreeOpenPageBean;
import com.raltarex.commonsdk.entity.wallet.ThreeOpenPageOptional;
import com.raltarex.commonsdk.entity.wallet.WalletOpenCheckBean;
import com.raltarex.commonsdk.entity.wallet.WalletOpenOcrBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOpenYunCardBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.Logger;
import app.util.SafeClickListener;

import app.dialog.ListPickerDialog;
import app.pay.adapter.AgreementAdapter;
import app.pay.adapter.ThreeOpenPageAdapter;
import app.route.RouteNavigator;
import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DateSelectListener;
import app.ui.timepicker.DatePickerBuilder;
import app.wallet.WalletViewModel2;
import datetype.DateType;

@Route(path = "/PAY/OpenYunCardActivity")
public class OpenYunCardActivity extends MBBaseVMActivity<PayActivityOpenYunCardBinding, WalletViewModel2> {
    @Autowired
    public long           channelId;
    @Autowired
    public String         expiration;
    @Autowired
    public String         birthday;
    @Autowired
    public String         idcardCollectId;
    @Autowired
    public String         ethic;
    @Autowired
    public String         sex;
    @Autowired
    public String         address;
    @Autowired
    public String         name;
    @Autowired
    public String         authority;
    @Autowired
    public String         idNumber;
    /**
     * Request map shared across the whole flow. It is cleared only at the start of
     * validateAndSubmit, so later steps add keys onto what that call put in.
     */
    public Map<Object, Object> params = new ArrayMap<>();

    public ThreeOpenPageAdapter adapter;
    public AgreementAdapter     protocolAdapter;

    /**
     * Both lists are refilled on each threeOpenPages update. hiddenItems are never shown but are
     * still submitted; visibleItems feed the adapter, so adapter positions index into this list.
     */
    public List<ThreeOpenPageBean> hiddenItems  = new ArrayList<>();
    public List<ThreeOpenPageBean> visibleItems = new ArrayList<>();
    /**
     * Position of the last tapped row, kept so the area result in onActivityResult knows which
     * item to fill; it is -1 until a row is tapped.
     */
    public int                     index        = -1;

    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_open_yun_bus_card);
        adapter = new ThreeOpenPageAdapter();
        binding.rvItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvItems.setAdapter(adapter);
        adapter.setOnClickListener(new ThreeOpenPageAdapter.OnFieldClickListener() {
            @Override
            public void onFieldClick(ThreeOpenPageBean bean, int position) {
                handleItemClick(bean, position);
            }
        });

        binding.tvProtocol.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openProtocol("YunCard");
            }
        });

        binding.tvProtocol3.setText(buildClickableHtml(getString(R.string.pay_bindcard_p3)));
        binding.tvProtocol3.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol4.setText(buildClickableHtml(getString(R.string.pay_bindcard_p4)));
        binding.tvProtocol4.setMovementMethod(LinkMovementMethod.getInstance());

        // 初始化授权协议适配器
        protocolAdapter = new AgreementAdapter(this);
        binding.mlvThreeProtocol.setAdapter(protocolAdapter);
        protocolAdapter.setOnClickListener(new AgreementAdapter.OnAgreementClickListener() {
            @Override
            public void onAgreementClick(AgreementInfoBean bean) {
                RouteNavigator.openProtocolDetail(bean.getId());
            }
        });

        binding.btnNext.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                binding.btnNext.setFocusable(true);
                validateAndSubmit();
            }
        });

    }

    /**
     * Dispatches on the item's type string. A "select" item with no options, or any other type,
     * does nothing beyond updating index.
     */
    public final void handleItemClick(ThreeOpenPageBean bean, int position) {
        index = position;
        if (bean.getType().equals("select") && null != bean.getOptional()) {
            showSelectDialog(position);
        } else if (bean.getType().equals("date")) {
            showDatePicker(position);
        } else if(bean.getType().equals("area")) {
            // The area choice comes back through onActivityResult with request code 1003, which
            // relies on index having just been set above.
            RouteNavigator.openSelectUserArea(this, 1003);
        }
    }

    /**
     * Html.fromHtml turns each anchor into a URLSpan, and every one is swapped for an in-app
     * ClickableSpan so taps show explanation text instead of following the URL.
     */
    public final CharSequence buildClickableHtml(String rawText) {
        Spanned spanned = Html.fromHtml(rawText);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        URLSpan[] spans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            applyLinkSpan(builder, span);
        }
        return builder;
    }

    /**
     * Copies the URLSpan's range and flags onto a ClickableSpan, then removes the URLSpan so only
     * the new handler reacts to taps on that text.
     */
    public final void applyLinkSpan(SpannableStringBuilder builder, final URLSpan urlSpan) {
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        int flags = builder.getSpanFlags(urlSpan);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap on a link whose URL matches neither target below is only logged.
                Logger.logVerbose("URL-click:", urlSpan.getURL());
                // The link targets only mark which explanation text to show
                if("http://3".equals(urlSpan.getURL())) {
                    RouteNavigator.showHtmlInfo("详细解释", getString(R.string.pay_bindcard_p3_info));
                } else if("http://4".equals(urlSpan.getURL())) {
                    RouteNavigator.showHtmlInfo("详细解释", getString(R.string.pay_bindcard_p4_info));
                }
            }
        }, start, end, flags);
        builder.removeSpan(urlSpan);
    }

    /**
     * Works on a copy of the adapter's item list, collects the option labels of the row at
     * position, and shows them in a picker. If that row has no options, no dialog appears.
     */
    public final void showSelectDialog(int position) {
        final List<ThreeOpenPageBean> items = new ArrayList<>();
        items.addAll(adapter.getItems());
        List<String> labels = new ArrayList<>();
        List<ThreeOpenPageOptional> optionalList = null;
        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                if (items.get(i).getOptional() != null) {
                    optionalList = items.get(i).getOptional();
                    for (int j = 0; j < optionalList.size(); j++) {
                        labels.add(optionalList.get(j).getLabel());
                    }
                }
            }
        }
        if(optionalList != null) {
            final List<ThreeOpenPageOptional> finalOptionalList = optionalList;
            new ListPickerDialog()
                    .setTitle(getString(R.string.pay_please_select))
                    .setItems(labels)
                    .setOnItemSelectListener(new ListPickerDialog.OnListItemSelectListener() {
                        @Override
                        public void onItemSelected(int index1) {
                            // The picked index maps to the same position in finalOptionalList. The
                            // row displays the option's label, but its value is what gets
                            // submitted; picking the second entry, for example, stores
                            // finalOptionalList.get(1).getValue().
                            items.get(position).setValueLabel(finalOptionalList.get(index1).getLabel());
                            items.get(position).setValue(finalOptionalList.get(index1).getValue());
                            adapter.setItems(items);
                        }
                    })
                    .show(getSupportFragmentManager(), "ListInfoDialog");
        }
    }

    /**
     * The chosen date is written through visibleItems, which lines up with adapter positions
     * because the adapter is fed visibleItems.
     */
    public final void showDatePicker(int position) {
        DatePickerBuilder builder = new DatePickerBuilder(this);
        builder.setYearLimit(50);
        builder.setTitle(getString(R.string.pay_please_select));
        builder.setDateType(DateType.TYPE_YMD);
        builder.setFormat("yyyy-MM-dd");
        builder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {
            }
        });
        builder.setOnDateSelectedListener(new DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // Stored as yyyy-MM-dd text, the same pattern the picker is set to display.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String values = dateFormat.format(date);
                visibleItems.get(position).setValue(values);
                adapter.setItems(visibleItems);
            }
        });
        builder.show();
    }

    /**
     * Every visible item needs a non-empty value. The first empty one shows a toast and returns
     * before loadOpenCheck, leaving params partly filled until the next attempt clears it.
     */
    public final void validateAndSubmit() {
        params.clear();
        for (int i = 0; i < visibleItems.size(); i++) {
            // Keys come from each item's name, so two items with the same name keep only the later
            // value.
            params.put(visibleItems.get(i).getName(), visibleItems.get(i).getValue());
            if (TextUtils.isEmpty(visibleItems.get(i).getValue())) {
                Logger.logDebug("toOpenCheck", visibleItems.get(i).getLabel() + " is empty!");
                showToast("请完善信息！");
                return;
            }
        }
        // Hidden items are added without an emptiness check and after the visible ones, so a
        // hidden item sharing a visible item's name overrides it.
        for(int i = 0; i < hiddenItems.size(); i++) {
            params.put(hiddenItems.get(i).getName(), hiddenItems.get(i).getValue());
        }
        // These are put last, so they win over any field item using the same key.
        params.put("channelId", channelId);
        params.put("idcardCollectId", idcardCollectId);

        // The outcome arrives through the openCheckResult observer registered in initListener.
        viewModel.loadOpenCheck(params);
    }

    /**
     * Reads the latest open-check result, so it must run only after openCheckResult holds a value;
     * both callers run after that result. The password screen answers with request code 1005.
     */
    public final void openSmsVerify() {
        RouteNavigator.openYunCardSetPwd(this, 1005,
                params, viewModel.openCheckResult.getValue().isNeedSms(),
                viewModel.openCheckResult.getValue().getBankPhone());
    }

    @Override
    public void initData() {
        // Sends the identity details received at launch together with channelId. The agreement and
        // area requests follow, and their responses reach the observers registered in
        // initListener.
        viewModel.submitOpenAccount(channelId, birthday, idNumber, address, ethic, sex,
                name, authority, expiration);
        viewModel.loadAgreements(channelId);
        viewModel.loadAreas();
    }

    @Override
    public void initListener() {
        viewModel.threeOpenPages.observe(this, new Observer<List<ThreeOpenPageBean>>() {
            @Override
            public void onChanged(List<ThreeOpenPageBean> list) {
                // Both lists are rebuilt on every update, so the screen then shows only the new
                // list's items and values.
                hiddenItems.clear();
                visibleItems.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Only the type "hidden" is held back; every other type, including
                    // unrecognised ones, is shown.
                    if(list.get(i).getType().equals("hidden")) {
                        hiddenItems.add(list.get(i));
                    } else {
                        visibleItems.add(list.get(i));
                    }
                }
                adapter.setItems(visibleItems);
            }
        });

        viewModel.agreements.observe(this, new Observer<List<AgreementInfoBean>>() {
            @Override
            public void onChanged(List<AgreementInfoBean> agreementInfoBeans) {
                protocolAdapter.setAgreements(agreementInfoBeans);
            }
        });

        viewModel.openCheckResult.observe(this, new Observer<WalletOpenCheckBean>() {
            @Override
            public void onChanged(WalletOpenCheckBean walletOpenCheckBean) {
                // Bank details are added before branching, so they travel both to the OCR screen
                // and to the password screen.
                params.put("bank", walletOpenCheckBean.getBank());
                params.put("bankName", walletOpenCheckBean.getBankName());
                params.put("bankCode", walletOpenCheckBean.getBankCode());
                params.put("bankTokenInfo", walletOpenCheckBean.getBankTokenInfo());
                params.put("bankTradeSerialNo", walletOpenCheckBean.getBankTradeSerialNo());

                // When isNeedCrs is true, the extra OCR form on request 1004 runs first; otherwise
                // the flow goes straight to the SMS/password step.
                if(walletOpenCheckBean.isNeedCrs()) {
                    RouteNavigator.openYunCardOcr(activity, 1004, params);
                } else {
                    openSmsVerify();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Area result: writes the returned "area" string into the row recorded in index, then
        // pushes a fresh list to the adapter.
        if(requestCode == 1003 && resultCode == RESULT_OK) {
            String values = data.getStringExtra("area");

            final List<ThreeOpenPageBean> items = new ArrayList<>();
            items.addAll(adapter.getItems());
            items.get(index).setValue(values);
            adapter.setItems(items);
        } else if(requestCode == 1004 && resultCode == RESULT_OK) {
            // The OCR screen's result bean adds customer and risk fields to params before the flow
            // continues to the password step.
            WalletOpenOcrBean walletOpenOcrBean = (WalletOpenOcrBean) data.getSerializableExtra("walletOpenOcrBean");
            params.put("customerId", walletOpenOcrBean.getCustomerId());
            params.put("missVerifyIdentify", walletOpenOcrBean.getMissVerifyIdentify());
            params.put("riskMonitorIdentify", walletOpenOcrBean.getRiskMonitorIdentify());
            params.put("riskTypeDescription", walletOpenOcrBean.getRiskTypeDescription());

            openSmsVerify();
        } else if(requestCode == 1005 && resultCode == RESULT_OK) {
            // The password step succeeded, so this activity reports success to its own caller and
            // closes. Any other request code, or a result that is not OK, leaves the screen open.
            setResult(RESULT_OK);
            finish();
        }
    }
}
