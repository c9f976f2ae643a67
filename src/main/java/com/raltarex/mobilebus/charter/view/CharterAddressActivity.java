/*
 * Address entry screen for a charter request. It lets the user pick an area from an area picker
 * (request code 0) and type a detailed address, with a counter that shows how many of 60
 * characters remain. If it opens with "content" of the form "area\naddress", it splits that into
 * the two fields. On submit, once both the area and the detailed address are set, it returns them
 * as the "area" and "address" extras with RESULT_OK.
 */
package com.raltarex.mobilebus.charter.view;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterAddressBinding;

import app.route.RouteNavigator;
import app.util.SafeClickListener;

/**
 * 包车地址
 */
@Route(path = "/CHARTER/CharterAddressActivity")
public class CharterAddressActivity extends MBBaseActivity<CharterActivityCharterAddressBinding> {

    /**
     * selectedArea is set from the prefilled content or the area picker result, and submit refuses while it is empty.
     */
    public String selectedArea = "";
    /**
     * Holds the "content" extra, an "area\naddress" string built by the charter form, or empty for
     * a new address.
     */
    public String content = "";

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_address_info));
        binding.charterTvAddress.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Request code 0 is the only one onActivityResult acts on.
                RouteNavigator.openSelectUserArea(activity,0);
            }
        });
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (selectedArea.isEmpty()){
                    showToast(getString(R.string.charter_select_address));
                    return;
                }
                if (binding.charterEtAddress.getText().toString().isEmpty()){
                    showToast("请输入详细地址信息");
                    return;
                }

                // The caller joins these two extras with a newline into one address string.
                Intent intent = new Intent();
                intent.putExtra("area",selectedArea);
                intent.putExtra("address",binding.charterEtAddress.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        binding.charterEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // For example, 45 characters leave 15 remaining; above 60 characters the label is
                // not updated and keeps its last text.
                int lengthDiff = 60 - length;
                if (lengthDiff >= 0) {
                    final String sRes = "还可以输入<font color='#FF58A1A7'>" +
                            lengthDiff + "</font>个字";
                    binding.charterTvLength.setText(Html.fromHtml(sRes));
                }
            }

        });
    }

    @Override
    public void initData() {
        // The first line becomes the area and the second the detail, e.g. "Area\nStreet 1" gives
        // area "Area" and detail "Street 1".
        content = this.getIntent().getExtras().getString("content");
        if (!TextUtils.isEmpty(content)) {
            String[] arr = content.split("\n");
            selectedArea = arr[0];
            binding.charterTvAddress.setText(arr[0]);
            binding.charterEtAddress.setText(arr[1]);

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked area arrives in the "area" extra and replaces any prefilled one; a cancelled
        // pick keeps the previous area.
        if (requestCode==0&&resultCode==RESULT_OK){
            String area = data.getStringExtra("area");
            selectedArea = area;
            binding.charterTvAddress.setText(area);
        }
    }
}
