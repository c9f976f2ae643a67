/*
 * Full-screen splash page that moves on to the home screen. initData opens home and finishes right
 * away. countDownTimer, once started, runs for one second with one-second ticks, shows the
 * remaining seconds on skipView, then does the same navigation in onFinish.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.os.CountDownTimer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityAdvBinding;

import app.route.RouteNavigator;
import app.util.ColorUtils;

@Route(path = "/HOME/AdvActivity")
public class AdvActivity extends MBBaseActivity<MainActivityAdvBinding> {

    @Override
    public void initView() {
        setFullScreen();
        refreshActionBar();
    }

    public CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {
            binding.skipView.setTextColor(ColorUtils.getColor(R.color.colorMain));
            // l is the remaining milliseconds, so integer division turns 1000 into "1s" and 999
            // into "0s".
            binding.skipView.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            RouteNavigator.openHome();
            AdvActivity.this.finish();
        }
    };

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        RouteNavigator.openHome();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
