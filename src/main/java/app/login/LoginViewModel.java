/*
 * Drives login as a chain of three requests. login sends the phone, password or SMS code and login
 * type to get a token and stores it. fetchUserInfo then stores the user info, and fetchStatistics
 * stores the statistics and posts true to statusData. Each step calls showLoading before its
 * request and resetStatus when the response arrives, and a failed step shows the server message
 * and ends the chain, so status only ever receives true. sendSmsCode is a separate one-shot
 * request that reports the server message.
 */
package app.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.AppContext;
import app.base.BaseViewModel;
import app.network.ApiClient;

import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.db.entities.UserToken;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    /**
     * status and statusData are the same MutableLiveData. status is the read-only view for
     * observers; statusData is written inside this class.
     */
    public LiveData<Boolean> status;
    public MutableLiveData<Boolean> statusData;

    public LoginViewModel(LifecycleOwner owner) {
        super(owner);
        status = statusData = new MutableLiveData<>();
    }

    public void login(String phone, String codeOrPwd, String loginType) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Only the exact string pwd sends the secret as password. Any other loginType, including
        // null, sends it as smsCode.
        if ("pwd".equals(loginType))
            params.put("password", codeOrPwd);
        else
            params.put("smsCode", codeOrPwd);
        // 登录方式
        params.put("loginType", loginType);
        showLoading();
        // The response arrives through LiveData observed with owner, so the callback runs only
        // while that lifecycle owner is active.
        ApiClient.getApi().getUserToken(ApiClient.getJsonParam(params)).observe(owner, new Observer<ApiResponse<UserToken>>() {
            @Override
            public void onChanged(ApiResponse<UserToken> userTokenApiResponse) {
                resetStatus();
                if (userTokenApiResponse.isSuccess()) {
                    UserToken userToken = userTokenApiResponse.getData();
                    // The token is stored before the next request starts, and a failure later in
                    // the chain leaves it stored.
                    AppContext.getInstance().getUserTokenDao().insert(userToken);
                    fetchUserInfo();
                } else {
                    showMessage(userTokenApiResponse.getMsg());
                }
            }
        });
    }

    public final void fetchUserInfo() {
        showLoading();
        ApiClient.getApi().getUserInfo(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                resetStatus();
                if (userInfoApiResponse.isSuccess()) {
                    UserInfo userInfo = userInfoApiResponse.getData();
                    AppContext.getInstance().getUserInfoDao().insert(userInfo);
                    fetchStatistics();
                } else {
                    showMessage(userInfoApiResponse.getMsg());
                }
            }
        });
    }

    public final void fetchStatistics() {
        showLoading();
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer <ApiResponse <UserStatistics>>() {
            @Override
            public void onChanged(ApiResponse <UserStatistics> statisticsApiResponse) {
                resetStatus();
                if (statisticsApiResponse.isSuccess()) {
                    UserStatistics statistics = statisticsApiResponse.getData();
                    AppContext.getInstance().getUserStatisticsDao().insert(statistics);
                    // postValue rather than setValue allows a call off the main thread. The value
                    // is always true here, because this branch runs only on success.
                    statusData.postValue(statisticsApiResponse.isSuccess());
                } else {
                    showMessage(statisticsApiResponse.getMsg());
                }
            }
        });
    }

    public void sendSmsCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        showLoading();
        ApiClient.getApi().sendSmsCode(ApiClient.getJsonParam(params)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> objectApiResponse) {
                resetStatus();
                // Both a successful and a failed send show the server message.
                if (objectApiResponse.isSuccess())
                    showMessage(objectApiResponse.getMsg());
                else
                    showMessage(objectApiResponse.getMsg());
            }
        });
    }
}
