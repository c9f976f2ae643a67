/*
 * Presents a bottom sheet that shares one link, with a fixed title and summary, to a WeChat chat
 * or timeline, by SMS, to QQ or to Qzone. onCreate() picks the target link from initialUrl,
 * registers with WeChat, prepares the QQ share API and wires each row, and the rows then read the
 * shared title, summary and targetUrl fields. The WeChat rows build a webpage message through
 * shareWebpage() and sendWxMessage() and show a toast when sending returns false. SMS hands a
 * composed text to the system messaging screen, while the QQ rows fill a parameter Bundle whose
 * outcome comes back as toasts through ShareCallback.
 */
package com.raltarex.mobilebus.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainShareBottomPopupBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import share.ResultCallback;
import share.QqShareApi;
import share.UiError;

import app.util.ImageUtils;
import app.util.ToastUtils;

public class ShareBottomPopup extends BottomPopupView {

    public MainShareBottomPopupBinding binding;

    /**
     * Created by registerWxApi() during onCreate(), and the WeChat click handlers and
     * sendWxMessage() dereference it, so they rely on onCreate() having run first.
     */
    public IWXAPI wxApi;
    public QqShareApi qqShareApi;
    public ShareCallback shareCallback;

    public String title; // 分享的标题
    public String summary; // 分享的摘要
    public String targetUrl; // 分享的跳转链接
    /**
     * Rebuilt on every QQ or Qzone tap, so it holds only the parameters of the latest request.
     */
    public Bundle qqParams;
    /**
     * Read once in onCreate(), where null or an empty string means the built-in banner link is
     * shared.
     */
    public String initialUrl;

    public ShareBottomPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.main_share_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = MainShareBottomPopupBinding.bind(getPopupImplView());

        // Title and summary are reassigned every time onCreate() runs, so values set on the fields
        // beforehand are replaced.
        title = "示例巴士-移动出行";
        summary = "扫码乘车、便捷支付、公共交通出行一个APP就搞定。";

        // The one-argument constructor leaves initialUrl null, so the built-in link is used, while
        // the two-argument constructor with a non-empty address shares that address instead.
        if(initialUrl == null || initialUrl.isEmpty()) {
            targetUrl = "https://api.transit.example/api/users/index.html#/banner";
        } else {
            targetUrl = initialUrl;
        }

        registerWxApi();
        qqShareApi = QqShareApi.create("", getContext().getApplicationContext());
        shareCallback = new ShareCallback();
        // These QQ setup calls run once per onCreate(), ahead of any QQ or Qzone share click.
        QqShareApi.setup(getContext());
        QqShareApi.prepare(getContext());
        QqShareApi.setPermissionGranted(true);

        // Passes scene 1, the WeChat SDK's timeline scene, while the WeChat row below passes 0,
        // the chat session scene.
        binding.llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!wxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(getContext(), "您还没有安装微信");
                }
                // Decodes the logo afresh on each tap, and sendWxMessage() turns it into the
                // message thumbnail.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_text);
                if (!shareWebpage(targetUrl, title, icon, summary, 1)) {
                    ToastUtils.showToast(getContext(), "分享失败");
                }
            }
        });

        binding.llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!wxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(getContext(), "您还没有安装微信");
                }
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_text);
                if (!shareWebpage(targetUrl, title, icon, summary, 0)) {
                    ToastUtils.showToast(getContext(), "分享失败");
                }
            }
        });

        binding.llSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBySms();
            }
        });

        binding.llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQq();
            }
        });

        binding.llQqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQzone();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 70% of XPopupUtils.getScreenHeight's result, truncated. For example, 2000 gives 1400.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7F);
    }

    /**
     * Creates the WeChat API handle and registers the app id; a false registration result only
     * shows a toast, and wxApi stays assigned either way.
     */
    public final void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        boolean result = wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if(!result) {
            ToastUtils.showToast(getContext(), "注册到微信失败！");
        }
    }

    // 短信分享
    public final void shareBySms(){
        // 1.Uri.parse("smsto:"); 设置发送目标;
        Uri smsToUri = Uri.parse("smsto:");
        // 2.new 一个Intent,调用系统发送信息的界面
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        // For example, title T, summary S and link U become 【T】S详情：U; the smsto: URI names no
        // recipient, so the user picks one on the messaging screen.
        String text = "【"+title+"】" + summary + "详情：" + targetUrl;
        //3.通过intent 传递短信内容
        intent.putExtra("sms_body", text);
        // Started for a result with request code 1002 from the activity returned by getActivity(),
        // so any result is delivered to that activity.
        getActivity().startActivityForResult(intent,1002);
    }

    /**
     * Wraps the URL in a WeChat webpage object and passes the last argument on unchanged as the
     * request scene.
     */
    public boolean shareWebpage(String webpageUrl, String title, Bitmap bitmap, String summary, int wxSceneTimeline) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        return sendWxMessage(webpageObject, title, bitmap, summary, wxSceneTimeline);
    }

    /**
     * Copies only the non-null title, summary and icon into the message, then returns the boolean
     * from wxApi.sendReq.
     */
    public final boolean sendWxMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap icon, String summary, int scene) {
        WXMediaMessage mediaMessage = new WXMediaMessage(mediaObject);
        if(title != null) {
            mediaMessage.title = title;
        }
        if(summary != null) {
            mediaMessage.description = summary;
        }
        if(icon != null) {
            mediaMessage.setThumbImage(icon);
            // Assigned after setThumbImage, so the bytes from ImageUtils.compressToLimit with
            // limit 32 are what the message finally carries as thumbnail.
            mediaMessage.thumbData = ImageUtils.compressToLimit(icon, 32);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Labels the request with the current time in milliseconds as its transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        return wxApi.sendReq(req);
    }

    /**
     * Sends title, summary, targetUrl and a fixed image address to QQ from the host activity, and
     * ShareCallback reports the outcome.
     */
    public final void shareToQq() {
        qqParams = new Bundle();
        qqParams.putInt("req_type", 1);
        qqParams.putString("title", title);
        qqParams.putString("summary", summary);
        qqParams.putString("targetUrl", targetUrl);
        qqParams.putString("imageUrl", "http://m.qpic.cn/psb?/V12Q9eSw0rbH1n/Du.W9Y5zebw8fx6WOZmPDWAatPnqejOtRO.mZ*JHYbA!/b/dD4BAAAAAAAA&bo=ZABkAAAAAAADByI!&rf=viewer_4");
        qqParams.putString("cflag", "其它附加功能");
        qqShareApi.shareToQq(getActivity(), qqParams,
                shareCallback);
    }

    /**
     * Same as shareToQq() but for Qzone, where the image goes in as a one-element string list
     * under the same imageUrl key.
     */
    public final void shareToQzone() {
        qqParams = new Bundle();
        qqParams.putInt("req_type", 1);
        qqParams.putString("title", title);
        qqParams.putString("summary", summary);
        qqParams.putString("targetUrl", targetUrl);
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://m.qpic.cn/psb?/V12Q9eSw0rbH1n/Du.W9Y5zebw8fx6WOZmPDWAatPnqejOtRO.mZ*JHYbA!/b/dD4BAAAAAAAA&bo=ZABkAAAAAAADByI!&rf=viewer_4");
        qqParams.putStringArrayList("imageUrl", imageUrls);
        qqShareApi.shareToQzone(getActivity(), qqParams,
                shareCallback);
    }

    /**
     * An inner class so it can reach the popup's getContext() for toasts, and every outcome ends
     * in a toast except warnings other than -19.
     */
    public class ShareCallback implements ResultCallback {

        @Override
        public void onComplete(Object t) {
            ToastUtils.showToast(getContext(), "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast(getContext(), "分享失败");
        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 produces a toast, and every other warning code is ignored.
            if(i == -19) {
                ToastUtils.showToast(getContext(), "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast( getContext(), "分享取消");
        }

    }

    /**
     * Stores the link before XPopup calls onCreate(), which is where initialUrl is read.
     */
    public ShareBottomPopup(Context context, String initialUrl) {
        super(context);
        this.initialUrl = initialUrl;
    }
}
