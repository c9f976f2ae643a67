/*
 * Shows one switch for video autoplay and stores its state in SpUtils under "IS_AUTO_PLAY". The
 * stored value is read once when the view is set up and written on every toggle, so there is no
 * separate save step.
 */
package com.raltarex.mobilebus.system.view;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.system.databinding.SysActivityVideoSetBinding;

import app.util.SpUtils;
import app.viewmodel.SysViewModel;

@Route(path = "/SYSTEM/SysVideoSetActivity")
public class SysVideoSetActivity extends MBBaseVMActivity<SysActivityVideoSetBinding, SysViewModel> {


    @Override
    public SysViewModel createViewModel() {
        return new SysViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle("视频播放设置");
        // FALSE is the default when nothing is stored, and Boolean.TRUE.equals treats a null
        // result as off.
        Boolean isAutoplay = (Boolean) SpUtils.get("IS_AUTO_PLAY", Boolean.FALSE);
        binding.switchAutoPlay.setChecked(Boolean.TRUE.equals(isAutoplay));
        binding.switchAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
                // Each change is persisted at once, so leaving the screen by any route keeps the
                // latest state.
                SpUtils.put("IS_AUTO_PLAY", isOpen);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
