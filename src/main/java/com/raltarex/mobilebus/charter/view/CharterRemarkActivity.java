/*
 * Lets the user edit a charter remark and hands it back to the caller as an activity result.
 * initData fills the field from a "content" extra. A text watcher shows how many of 30 characters
 * remain. The submit button rejects empty text; otherwise it returns the text under "data" with
 * RESULT_OK and closes the screen.
 */
package com.raltarex.mobilebus.charter.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterRemarkBinding;

import app.util.SafeClickListener;

/**
 * 包车申请备注
 */
@Route(path = "/CHARTER/CharterRemarkActivity")
public class CharterRemarkActivity extends MBBaseActivity<CharterActivityCharterRemarkBinding> {

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_mark));
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Empty input shows a toast and keeps the screen open, so the caller never gets an
                // empty remark.
                if (binding.charterEt.getText().toString().isEmpty()) {
                    showToast(getString(R.string.charter_mark_enter));
                } else {
                    Intent intent = new Intent();
                    // The caller reads the remark from the result intent under the key "data".
                    intent.putExtra("data", binding.charterEt.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.charterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with 12 characters typed, lastSize is 30 - 12 = 18 and the hint
                // shows 18.
                int chaCount = 30;
                int lastSize = chaCount - s.toString().length();
                // Past 30 characters lastSize goes negative, and the hint keeps the last text it
                // showed.
                if (lastSize >= 0) {
                    // Html.fromHtml parses the font tag, so only the remaining count is drawn in
                    // the accent colour.
                    String tvHtml = "还可以输入<font color='#FF58A1A7'>" + lastSize + "</font>个字";
                    binding.charterTv.setText(Html.fromHtml(tvHtml));
                }
            }
        });
    }

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle; "content" itself may be missing or
        // empty, which leaves the field blank.
        Bundle bundle = getIntent().getExtras();
        String content = bundle.getString("content");
        if (!TextUtils.isEmpty(content)) {
            binding.charterEt.setText(content);
        }
    }

}
