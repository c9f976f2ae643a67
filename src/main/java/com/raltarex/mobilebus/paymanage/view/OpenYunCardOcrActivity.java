/*
 * Collects the extra identity details the open check can ask for: ID expiry, occupation and
 * contact address. These are merged with the map received at launch and sent through
 * WalletViewModel2.loadOcr. The pickers write expireDate and occupationCode, the address is read
 * at submit time, and submitOcrForm validates everything and assembles submitParams. When
 * ocrResult emits, the returned bean goes into the result Intent under "walletOpenOcrBean", the
 * key OpenYunCardActivity reads for request 1004, and the activity finishes with RESULT_OK.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WalletOpenOcrBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOpenYunCardOcrBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.util.AppUtils;

import app.ui.timepicker.DateChangeListener;
import app.ui.timepicker.DateSelectListener;
import app.ui.timepicker.DatePickerBuilder;
import app.wallet.WalletViewModel2;
import datetype.DateType;

@Route(path = "/PAY/OpenYunCardOcrActivity")
public class OpenYunCardOcrActivity extends MBBaseVMActivity<PayActivityOpenYunCardOcrBinding, WalletViewModel2> {
    /**
     * Injected from the "map" extra. submitOcrForm copies every entry and reads several keys from
     * it, so it must be non-null by submit time.
     */
    @Autowired(name = "map")
    public Map<Object, Object> ocrMap;
    public String expireDate = "";
    /**
     * Holds the prices entry at the chosen occupation's index, and stays empty until an occupation
     * is picked.
     */
    public String occupationCode = "";
    public String contractAddress = "";
    public Map<Object, Object> submitParams = new ArrayMap<>();
    public static final String[] genders = {"男", "女"};
    public static final String[] occupations = {"企事业单位", "专业技术人员", "办事人员和有关人员",
            "社会生产和生活服务人员", "农、林、牧、渔业生产及辅助人员", "生产制造及有关人员",
            "其他"};

    /**
     * Parallel to occupations by index, seven entries each; picking "其他" at index 6, for example,
     * yields "89900".
     */
    public static final String[] prices = { "10600", "29900", "39900", "49900", "59900", "69900", "89900"};
    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        binding.tvIdExpireDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpireDatePicker();
            }
        });
        binding.tvWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOccupationDialog();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOcrForm();
            }
        });
    }

    public final void showOccupationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pay_please_select_your_job);
        builder.setItems(occupations, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.tvWork.setText(occupations[which]);
                // The chosen label is shown, while the prices value at the same index is what gets
                // submitted.
                occupationCode = prices[which];
            }
        });
        builder.show();
    }

    public final void showExpireDatePicker() {
        DatePickerBuilder builder = new DatePickerBuilder(this);
        builder.setYearLimit(50);
        builder.setTitle(getString(R.string.pay_please_select_id_expire));
        builder.setDateType(DateType.TYPE_YMD);
        builder.setFormat("yyyyMMdd");
        builder.setOnDateChangedListener(new DateChangeListener() {
            @Override
            public void onDateChanged(Date date) {
                AppUtils.formatDateTimeFromDate(date);
            }
        });
        builder.setOnDateSelectedListener(new DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                // Formatted as eight digits (yyyyMMdd), the same shape as the long-term default
                // used in submitOcrForm.
                expireDate = dateFormat.format(date);
                binding.tvIdExpireDate.setText(expireDate);
            }
        });
        builder.show();
    }

    public final void submitOcrForm() {
        // Starts from empty on each attempt, so an earlier or failed submission leaves no stale
        // keys.
        submitParams.clear();
        // No expiry date chosen: the ID is treated as valid long-term
        if(binding.tvIdExpireDate.getText() == null || binding.tvIdExpireDate.getText().toString().isEmpty()) {
            expireDate = "99991231";
        }
        if(binding.tvWork.getText() == null || binding.tvWork.getText().toString().isEmpty()) {
            showToast(getString(R.string.pay_please_select_your_job));
            return;
        }
        // Addresses shorter than 8 characters are rejected; a 7-character entry, for example,
        // shows the toast and nothing is sent.
        if(binding.etAddress.getText() == null || binding.etAddress.getText().toString().length() < 8) {
            showToast(getString(R.string.pay_input_address_info));
            return;
        } else {
            contractAddress = binding.etAddress.getText().toString();
        }

        // Copied first, so the explicit puts below override any launch entry with the same key.
        submitParams.putAll(ocrMap);

        submitParams.put("expireDate", expireDate);
        submitParams.put("occupationCode", occupationCode);
        submitParams.put("contractAddress", contractAddress);
        // Renames launch keys to the names sent to loadOcr: idcard becomes certNo, realName
        // becomes name, gender becomes genderCode, nation becomes natureCode and bankPhone becomes
        // contractPhone. A missing key yields a null value.
        submitParams.put("certNo", ocrMap.get("idcard"));
        submitParams.put("name", ocrMap.get("realName"));
        submitParams.put("genderCode", ocrMap.get("gender"));
        submitParams.put("natureCode", ocrMap.get("nation"));
        submitParams.put("contractPhone", ocrMap.get("bankPhone"));

        viewModel.loadOcr(submitParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.ocrResult.observe(this, new Observer<WalletOpenOcrBean>() {
            @Override
            public void onChanged(WalletOpenOcrBean walletOpenOcrBean) {
                Intent intent = new Intent();
                intent.putExtra("walletOpenOcrBean", walletOpenOcrBean);
                setResult(RESULT_OK, intent);
                OpenYunCardOcrActivity.this.finish();
            }
        });
    }
}
