/*
 * Confirmation screen shown after a charter application succeeds. It sets the title, and its only
 * button finishes the activity, returning to the screen below it in the back stack. initData has
 * nothing to load.
 */
package com.raltarex.mobilebus.charter.view;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.databinding.CharterActivityCharterSuccessBinding;

import app.util.SafeClickListener;

/**
 * 包车申请成功
 */
@Route(path = "/CHARTER/CharterSuccessActivity")
public class CharterSuccessActivity extends MBBaseActivity<CharterActivityCharterSuccessBinding> {

    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.charter_title));
        binding.btnSubmit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

}
