/*
 * Drives the main screen's background requests: version check, pending-order check, app
 * configuration, user profile and statistics, plus one action tied to a list position. Every
 * request is built with ApiClient.getJsonParam and observed with the constructor's lifecycle
 * owner; successful results either land in the public LiveData fields or are written to local
 * storage through SpUtils and the AppContext DAOs. fetchUserStatistics is the shared tail of two
 * flows, running after fetchUserInfo stores the user and after deleteRecord succeeds. Only
 * deleteRecord shows a loading indicator.
 */
package app.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltarex.commonsdk.entity.app.VersionInfoBean;
import com.raltarex.commonsdk.entity.qrcode.QrcodeRecordBean;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;
import app.util.AppContext;
import app.network.ApiClient;
import app.util.SpUtils;

public class MainViewModel extends BaseViewModel {

    public RequestHelper requestHelper;
    public MutableLiveData<VersionInfoBean> versionInfo = new MutableLiveData<>();
    /**
     * Carries the position passed to deleteRecord, set only after the server reports success.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasOrders = new MutableLiveData<>();

    public MainViewModel(LifecycleOwner owner) {
        super(owner);
        this.requestHelper = new RequestHelper(owner);
    }

    public void checkVersion() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("osType", "Android");
        ApiClient.getApi().getVersion(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<VersionInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<VersionInfoBean> versionInfoBeanApiResponse) {
                // A failed response and a null payload are both ignored silently: versionInfo
                // keeps its old value and no error is shown.
                if (versionInfoBeanApiResponse.isSuccess() && versionInfoBeanApiResponse.getData() != null) {
                    versionInfo.setValue(versionInfoBeanApiResponse.getData());
                }
            }
        });
    }

    public void checkOrders() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("payArrears", true);
        map.put("orderStatus", "fail");
        map.put("orderDate", "");
        map.put("page", 0);

        ApiClient.getApi().listQrcodeRecords(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<QrcodeRecordBean>>() {
            @Override
            public void onChanged(ApiResponse<QrcodeRecordBean> qrcodeRecordBeanApiResponse) {
                if (qrcodeRecordBeanApiResponse.isSuccess()) {
                    // hasOrders becomes true only when data is present and its order list holds at
                    // least one entry; null data or an empty list both give false, while a failed
                    // request leaves hasOrders unchanged and shows the error.
                    if (qrcodeRecordBeanApiResponse.getData() != null && qrcodeRecordBeanApiResponse.getData().getOrderDataList().size() > 0) {
                        hasOrders.setValue(true);
                    } else {
                        hasOrders.setValue(false);
                    }
                } else {
                    showError(qrcodeRecordBeanApiResponse.getMsg());
                }
            }
        });
    }

    public void deleteRecord(int position) {
        // The map stays empty and position is never sent to the server; position is only echoed
        // into selectedPosition after success.
        HashMap<String, Object> map = new HashMap<>();
        showLoading();
        // Observing with the owner means the callback arrives only while that lifecycle is at
        // least started, and the loading indicator is dismissed before either branch runs.
        ApiClient.getApi().cancelLogoff(ApiClient.getJsonParam(map)).observe(owner, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> stringApiResponse) {
                dismissLoading();

                if (stringApiResponse.isSuccess()) {
                    // The statistics request is started, not awaited, before selectedPosition is
                    // set within this same callback.
                    fetchUserStatistics();
                    selectedPosition.setValue(position);
                } else {
                    showError(stringApiResponse.getMsg());
                }
            }
        });
    }

    public void fetchConfig() {
        ApiClient.getApi().getAppConfig(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<Map<Object, Object>>>() {
            @Override
            public void onChanged(ApiResponse<Map<Object, Object>> mapApiResponse) {
                if (mapApiResponse.isSuccess()) {
                    // A failed response is ignored entirely, leaving every stored setting as it
                    // was. Each key below is written in its own try block: if data is null, a key
                    // is missing (get returns null, so toString throws) or a value fails to parse,
                    // only that key is skipped and its earlier stored value stays in place.
                    Map<Object, Object> data = mapApiResponse.getData();

                    try {
                        // Flags are stored as booleans by comparing the value's text with "1": a
                        // value whose text is "1" gives true, while "0", "1.0", "true" or any
                        // other text gives false.
                        SpUtils.put("APP_ANDROID_QRCODE_ALIPAY", "1".equals(data.get("APP_ANDROID_QRCODE_ALIPAY").toString()));//是否显示支付宝付款二维码
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_ANDROID_USER_RECOMMAND_URL", data.get("APP_ANDROID_USER_RECOMMAND_URL").toString());//用户推荐URL
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_ANDROID_USER_WEIXIN_PAY_URL", data.get("APP_ANDROID_USER_WEIXIN_PAY_URL").toString());//用户微信支付URL
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_ANDROID_USER_RECOMMAND_STATISTICS", data.get("APP_ANDROID_USER_RECOMMAND_STATISTICS").toString());//用户推荐统计
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("AD_BUS_PAGE_SWITCH", "1".equals(data.get("AD_BUS_PAGE_SWITCH").toString()));//公交页面是否显示广告
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("AD_HOME_MIDDLE_SWITCH", "1".equals(data.get("AD_HOME_MIDDLE_SWITCH").toString()));//首页中间是否显示广告
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("AD_HOME_NEWS_SWITCH", "1".equals(data.get("AD_HOME_NEWS_SWITCH").toString()));//首页资讯是否显示广告
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("AD_QR_PAGE_SWITCH", "1".equals(data.get("AD_QR_PAGE_SWITCH").toString()));//二维码页面是否显示广告
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("AD_START_SWITCH", "1".equals(data.get("AD_START_SWITCH").toString()));//启动页面是否显示广告
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The maximum is stored as an int; text such as "500" becomes 500, while
                        // "500.0" or "" makes parseInt throw, so this key keeps its previous
                        // value.
                        SpUtils.put("APP_ACCOUNT_RECHAGRE_MAX_VALUE", Integer.parseInt(data.get("APP_ACCOUNT_RECHAGRE_MAX_VALUE").toString()));//账户充值最大金额
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Text settings are stored as the value's toString result without further
                        // checks.
                        SpUtils.put("APP_DOT_TYPE", data.get("APP_DOT_TYPE").toString());//网点类型
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_OTHER_CHANNEL", data.get("APP_OTHER_CHANNEL").toString());//其他通道
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_ANDROID_RECOMMEND_ITEM", data.get("APP_ANDROID_RECOMMEND_ITEM").toString());//推荐选项
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_EXAMINE_CONFIG", data.get("APP_EXAMINE_CONFIG").toString());//审核版配置APP_EXAMINE_CONFIG
                    } catch (Exception e) {
                        // Unlike the other keys, a failure here overwrites the stored value with
                        // an empty string instead of keeping the old one, so a missing key clears
                        // any earlier value.
                        SpUtils.put("APP_EXAMINE_CONFIG", "");
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_PAY_WEIXIN_REFERER", data.get("APP_PAY_WEIXIN_REFERER").toString());//微信支付referer
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_QRCODE_RECOMMAND_PAY_CHANNEL", data.get("APP_QRCODE_RECOMMAND_PAY_CHANNEL").toString());//二维码推荐支付通道
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_IOS_QRCODE_WECHAT", "1".equals(data.get("APP_IOS_QRCODE_WECHAT").toString()));//IOS端二维码微信支付开关
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_OFFICIAL_WEBSITE", data.get("APP_OFFICIAL_WEBSITE").toString());//官方网站
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SpUtils.put("APP_SERVICE_TEL", data.get("APP_SERVICE_TEL").toString());//客服电话
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Only a successful response is stored: the returned UserInfo is inserted through the DAO, and
     * statistics are requested only after that insert call returns. Failures are ignored without
     * an error message.
     */
    public void fetchUserInfo() {
        ApiClient.getApi().getUserInfo(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                if (userInfoApiResponse.isSuccess()) {
                    AppContext.getInstance().getUserInfoDao().insert(userInfoApiResponse.getData());
                    fetchUserStatistics();
                }
            }
        });
    }

    /**
     * Called by fetchUserInfo and deleteRecord; a successful result is inserted through the
     * statistics DAO, while failures leave the stored statistics untouched with no error shown.
     */
    public void fetchUserStatistics() {
        ApiClient.getApi().getUserStatistics(ApiClient.getJsonParam(new AskBodyBean())).observe(owner, new Observer<ApiResponse<UserStatistics>>() {
            @Override
            public void onChanged(ApiResponse<UserStatistics> userStatisticsApiResponse) {
                if (userStatisticsApiResponse.isSuccess()) {
                    AppContext.getInstance().getUserStatisticsDao().insert(userStatisticsApiResponse.getData());
                }
            }
        });
    }

}
