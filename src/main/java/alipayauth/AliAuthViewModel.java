/*
 * Drives the Alipay open-auth and card flows for a view and publishes their outcomes through the
 * LiveData fields. startAliAuth builds a BusAuthModel from the locally stored UserStatistics and
 * runs the Inside SDK's startAction on AuthExecutor's pool. It pulls auth_code out of the result
 * and hands it back on the UI thread to submitAuthCode, whose success triggers refreshStatistics.
 * startCardAuth and receiveCard delegate to AuthTask-based tasks whose callbacks set LiveData.
 * Server calls return ApiClient LiveData observed with owner, each calling showLoading first and
 * resetStatus when the reply arrives; fetchUserStatistics instead makes a blocking OkHttp call for
 * worker threads.
 */
package alipayauth;

import app.dao.UserTokenDao;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.api.result.buscode.BusAuthCode;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;
import com.raltarex.libnet.network.BaseBean.HeaderBean;
import com.raltarex.libnet.network.JytNetEncodeUtil;
import com.raltarex.libnet.network.SignInterceptor;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.base.BaseViewModel;
import app.network.AppExamineHosts;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.SpUtils;
import app.network.ApiClient;
import app.util.AppContext;

public class AliAuthViewModel extends BaseViewModel {

    /**
     * Outputs observed by the view; the observer callbacks below use setValue, while receiveCard's
     * success callback uses postValue.
     */
    public MutableLiveData<String> tokenLive = new MutableLiveData<>();
    public MutableLiveData<String> authCodeLive = new MutableLiveData<>();
    public MutableLiveData<UserStatistics> statisticsLive = new MutableLiveData<>();
    public MutableLiveData<Date> serverTimeLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> cardStatusLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> receiveResultLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> authResultLive = new MutableLiveData<>();

    public AliAuthViewModel(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Shared tag for every Logger call here; getLogTag returns it so the anonymous runnables can
     * reach it.
     */
    public static final String logTag = "a";

    /**
     * Reads the stored UserStatistics on the calling thread; with none stored it only shows a
     * re-login message and makes no SDK call. Null alipayUserId or alipayToken become empty
     * strings, which makes fillAuthModel turn open-auth login off. The SDK call runs as a pool
     * task, and a RunInMainThreadException from it is caught and its message shown.
     */
    public void startAliAuth(final Activity activity, String data) {
        UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        if (statistics != null) {
            final String userId = statistics.alipayUserId == null ? "" : statistics.alipayUserId;
            final String authToken = statistics.alipayToken == null ? "" : statistics.alipayToken;
            // The cast assumes the value stored under "PHONE" is a String; the empty-string
            // default keeps it non-null when nothing is stored.
            String pushDeviceId = (String) SpUtils.get("PHONE", "");
            final BusAuthModel authModel = new BusAuthModel();
            fillAuthModel(authModel, userId, authToken);
            authModel.setAuthBizData(data);
            authModel.setPushDeviceId(pushDeviceId);

            AuthExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String result1;
                    try {
                        Logger.logVerbose(getLogTag(), "BusAuthModel.authBizData=" + authModel.getAuthBizData() + "\nBusAuthModel.pushDeviceId=" + authModel.getPushDeviceId());
                        // startAction returns its result directly, so this worker waits for the
                        // Alipay flow to finish; a null result is only logged and the user sees no
                        // message.
                        final OperationResult result = InsideOperationService.getInstance().startAction(activity, authModel);
                        if (result == null) {
                            Logger.logDebug(getLogTag(), "ali:aliAuth: result null");
                            return;
                        }
                        Logger.logInfo(getLogTag(), "ali:aliAuth: result=" + result.toJsonString());
                        final ResultCode code = result.getCode();
                        // Every code other than SUCCESS shows exactly one message and ends the
                        // run; codes not listed fall through to the generic failure text.
                        if (code != BusAuthCode.SUCCESS) {
                            if (code == BusAuthCode.FAILED) {
                                AliAuthViewModel.showAuthFailed(AliAuthViewModel.this, "支付宝授权失败，请重试。");
                            } else if (code == BusAuthCode.ALIPAY_NOT_INSTALL) {
                                AliAuthViewModel.showAlipayNotInstalled(AliAuthViewModel.this, "支付宝未安装。");
                            } else if (code == BusAuthCode.ALIPAY_SIGN_ERROR) {
                                AliAuthViewModel.showSignError(AliAuthViewModel.this, "支付宝签名异常。");
                            } else if (code == BusAuthCode.ALIPAY_VERSION_UNMATCH) {
                                AliAuthViewModel.showVersionError(AliAuthViewModel.this, "支付宝版本太低。");
                            } else {
                                AliAuthViewModel.showGenericAuthError(AliAuthViewModel.this, "支付宝授权失败。");
                            }
                            return;
                        }
                        result1 = result.getResult();
                    } catch (InsideOperationService.RunInMainThreadException e) {
                        AliAuthViewModel.showRunError(AliAuthViewModel.this, e.getMessage());
                        e.printStackTrace();
                        Logger.logDebug(getLogTag(), e.toString());
                        return;
                    }
                    try {
                        // The SDK result is JSON whose "result" member is itself a key=value
                        // string, for example "{auth_code=abc&state=1}", which parseParams turns
                        // into auth_code=abc and state=1. A missing member, bad JSON or a
                        // malformed field throws, and the exception text is shown; an empty string
                        // skips submission without a message.
                        String jsonStr = JsonUtils.fromJson(result1, JsonObject.class).get("result").getAsString();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            final Map map = AliAuthViewModel.parseAuthParams(AliAuthViewModel.this, jsonStr);
                            final String authCode = (String) map.get("auth_code");
                            // submitAuthCode calls LiveData.observe, which must happen on the main
                            // thread, so the call is posted there instead of made from this
                            // worker.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitAuthCode(authCode);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AliAuthViewModel.showExceptionMessage(AliAuthViewModel.this, e.toString());
                    }
                }
            });
        } else {
            showMessage("登录异常，请重新登录");
        }
    }

    /**
     * Moves all of startAliAuth, including its database read, onto the pool; startAliAuth then
     * submits its own task, so one request uses two pool tasks in sequence.
     */
    public void startAliAuthAsync(final Activity activity, final String bizData) {
        AuthExecutor.execute(new Runnable() {
            public void run() {
                startAliAuth(activity, bizData);
            }
        });
    }

    /**
     * Shows loading and runs AuthCardTask on the pool. Both outcomes record the result in
     * authResultLive and then call fetchCardStatus, whose reply resets the loading state. Failures
     * arrive through AuthTask.notifyFailure, which posts to the UI thread, so setValue runs there.
     */
    public void startCardAuth(Activity activity) {
        showLoading();
        AuthExecutor.execute(new AuthCardTask(activity, new AuthTask.SuccessCallback() {
            @Override
            public void onFailure() {
                authResultLive.setValue(false);
                fetchCardStatus();
            }

            @Override
            public void onSuccess() {
                authResultLive.setValue(true);
                fetchCardStatus();
            }
        }));
    }

    /**
     * Only the success path refreshes statistics and sets receiveResultLive; failure, timeout and
     * missing-Alipay callbacks only show a message.
     */
    public void receiveCard(final Activity activity) {
        Logger.logVerbose(logTag, "==>startReceiveCard");
        CardReceiveTask task = new CardReceiveTask(activity, "", new CardReceiveTask.ReceiveCardCallback() {
            @Override
            public void onSuccess() {
                AliAuthViewModel.showReceiveSuccess(AliAuthViewModel.this, "领卡成功！");
                refreshStatistics();// 重新获取一下
                receiveResultLive.postValue(true);
            }

            @Override
            public void onFailure() {
                AliAuthViewModel.showReceiveFailed(AliAuthViewModel.this, "领卡失败！");
            }

            @Override
            public void onTimeout() {
                AliAuthViewModel.showReceiveTimeout(AliAuthViewModel.this, "领卡超时！");
            }

            @Override
            public void onAlipayNotInstalled() {
                AliAuthViewModel.showInstallAlipayPrompt(AliAuthViewModel.this, "需要安装支付宝！");
            }
        });

        AuthExecutor.execute(task);
    }

    /**
     * Blocking POST with an empty JSON body to the wallet statistics endpoint, so it must run off
     * the main thread; AuthTask.fillStatisticsInfo calls it from a pool worker. The data is
     * decoded only when the response has a non-empty "secret" header and code "200"; the result is
     * parsed into UserStatistics and stored through the DAO. Any other reply, or an IOException,
     * returns null and leaves the stored record as it was.
     */
    public static UserStatistics fetchUserStatistics() {
        Map<String, Object> map = new ArrayMap<>();
        String url = AppExamineHosts.getMcHost() + "/mcjyt/api/wallet/statistics";
        OkHttpClient httpClient = createHttpClient();
        Logger.logVerbose(logTag, "Url=" + url);
        RequestBody body = ApiClient.getJsonParam(map);
        Call newCall = httpClient.newCall(new Request.Builder().url(url).post(body).build());
        UserStatistics body1 = null;
        try {
            Response execute = newCall.execute();
            // Only IOException is caught, so a body that is not JSON or lacks a code or data
            // member throws to the caller.
            JsonObject jsonObject = JsonUtils.fromJson(execute.body().string(), JsonObject.class);
            String secret = execute.headers().get("secret");
            if (!TextUtils.isEmpty(secret)) {
                if (TextUtils.equals("200", jsonObject.get("code").getAsString())) {
                    // The key passed here is the same string createHttpClient gives
                    // SignInterceptor, and the response's "secret" header goes in as the third
                    // argument.
                    String decodeToData = JytNetEncodeUtil.decodeToData("MIIBIjANBgkqhkiG9w0NKOTRNITBFO5SAVPJMzUGQCVTqPFDk7mDWnNRukKN7JhDB8OKwmiJdgnhppuv8vUbtO2wxungD+MC3iPLe5U1NTvplv0iB5oJHGEEl1VLlI67/RVz/LQk30QcS8T/R4M2gjszRNipYlOvrqcQB8rEYVm77XaE93GPdl0drzsnLRofIUvfNRwhVl7/1C+WtZoeVRKRrGqsP8n3afqjl2lGn7ulYAE3vsI6A+dWOKc5eA/00pLjS+vqA0CLfM/nVQRd7nM587WPRVCek0CV/3msW7+TgjXPXM7Tg+dXPiI8j3qZAj47lBzbeqLpmqUS9j9qrKKtgC2lOwCNHGSOXFkgz80b3hfAJ10X3/IGsxebaiFXEaLRTQSH", jsonObject.get("data").getAsString(), secret);
                    body1 = JsonUtils.fromJson(decodeToData, UserStatistics.class);
                    AppContext.getInstance().getUserStatisticsDao().insert(body1);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return body1;
    }

    /**
     * Must be called on the main thread because it observes with owner. resetStatus runs before
     * either branch, then the token string goes to tokenLive or the server message is shown.
     */
    public void fetchToken() {
        showLoading();
        Map map = new ArrayMap<>();
        ApiClient.getApi().getAlipayToken(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> result) {
                hideLoadingForToken(AliAuthViewModel.this);
                if (result.isSuccess()) {
                    tokenLive.setValue(result.getData());
                } else {
                    showTokenError(AliAuthViewModel.this, result.getMsg());
                }
            }
        });
    }

    public void fetchServerTime() {
        showLoading();
        Map map = new ArrayMap<>();
        // Calls getAlipayBindInfo and treats its Long data as epoch milliseconds; a null data
        // fails while unboxing, and that exception is only logged, so serverTimeLive keeps its old
        // value.
        ApiClient.getApi().getAlipayBindInfo(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Long>>() {
            @Override
            public void onChanged(ApiResponse<Long> result) {
                hideLoadingForTime(AliAuthViewModel.this);
                if (result.isSuccess()) {
                    try {
                        serverTimeLive.setValue(new Date(result.getData()));
                    } catch (Exception e) {
                        Logger.logDebug(getLogTag(), e.toString());
                    }
                } else {
                    showRefreshError(AliAuthViewModel.this, result.getMsg());
                }
            }
        });
    }

    public void fetchCardStatus() {
        showLoading();
        Map map = new ArrayMap<>();
        // Calls the cancelAlipay endpoint; cardStatusLive only ever receives true, and a failure
        // shows the server message instead of publishing false.
        ApiClient.getApi().cancelAlipay(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> result) {
                hideLoadingForCard(AliAuthViewModel.this);
                if (result.isSuccess()) {
                    cardStatusLive.setValue(true);
                } else {
                    showCardError(AliAuthViewModel.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Sends the auth_code from startAliAuth under the key "authCode". On success it starts
     * refreshStatistics, a separate request, before publishing the returned string to
     * authCodeLive.
     */
    public void submitAuthCode(String authPayload) {
        showLoading();
        Map map = new ArrayMap<>();
        map.put("authCode", authPayload);
        ApiClient.getApi().getAlipayAuthBiz(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> result) {
                hideLoadingForAuthCode(AliAuthViewModel.this);
                if (result.isSuccess()) {
                    refreshStatistics();
                    authCodeLive.setValue(result.getData());
                } else {
                    showAuthCodeError(AliAuthViewModel.this, result.getMsg());
                }
            }
        });
    }

    public void refreshStatistics() {
        showLoading();
        // Posts an empty AskBodyBean. On success the returned UserStatistics is written through
        // the DAO before it is published, so the next startAliAuth reads the refreshed
        // alipayUserId and alipayToken.
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserStatistics>>() {
            @Override
            public void onChanged(ApiResponse<UserStatistics> result) {
                hideLoadingForStatistics(AliAuthViewModel.this);
                if (result.isSuccess()) {
                    AppContext.getInstance().getUserStatisticsDao().insert(result.getData());
                    statisticsLive.setValue(result.getData());
                } else {
                    showStatisticsError(AliAuthViewModel.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Open-auth login is turned on only when both userId and authToken are non-empty; otherwise
     * neither value is set on the model. The fixed flags are the same ones
     * AuthTask.fillStatisticsInfo sets.
     */
    public void fillAuthModel(BaseOpenAuthModel authModel, String userId, String authToken) {
        authModel.setAppKey("");
        authModel.setTrojan(false);
        authModel.setPrisonBreak(false);
        authModel.setThirdPartyApp(true);
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(authToken)) {
            authModel.setOpenAuthLogin(false);
        } else {
            authModel.setOpenAuthLogin(true);
            authModel.setAlipayUserId(userId);
            authModel.setAuthToken(authToken);
        }
    }

    /**
     * Removes every brace, splits on '&', then splits each field on '='. Only the text between the
     * first and second '=' is kept, so "a=b=c" maps a to b. A field with no '=' throws
     * ArrayIndexOutOfBoundsException, and so does "x=", because split drops the trailing empty
     * string. A repeated key keeps its last value. Each field is also printed to standard error.
     */
    public final Map<String, String> parseParams(String params) {
        Map<String, String> map = new HashMap<>();
        String[] fields = params.replace("{", "").replace("}", "").split("&");
        String[] pair;
        for (String field : fields) {
            System.err.println("s:" + field);
            pair = field.split("=");
            map.put(pair[0], pair[1]);
        }
        return map;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * These static helpers take the model explicitly and only forward to resetStatus or
     * showMessage; the callbacks above call them with AliAuthViewModel.this.
     */
    public static void hideLoadingForToken(AliAuthViewModel model) {
        model.resetStatus();
    }

    public static void showTokenError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void hideLoadingForStatistics(AliAuthViewModel model) {
        model.resetStatus();
    }

    public static void hideLoadingForAuthCode(AliAuthViewModel model) {
        model.resetStatus();
    }

    public static void showStatisticsError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showAuthCodeError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void hideLoadingForTime(AliAuthViewModel model) {
        model.resetStatus();
    }

    public static void showRefreshError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void hideLoadingForCard(AliAuthViewModel model) {
        model.resetStatus();
    }

    public static void showCardError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showExceptionMessage(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showAuthFailed(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showAlipayNotInstalled(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showSignError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showVersionError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showGenericAuthError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showRunError(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showReceiveSuccess(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showReceiveFailed(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showReceiveTimeout(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    public static void showInstallAlipayPrompt(AliAuthViewModel model, String msg) {
        model.showMessage(msg);
    }

    /**
     * Returns a raw Map; startAliAuth casts the auth_code value back to String.
     */
    public static Map parseAuthParams(AliAuthViewModel model, String jsonStr) {
        return model.parseParams(jsonStr);
    }

    /**
     * Builds a new client on every call with 15-second connect, read and write timeouts, and
     * bypasses any system proxy. Application interceptors run in the order added, so
     * SignInterceptor receives the request before HeaderInterceptor adds its headers.
     */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(new SignInterceptor("MIIBIjANBgkqhkiG9w0NKOTRNITBFO5SAVPJMzUGQCVTqPFDk7mDWnNRukKN7JhDB8OKwmiJdgnhppuv8vUbtO2wxungD+MC3iPLe5U1NTvplv0iB5oJHGEEl1VLlI67/RVz/LQk30QcS8T/R4M2gjszRNipYlOvrqcQB8rEYVm77XaE93GPdl0drzsnLRofIUvfNRwhVl7/1C+WtZoeVRKRrGqsP8n3afqjl2lGn7ulYAE3vsI6A+dWOKc5eA/00pLjS+vqA0CLfM/nVQRd7nM587WPRVCek0CV/3msW7+TgjXPXM7Tg+dXPiI8j3qZAj47lBzbeqLpmqUS9j9qrKKtgC2lOwCNHGSOXFkgz80b3hfAJ10X3/IGsxebaiFXEaLRTQSH")).addInterceptor(new HeaderInterceptor()).connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY).build();
    }

    /**
     * Adds the stored user token under its own tokenName when a token exists, and always adds
     * appId "mc". addHeader appends, so a header already present with the same name stays
     * alongside the new one.
     */
    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            List<HeaderBean> headers = new ArrayList<>();
            UserTokenDao dao = AppContext.getInstance().getUserTokenDao();
            if (dao != null && dao.getUserToken() != null) {
                if (dao.getUserToken().token != null) {
                    headers.add(new HeaderBean(dao.getUserToken().tokenName, dao.getUserToken().token));
                }
            }
            headers.add(new HeaderBean("appId", "mc"));
            if (!headers.isEmpty()) {
                for (HeaderBean head : headers) {
                    builder.addHeader(head.getKey(), head.getValue());
                }
            }
            Request request1 = builder.build();
            return chain.proceed(request1);
        }
    }
}
