/*
 * Requests the user's simple profile: getUserInfo builds a parameter bundle, wraps the caller's
 * callback in ApiResponseCallback and sends a GET through HttpRequester to ApiHost's host, using
 * the config passed to BaseApi.
 */
package userinfo;

import android.content.Context;
import android.os.Bundle;

import api.BaseApi;
import share.ResultCallback;
import config.RequestConfig;
import http.ApiHost;
import http.HttpRequester;

public class UserInfoApi extends BaseApi {

    /**
     * 获取用户信息
     */
    public void getUserInfo(ResultCallback resultCallback) {
        //向服务端请求数据
        Bundle params = createBundle();
        ApiResponseCallback callback = new ApiResponseCallback(resultCallback);
        HttpRequester.request(m_config, ApiHost.getHost(), "user/get_simple_userinfo", params, "GET", callback);
    }

    /**
     * 必须提供一个context参数
     */
    public UserInfoApi(Context context, RequestConfig config) {
        super(config);
    }
}
