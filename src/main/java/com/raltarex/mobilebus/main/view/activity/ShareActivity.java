/*
 * Shows a share screen that sends a fixed title and summary plus a link to a WeChat chat or the
 * WeChat timeline, to QQ or QZone through ShareApi, or to an SMS composer. onCreate runs initData
 * before any click can arrive, and initData sets url, wxApi, shareHelper and shareListener, which
 * every share path reads. Each public method taking a View is a click handler that delegates to
 * one of these paths. QQ-side results come back through onActivityResult, which hands them to
 * ShareApi together with the same ShareCallback, and that callback toasts and logs the outcome.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.mobilebus.main.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import share.ResultCallback;
import share.ShareApi;
import share.UiError;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.Logger;

/**
 * ARouter registers the activity under this path string, so other modules can open it by path
 * instead of by class.
 */
@Route(path = "/HOME/ShareActivity")
public class ShareActivity extends Activity {
    public static final String TAG = ShareActivity.class.getSimpleName();
    /**
     * Kept so the inner ShareCallback has a context to pass to the toast helper.
     */
    public Activity activity = this;


    /**
     * The link sent on every channel. initData sets it from the "url" extra or falls back to the
     * default page.
     */
    public String url;

    public String title;
    public String summary;

    //监听器
    public ShareCallback shareListener;
    public IWXAPI wxApi;
    public ShareApi shareHelper;
    public Bundle shareParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_share);
        initBackButton();
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        String urlParams = b.getString("url");

        title = "示例巴士-移动出行";
        summary = "扫码乘车、便捷支付、公共交通出行一个APP就搞定。";

        if (urlParams.isEmpty()) {
            url = "https://share.example/api/users/index.html#/banner";
        } else {
            url = urlParams;
        }

        // WeChat must be registered here because both WeChat click handlers use wxApi without
        // checking it.
        registerWeChat();


        //初始化QQ
        shareHelper = ShareApi.createInstance("", getApplicationContext());
        // One callback instance serves every QQ and QZone share and is also passed to result
        // handling in onActivityResult.
        shareListener = new ShareCallback();
        ShareApi.prepare(this);
        ShareApi.attach(this);

        ShareApi.setEnabled(true);
    }

    /**
     * A failed registration is only logged. wxApi stays assigned, so a later send can still fail,
     * and that failure shows through sendReq's return value.
     */
    public final void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        boolean isRegSuccess = wxApi.registerApp("YOUR_WX_APP_ID");
        if (!isRegSuccess) {
            Logger.logVerbose(TAG, "注册到微信失败！");
        }
    }

    /**
     * "smsto:" with no number opens the composer with no recipient. The body reads like
     * "【title】summary详情：url", and the result under request code 1002 only reaches
     * ShareApi.handleActivityResult.
     */
    public final void sendSms() {
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String content = "【" + title + "】" + summary + "详情：" + url;
        intent.putExtra("sms_body", content);
        startActivityForResult(intent, 1002);
    }


    /**
     * Null title or description leaves the message's own defaults in place. A thumbnail is set and
     * also compressed by ImageUtils with a limit of 32. The return value is whatever sendReq
     * reports, so true means the request was handed to WeChat, not that the share finished.
     */
    public final boolean sendWxMessage(WXMediaMessage.IMediaObject msg, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage mediaMsg = new WXMediaMessage(msg);

        if (title != null) {
            mediaMsg.title = title;
        }

        if (description != null) {
            mediaMsg.description = description;
        }

        if (thumb != null) {
            mediaMsg.setThumbImage(thumb);
            mediaMsg.thumbData = ImageUtils.compressToLimit(thumb, 32);
        }

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction string.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = mediaMsg;
        //0表示分享到会话页面，1表示分享到朋友圈
        request.scene = scene;
        request.userOpenId = "YOUR_WX_APP_ID";

        return wxApi.sendReq(request);
    }

    /**
     * Builds a new Bundle on each call and replaces shareParams, so nothing from an earlier share
     * carries over. Results arrive at shareListener.
     */
    public final void shareQQ() {
        shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", title);
        shareParams.putString("summary", summary);
        shareParams.putString("targetUrl", url);
        shareParams.putString("imageUrl", "http://m.qpic.cn/psb?/V12Q9eSw0rbH1n/Du.W9Y5zebw8fx6WOZmPDWAatPnqejOtRO.mZ*JHYbA!/b/dD4BAAAAAAAA&bo=ZABkAAAAAAADByI!&rf=viewer_4");
        shareParams.putString("cflag", "其它附加功能");
        shareHelper.shareToQQ(this, shareParams, shareListener);
    }

    public final void shareQZone() {
        shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", title);
        shareParams.putString("summary", summary);
        shareParams.putString("targetUrl", url);
        // QZone takes its images as a string list under "imageUrl", whereas shareQQ passes a
        // single string under the same key.
        ArrayList<String> imgList = new ArrayList<String>();
        imgList.add("http://m.qpic.cn/psb?/V12Q9eSw0rbH1n/Du.W9Y5zebw8fx6WOZmPDWAatPnqejOtRO.mZ*JHYbA!/b/dD4BAAAAAAAA&bo=ZABkAAAAAAADByI!&rf=viewer_4");
        shareParams.putStringArrayList("imageUrl", imgList);

        shareHelper.shareToQzone(this, shareParams, shareListener);
    }

    /**
     * Wraps the link in a WXWebpageObject. scene picks the target, either WXSceneSession or
     * WXSceneTimeline from the click handlers.
     */
    public boolean shareWebpage(String webpageUrl, String title, Bitmap thumb, String description, int scene) {
        // 初始化WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        return sendWxMessage(webpage, title, thumb, description, scene);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, including the SMS request, is first passed to ShareApi with the shared
        // callback. Only request 10100 with one of the three listed result codes is then also
        // passed to handleResultData.
        ShareApi.handleActivityResult(requestCode, resultCode, data, shareListener);

        // 处理QQ分享返回的结果
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                ShareApi.handleResultData(data, shareListener);
            }
        }
    }

    /**
     * Each outcome is shown through showToastOnUiThread, so the SDK may call back from any thread.
     */
    public class ShareCallback implements ResultCallback {
        @Override
        public void onCancel() {
            AppUtils.showToastOnUiThread(activity, "分享取消");
            Logger.logVerbose(TAG, "分享取消");
        }

        @Override
        public void onComplete(Object arg0) {
            AppUtils.showToastOnUiThread(activity, "分享成功");
            Logger.logVerbose(TAG, "分享成功");
        }

        @Override
        public void onError(UiError error) {
            AppUtils.showToastOnUiThread(activity, "分享失败");
            Logger.logDebug(TAG, "分享失败：" + error.toString());
        }

        @Override
        public void onWarning(int num) {
            // Only warning code -19 produces a toast; every other warning is ignored silently.
            if (num == -19) {
                AppUtils.showToastOnUiThread(activity, "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    }


    //QQ分享
    public void onShareQQ(View v) {
        shareQQ();
    }

    //QQ空间分享
    public void onShareQQZone(View v) {
        shareQZone();
    }

    //分享到微信好友
    public void onShareWeiXin(View v) {

        // Checks for WeChat before decoding the bitmap, so no work is done when the app is
        // missing.
        if (!wxApi.isWXAppInstalled()) {
            AppUtils.showToastOnUiThread(this,  "您还没有安装微信");
            return;
        }
        // The logo is decoded again on each click and used as the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_text);
        // Only a false return from sendReq is reported here; what happens afterwards inside WeChat
        // is not seen by this method.
        if (!shareWebpage(url, title, bmp, summary, SendMessageToWX.Req.WXSceneSession)) {
            AppUtils.showToastOnUiThread(this, getString(R.string.main_share_failed));
        }
    }

    //分享到微信朋友圈
    public void onShareFriends(View v) {
        if (!wxApi.isWXAppInstalled()) {
            AppUtils.showToastOnUiThread(this,  "您还没有安装微信");
            return;
        }
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_text);
        // Same flow as onShareWeiXin, but the message goes to the timeline scene.
        if (!shareWebpage(url, title, bmp, summary, SendMessageToWX.Req.WXSceneTimeline)) {
            AppUtils.showToastOnUiThread(this, getString(R.string.main_share_failed));
        }
    }

    //发送短信
    public void onShareSMS(View v) {
        sendSms();
    }

    //点击取消，退出当前页面
    public void onCancel(View v) {
        finish();
    }

    /**
     * The back row finishes the activity, exactly like the onCancel click handler.
     */
    public final void initBackButton() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
