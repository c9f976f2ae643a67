/*
 * Hosts a web page in a WebView and lets that page ask the app to take a photo, upload it to
 * object storage and send the resulting URL back to the page. initWebView reads the title, URL and
 * flags from the launching intent, configures the view and registers this activity as the page's
 * JavaScript object "cqck". A page call to jsCallCamera stores the repair id and opens the camera.
 * onActivityResult with request code 1111 shrinks the photo and passes it to uploadImage, whose
 * success callback runs callJsRepair on the UI thread. The camera file name, repair id and image
 * URL live in fields between these asynchronous steps.
 */
package com.raltarex.zenlanex.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.common.ui.OssConfig;
import app.network.AppExamineHosts;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.SpUtils;

/**
 * 加载网页
 */
@Route(path = "/BUS/ZenlaNexWebActivity")
public class ZenlaNexWebActivity extends RtbBaseActivity {
    public static final String TAG = "ZenlaNexWebActivity";

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Title from the intent; when it is empty, onReceivedTitle shows the page's own title instead.
     */
    public String actionBarTitle = "";
    public boolean isNewOpen = false;
    public String flag = "";
    /**
     * Extra HTTP headers, created empty in initWebView and sent with the first load and with loads
     * rerouted in shouldOverrideUrlLoading.
     */
    public Map<String, String> headers;

    public Uri imageUri;
    /**
     * Camera output directory; openCamera and onActivityResult both build the photo path from
     * imageDir and imageFileName, so neither may change between the two calls.
     */
    public String imageDir = OssConfig.APP_DIR;
    public String imageFileName;

    /**
     * Public URL of the uploaded object, computed before the upload starts but passed to the page
     * only after success.
     */
    public String imageUrl;

    /**
     * Id supplied by the page in jsCallCamera and echoed back unchanged to the page's repair
     * function.
     */
    public String repairId;

    // 供网页调用，打开相机拍照
    @JavascriptInterface
    public void jsCallCamera(String id) {
        // Stored in a field because it is needed only after the camera result and the upload
        // return asynchronously.
        repairId = id;
        openCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 matches the request code used in openCamera; other request codes and cancelled
        // captures are ignored.
        if (1111 == requestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    // Decodes the camera file sampled against 700 by 700 bounds to cut memory and
                    // upload size, then saves it to app files under the fixed name temp.jpg.
                    Bitmap bitmap = ImageUtils.decodeSampledFile(imageDir + imageFileName, 700.0F, 700.0F);
                    String file = ImageUtils.saveToAppFiles(bitmap, "temp.jpg");
                    // Object key is the stored user id, an underscore and a millisecond timestamp,
                    // so user id 42 yields "42_" followed by 17 digits.
                    String key = String.format("%s_%s", SpUtils.get("userId", ""), new SimpleDateFormat("yyyyMMddhhmmssSSS").format(new Date()));
                    uploadImage("ckappheadimg", key, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("照片处理失败，请重试");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_web);
        initWebView();
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.web_view_progress_bar);
        Intent intent = getIntent();
        // Without a launching intent there is no URL, so the view is left blank.
        if (null == intent) {
            return;
        }
        actionBarTitle = intent.getExtras().getString("actionbar_title");
        isNewOpen = intent.getExtras().getBoolean("newOpen", false);
        flag = intent.getExtras().getString("flag", "");
        setActionBarTitle(actionBarTitle);
        // Cache and form data are wiped on every open, so LOAD_CACHE_ELSE_NETWORK can only reuse
        // resources cached since this clear.
        webView.clearCache(true);
        webView.clearFormData();
        headers = new HashMap<>();

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages loaded from file URLs may not read other files or other origins, even though
        // general file access is enabled below.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false); //多窗口
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setAppCacheEnabled(true);//设置可使用 Application Caches 缓存数据
        webSettings.setDatabaseEnabled(true);//设置可使用数据库存储
        webSettings.setDomStorageEnabled(true);//设置Javascript可以操作LocalStorage和SessionStorage
        webSettings.setJavaScriptEnabled(true);//设置支持Javascript执行
        webSettings.setGeolocationEnabled(true);//设置可使用 Geolocation（H5地理定位接口）
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置Application Caches 缓存大小为最大


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible and tracks progress until the load reports 100, then
                // hides.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title fills in only when the intent gave none.
                if (TextUtils.isEmpty(actionBarTitle)) {
                    setActionBarTitle(title);
                }
            }

        });

        webView.setWebViewClient(webViewClient);
        // Exposes this activity's @JavascriptInterface methods, jsCallCamera in this class, to
        // page scripts as window.cqck.
        webView.addJavascriptInterface(this, "cqck");

        String url = intent.getExtras().getString("web_url");
        Logger.logVerbose(TAG, url);
        // The headers map is still empty at this point.
        webView.loadUrl(url, headers);
    }

    /**
     * Creates an empty file named by a millisecond timestamp for the camera app to fill, then
     * starts capture with request code 1111.
     */
    public final void openCamera() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        imageFileName = timeStamp + ".jpg";
        File imageFile = new File(imageDir, imageFileName);
        try {
            if (imageFile.exists()) {  //每次都重新创建文件
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("打开相机失败");
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 确保有地方可以接收这条意图
        if (takePictureIntent.resolveActivity(ZenlaNexWebActivity.this.getPackageManager()) != null) {
            // Android 7.0 及以上需通过 FileProvider 提供 Uri
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.raltarex.zenlanex.fileProvider20240517", imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // If no camera app resolves, nothing starts, the empty file remains and the page gets
            // no callback.
            ZenlaNexWebActivity.this.startActivityForResult(takePictureIntent, 1111);
        }
    }


    /**
     * 上传照片
     *
     * @param bucketName OSS bucket 名称
     * @param key        对象名
     * @param file       本地文件路径
     */
    public final void uploadImage(String bucketName, String key, String file) {
        // Loading is shown here and hidden in either upload callback.
        showLoading();
        OSS oss = OssConfig.createOssClient(getApplicationContext(), AppExamineHosts.getBusUploadPhotoHost());
        String dir = "repair/";
        String year = new SimpleDateFormat("yyyy").format(new Date());
        String month = new SimpleDateFormat("MM").format(new Date());
        // Objects go under repair/ followed by the four-digit year and two-digit month, giving
        // repair/yyyy/MM/ plus the key.
        dir = dir + year + "/" + month + "/";
        String dest = dir + key;
        // The public URL is derived locally from bucket and path, so it is known without waiting
        // for the upload result.
        imageUrl = oss.presignPublicObjectURL(bucketName, dest);
        Logger.logVerbose(TAG, "mImageUrl=" + imageUrl);
        PutObjectRequest put = new PutObjectRequest(bucketName, dest, file);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.logVerbose(TAG + "PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // The upload runs asynchronously; the page call and the toast are posted with
        // runOnUiThread because WebView and toasts need the UI thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.logVerbose(TAG + "PutObject", "UploadSuccess");
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the repairId and imageUrl values current when this runnable runs,
                        // not those captured when the upload began.
                        callJsRepair(repairId, imageUrl);
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                hideLoading();
                // Either exception may be null: a client exception covers local or network
                // problems, a service exception an error reply from the server.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Logger.logVerbose(TAG + "ErrorCode", serviceException.getErrorCode());
                    Logger.logVerbose(TAG + "RequestId", serviceException.getRequestId());
                    Logger.logVerbose(TAG + "HostId", serviceException.getHostId());
                    Logger.logVerbose(TAG + "RawMessage", serviceException.getRawMessage());
                    serviceException.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("照片上传失败，请重试");
                    }
                });
            }
        });

    }


    public void callJsRepair(String repairId, String imgUrl) {
        // Calls the page's global repair function with both values as single-quoted string
        // literals, e.g. repair('7','<url>').
        webView.loadUrl("javascript:repair('" + repairId + "','" + imgUrl + "')");
    }

    /**
     * 按返回键，返回到上一界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first; only with no history does it finish the activity, then
        // it still falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A field initializer runs at construction, so this client exists before initWebView installs
     * it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.logVerbose(TAG, " shouldOverrideUrlLoading == " + url);
            // Returning true cancels loading of an empty URL.
            if (TextUtils.isEmpty(url))
                return true;

            WebView.HitTestResult hitTestResult = view.getHitTestResult();

            // URLs with this pay scheme cannot load in WebView, so they go to an external app via
            // ACTION_VIEW; if none is installed, a toast asks the user to install it.
            if (url.startsWith("weixin://wap/pay?")) {
                // 微信支付
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {

                    showToast("请安装微信最新版！");
                }
            } else {
                // With a hit test result, returning false lets the WebView load the link itself;
                // otherwise it is reloaded here with the custom headers, and the final true
                // cancels the original load.
                if (hitTestResult != null) {

                    // 普通链接跳转
                    return false;
                } else {
                    view.loadUrl(url, headers);
                }
            }
            return true;
        }
    };
}
