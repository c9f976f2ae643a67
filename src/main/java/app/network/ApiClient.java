package app.network;

import com.raltarex.db.entities.UserToken;
import com.raltarex.libnet.network.BaseBean.HeaderBean;
import com.raltarex.libnet.network.MBBaseRetrofit;
import com.raltarex.libnet.network.MBBaseRetrofitManager;
import com.raltarex.libnet.network.api.IApiCallback;

import java.util.ArrayList;
import java.util.List;

import app.dao.UserTokenDao;
import app.route.RouteNavigator;
import app.util.AppContext;
import okhttp3.RequestBody;

/**
 * Entry point of the main backend (CqckApi). Requests go unsigned (SIGN_NO) as plain JSON, so
 * responses are parsed straight into the typed ApiResponse by LiveDataCallAdapterFactory.
 */
public class ApiClient {

    public static final String UNIQUE = "mc";

    /**
     * 20001: the stored token is no longer valid. The session is cleared and the login page opened.
     */
    public static final IApiCallback NEED_LOGIN_CALLBACK = new IApiCallback() {
        @Override
        public void onNeedLogin() {
            AppContext.logout();
            RouteNavigator.openLogin("");
        }
    };

    /**
     * The headers are refreshed on every call, so a token saved after login is sent from the next
     * request on. The host (AppExamineHosts, key "mc") is only used when the client is first built.
     */
    public static CqckApi getApi() {
        return MBBaseRetrofitManager.get(UNIQUE, AppExamineHosts.getMcHost(), getHeaders(),
                MBBaseRetrofitManager.SIGN_NO, "", NEED_LOGIN_CALLBACK).create(CqckApi.class);
    }

    /**
     * Wraps the parameters in the {"body": ...} envelope.
     */
    public static RequestBody getJsonParam(Object params) {
        return MBBaseRetrofit.getJsonParam(params);
    }

    /**
     * The user token under its stored tokenName when one exists, and appId "mc".
     */
    public static List<HeaderBean> getHeaders() {
        List<HeaderBean> headers = new ArrayList<>();
        UserTokenDao dao = AppContext.getInstance().getUserTokenDao();
        if (dao != null) {
            UserToken userToken = dao.getUserToken();
            if (userToken != null && userToken.token != null && userToken.tokenName != null) {
                headers.add(new HeaderBean(userToken.tokenName, userToken.token));
            }
        }
        headers.add(new HeaderBean("appId", "mc"));
        return headers;
    }
}
