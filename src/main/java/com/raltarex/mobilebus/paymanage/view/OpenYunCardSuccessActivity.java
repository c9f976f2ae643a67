/*
 * Shows the card-opened result screen and refreshes the locally stored user data. initData
 * requests the user info and saves it through the user-info DAO, and only on success requests the
 * user statistics and saves those too. A failed response shows its message and ends the chain.
 * Each request shows the loading indicator and hides it when its response arrives, and the back
 * button only closes the screen.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayActivityOpenYunCardSuccessBinding;

import app.util.AppContext;
import app.network.ApiClient;

@Route(path = "/PAY/OpenYunCardSuccessActivity")
public class OpenYunCardSuccessActivity extends MBBaseActivity<PayActivityOpenYunCardSuccessBinding> {

    @Override
    public void initView() {
        setActionBarTitle(R.string.pay_open_yun_bus_card);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    public final void loadUserInfo() {
        showLoading();
        ApiClient.getApi().getUserInfo(ApiClient.getJsonParam(new AskBodyBean()))
                .observe(this, new Observer<ApiResponse<UserInfo>>() {
                    @Override
                    public void onChanged(final ApiResponse<UserInfo> apiResponse) {
                        hideLoading();
                        if (apiResponse.isSuccess()) {
                            AppContext.getInstance().getUserInfoDao().insert(apiResponse.getData());
                            // Chained here so statistics are requested only after the user info
                            // was saved; loadUserStatistics shows the loading indicator again
                            // after it was hidden just above.
                            loadUserStatistics();
                        } else {
                            showToast(apiResponse.getMsg());
                        }
                    }
                });
    }

    public final void loadUserStatistics() {
        showLoading();
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean()))
                .observe(this, new Observer<ApiResponse<UserStatistics>>() {
                    @Override
                    public void onChanged(final ApiResponse<UserStatistics> apiResponse) {
                        hideLoading();
                        if (apiResponse.isSuccess()) {
                            // Statistics saved here are what OverduePaymentActivity reads from the
                            // same DAO when it builds its payment options.
                            AppContext.getInstance().getUserStatisticsDao().insert(apiResponse.getData());
                        } else {
                            showToast(apiResponse.getMsg());
                        }
                    }
                });
    }
}
