/*
 * Guest-mode landing screen that opens the app only after an agreement dialog and a login check. A
 * quick double press of back exits the whole process. The back arrow is hidden, so the dialog and
 * the back key are the only ways out.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.mobilebus.main.databinding.MainActivityVisitBinding;

import agreement.AgreementDialog;
import app.util.SafeClickListener;
import app.util.ToastUtils;
import app.viewmodel.MainViewModel;

/**
 * 游客
 */
@Route(path = "/HOME/VisitActivity")
public class MainVisitActivity extends MBBaseVMActivity<MainActivityVisitBinding, MainViewModel> {
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the toast instead of exiting.
     */
    public long lastBackPressTime = 0L;

    @Override
    public void initView() {
        setActionBarTitle("游客模式");
        // INVISIBLE rather than GONE, so the hidden back arrow still keeps its space in the action
        // bar.
        getActionBarBackView().setVisibility(View.INVISIBLE);

        binding.btnIntoMain.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showDialog();
            }
        });
    }

    public final void showDialog() {
        AgreementDialog dialog = new AgreementDialog(this).setNegativeText("不同意");
        // Runs on dismissal rather than on a button callback, so it fires however the dialog
        // closes; only an agreed dialog goes on to the login check that targets the home route.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog.isAgreed()) {
                    checkLoginAndFinish(true, "/HOME/HomeActivity", true);
                }
            }
        });
        dialog.show();
    }


    @Override
    public void initData() {
    }

    @Override
    public MainViewModel createViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms ends the process; presses at 10000 and 11500 ms
            // exit, while presses at 10000 and 12500 ms only show the toast again.
            if (currentTime - lastBackPressTime < 2000) {
                System.exit(0);
            } else {
                ToastUtils.showToast(this, "再按一次退出程序！");
                lastBackPressTime = System.currentTimeMillis();
            }
            // Consuming the back key stops super from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
