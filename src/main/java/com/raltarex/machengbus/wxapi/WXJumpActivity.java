/*
 * Opens a WeChat mini program or a pre-entrust web page, then closes itself. The annotated fields
 * are filled from route extras by the generated ARouter helper. onCreate creates the WeChat API,
 * and onStart dispatches on type and then finishes, so an unknown type just closes the screen.
 */
package com.raltarex.machengbus.wxapi;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.base.common.BaseActivity;
import com.raltarex.db.entities.Location;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

@Route(path = "/app/jumpApplet")
public class WXJumpActivity extends BaseActivity {

    public IWXAPI api;
    // type
    @Autowired(name = "type") public String type;
    // 微信小程序原始id
    @Autowired(name = "mpOrginId") public String originId;
    // 小程序页面路径
    @Autowired(name = "mpPath") public String miniProgramPath;
    // 预约代扣 id
    @Autowired(name = "mPayTrustId")public String payTrustId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427624);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

    }

    @Override
    public void onStart() {
        super.onStart();
        // "jztMp" launches the mini program with originId and miniProgramPath. "jytPreenTrust"
        // opens the entrust page for payTrustId. Null or any other value skips both.
        if ("jztMp".equals(type)) {
            launchMiniProgram(originId, miniProgramPath);
        } else if ("jytPreenTrust".equals(type)) {
            // 开始预约代扣
            openEntrustWebview(payTrustId);
        }
        finish();
    }

    public final void openEntrustWebview(String payTrustId) {
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> orderInfo = new HashMap<>();
        // The ID is sent under the key pre_entrustweb_id; a null payTrustId is stored as null.
        orderInfo.put("pre_entrustweb_id", payTrustId);
        req.queryInfo = orderInfo;
        api.sendReq(req);
    }

    public final void launchMiniProgram(String originId, String path) {
        // Builds its own IWXAPI from the application context instead of using the api field.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID");
        // 目标微信小程序原始ID
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        // 拉起小程序页面的可带参路径 不填默认打开主页面
        req.path = path;
        // 小程序版本类型：正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * Location callbacks are overridden with empty bodies, so location results have no effect on
     * this screen.
     */
    @Override
    public void onLocationSaved(Location location, String cityName) {

    }

    @Override
    public void onLocationResult(AMapLocation aMapLocation) {

    }
}
