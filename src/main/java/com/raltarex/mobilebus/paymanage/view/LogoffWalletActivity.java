/*
 * Lists the wallet channels that have an opened account and lets the user pick one to cancel.
 * initData asks the view model for channels. The channelBeans observer keeps only the entries
 * whose opened bean is non-null and shows them in a vertical list. Tapping an entry shows a
 * warning dialog, and confirming opens the cancel screen with request code 0. An OK result from
 * that screen reloads the channels. When no opened channels remain, the activity sets RESULT_OK
 * and finishes.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.wallet.WalletChannelBean;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityLogoffWalletBinding;

import java.util.ArrayList;
import java.util.List;

import app.dialog.StyledMessageDialog;
import app.pay.adapter.LogoffWalletAdapter;
import app.route.RouteNavigator;
import app.wallet.WalletViewModel2;

/**
 * des:注销电子钱包
 */
@Route(path = "/PAY/LogoffWalletActivity")
public class LogoffWalletActivity extends MBBaseVMActivity<PayActivityLogoffWalletBinding, WalletViewModel2> {
    @Override
    public WalletViewModel2 createViewModel() {
        return new WalletViewModel2(this);
    }

    @Override
    public void initView() {
        setActionBarTitle("注销Ⅲ类支付钱包");
    }

    @Override
    public void initData() {
        viewModel.loadChannels();
    }

    @Override
    public void initListener() {
        // Runs on every load, including the reloads from onActivityResult, and builds a new
        // adapter each time from the new list.
        viewModel.channelBeans.observe(this, (channelBeans) -> {
            if (channelBeans.size() > 0) {       //有绑卡数据
                List<WalletChannelBean> openList = new ArrayList<>();
                for (int i = 0; i < channelBeans.size(); i++) {
                    if (channelBeans.get(i).getOpenedBean() != null) {
                        openList.add(channelBeans.get(i));
                    }
                }
                // Channels exist but none is opened, so nothing can be cancelled and the screen
                // closes the same way as with an empty list.
                if (openList.size() > 0) {
                    LogoffWalletAdapter mAdapter = new LogoffWalletAdapter(activity, openList);
                    binding.recycleview.setAdapter(mAdapter);
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));
                    mAdapter.setOnClickItemListener(new LogoffWalletAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(WalletChannelBean channelBean, int pos) {
                            deleteWalletTipDialog(channelBean);       //提示注销钱包
                        }
                    });
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {          //没有绑卡数据
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    /**
     * 注销钱包提示弹窗
     */
    public final void deleteWalletTipDialog(WalletChannelBean channelBean) {
        new StyledMessageDialog()
                .setTitle("温馨提示")
                .setInfo("请勿频繁注销三类付钱包，\n操作太频繁可能导致被银行封号")
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Request code 0 is the value checked in onActivityResult.
                        RouteNavigator.openWalletLogoffOperate(activity, 0, channelBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogTishi");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful cancel, the list is reloaded; if that cancel was the last opened
        // channel, the observer then finishes this screen.
        if (requestCode == 0 && resultCode == RESULT_OK)
            viewModel.loadChannels();
    }
}
