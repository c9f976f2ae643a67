/*
 * Shows a web page in a WebView whose URL, title and toolbar options come from the launching
 * intent. Before the first load, initData() swaps placeholder tokens in the URL for Base64-encoded
 * user data and GPS parameters, and sets the headers that later intercepted loads reuse. The
 * WebViewClient catches special URLs (payment schemes, a payment-success address, image downloads,
 * a close command) and routes them to other screens or apps. The page calls back into the activity
 * through the JavaScript bridge to go back, open the camera, save a screenshot or share a link. A
 * captured photo is shrunk, uploaded, and its URL is handed back to the page through repair().
 */
package com.raltarex.commonsdk.act;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.databinding.PublicActivityWebBinding;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserToken;
import com.google.gson.Gson;

import app.util.AppContext;
import app.route.RouteNavigator;
import app.storage.AppPaths;
import upload.ImageUploader;
import upload.UploadCallback;
import app.util.AppUtils;
import app.util.ImageSaver;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WebActivity extends MBBaseActivity<PublicActivityWebBinding> {
    private static final String TAG = "WebActivity";    // 日志标签
    /**
     * 拍照
     */
    private String savePath = AppPaths.rootDir; // 图片保存路径
    /**
     * Set by openCamera() and read in onActivityResult() to find the photo the camera wrote.
     */
    private String imageFileName;             // 图片名称
    private Uri imageUri;
    /**
     * Stays null until initData() runs; used on the first load and on every reload made by
     * shouldOverrideUrlLoading.
     */
    private Map<String, String> extraHeaders; // 附加请求Header
    /**
     * True only when the start URL contains level_back=1; the back key, the back button and the
     * close button all depend on it.
     */
    private boolean levelBackEnabled;         // 是否启用逐层回退
    /**
     * Supplied by the page and returned to it as the first argument of repair(); a later camera
     * call overwrites it.
     */
    private String cameraCallbackId;          // open camera callback
    /**
     * When this is empty, onReceivedTitle uses the page's own title instead.
     */
    private String titleText;                 // custom title

    // webview client of webview
    public WebViewClient webViewClient = new WebViewClient() {

        /** redirect url */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means this method handled the URL and the WebView must not load it;
            // returning false lets the WebView load it itself.
            Logger.logVerbose(TAG, " shouldOverrideUrlLoading == " + url);
            // An empty URL is swallowed.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // A payment scheme URL goes to whichever external app handles it. This page closes
            // after the launch, and a toast appears if no app resolves the intent.
            if (url.startsWith("weixin://wap/pay?")) {
                // wechat pay
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastSafely(activity, "请安装微信最新版！");
                }
            } else if (url.startsWith("https://wx.tenpay.com")) {
                // This payment page opens in a new web screen with an empty title, and this view
                // stays where it is.
                RouteNavigator.openWebBridge("", url);
            } else if (url.startsWith("http://nfc_pay_success/?")) {
                String[] path = url.split("\\?");
                Logger.logVerbose("test", new Gson().toJson(path));
                Map<String, String> queryPrams = parseQueryMap(path[1]);
                String payId = queryPrams.get("payId");
                String slot = queryPrams.get("slot");
                String nfc = queryPrams.get("nfc");
                // Request code 0 sends that screen's result to the second branch of
                // onActivityResult().
                RouteNavigator.openIcCardRechargePaySuccess(payId, Integer.valueOf(slot), Integer.valueOf(nfc), WebActivity.this, 0);
                if (nfc.equals("0")) {
                    finish();
                }
            } else if (url.endsWith("#down")) {
                // image downloading
                ImageSaver.save(activity, url, null);
            } else if (url.indexOf("jyt://close_naviate_page") != -1) {
                // close current page
                finish();
            } else {
                // If a hit-test result is present, the WebView loads the URL itself; otherwise the
                // URL is reloaded here with extraHeaders attached.
                if (hitTestResult != null) {
                    return false;
                }
                view.loadUrl(url, extraHeaders);
            }
            // Every handled branch falls through to here and blocks the default load.
            return true;
        }
    };

    /**
     * Builds the value that replaces "jyt_user=1". The token, userId and deviceId go into a JSON
     * map, and all three keys stay present with empty values when there is no stored token. The
     * JSON is Base64-encoded with NO_WRAP so no line breaks appear, then URI-encoded because
     * Base64 output can contain '+', '/' and '='.
     */
    private String buildUserParams() {
        Map<String, String> userParams = new ArrayMap<>();
        UserToken userToken;
        String token = "";
        String userId = "";
        String deviceId = "";
        // The DAO is queried again for each field instead of reusing userToken.
        if ((userToken = AppContext.getInstance().getUserTokenDao().getUserToken()) != null) {
            token = AppContext.getInstance().getUserTokenDao().getUserToken().token;
            userId = AppContext.getInstance().getUserTokenDao().getUserToken().userId;
            deviceId = AppUtils.generateDeviceId();
        }
        userParams.put("MAASP-TOKEN", token);
        userParams.put("userId", userId);
        userParams.put("deviceId", deviceId);

        String json = JsonUtils.toJson(userParams);

        return "info=" + Uri.encode(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Builds the value that replaces the location placeholders. With no GPS fix the result is
     * "lat=0.0&lng=0.0&adcode="; with lat 29.5, lng 106.5 and city code "500000" it is
     * "lat=29.5&lng=106.5&adcode=500000".
     */
    private String buildLocationParams() {
        double latitude = 0D;
        double longitude = 0D;
        String adcode = "";

        Location loc = AppContext.getInstance().getLocationDao().getGpsLocation();
        if (loc != null) {
            latitude = AppContext.getInstance().getLocationDao().getGpsLocation().lat;
            longitude = AppContext.getInstance().getLocationDao().getGpsLocation().lng;
            adcode = AppContext.getInstance().getLocationDao().getGpsLocation().cityCode;
        }

        String result;
        // %1, %2 and %3 are not format specifiers; they are swapped in with plain String.replace
        // calls below.
        String format = "lat=%1&lng=%2&adcode=%3";

        result = format.replace("%1", "" + latitude);
        result = result.replace("%2", "" + longitude);
        result = result.replace("%3", adcode);

        return result;
    }

    @Override
    public void initData() {
        // get intent parameter
        Intent mIntent = getIntent();
        // With no intent, nothing is set up and nothing is loaded.
        if (mIntent == null) {
            return;
        }
        // get current actionbar title
        titleText = mIntent.getExtras().getString("actionbar_title");
        // get web url
        String url = mIntent.getExtras().getString("web_url");
        // "actionbar=hide" anywhere in the URL, including inside another value, skips the title
        // and refreshes the action bar instead.
        int actionbarCtl = url.indexOf("actionbar=hide");
        if (actionbarCtl == -1) {
            setActionBarTitle(titleText);
        } else {
            refreshActionBar();
        }

        if (url.indexOf("level_back=1") != -1) {
            levelBackEnabled = true;
        }

        // set browser settings
        binding.webview.clearCache(true);
        binding.webview.clearFormData();
        // Created here, before any navigation, so the client can attach a Referer header to every
        // load it starts.
        extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "http://ic.cqjytk.com");
        WebSettings settings = binding.webview.getSettings();
        // Together with clearCache(true) above, this makes each visit fetch fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true); // enable js
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // enable js open
        settings.setDomStorageEnabled(true); // enable dom storage
        settings.setSupportZoom(true); // enable zoom
        settings.setBuiltInZoomControls(true); // built-in zoom controls
        settings.setUseWideViewPort(true);  // wide viewport
        settings.setSupportMultipleWindows(false); // close mulitpule windows
        settings.setLoadWithOverviewMode(true); // auto adapter screen

        // 开启 Application Cache
        settings.setAppCacheEnabled(true);
        // 开启数据库缓存
        settings.setDatabaseEnabled(true);
        // 开启DOM存储
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Application Cache 最大容量
        long maxSize = Long.MAX_VALUE;
        settings.setAppCacheMaxSize(maxSize);

        // ui client
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the progress bar hides. The close button shows only when there is
                // history to go back through and level-back is on.
                if (newProgress == 100) {
                    binding.webViewProgressBar.setVisibility(View.GONE);
                    if (binding.webview.canGoBack() && levelBackEnabled) {
                        setCloseButtonVisible(true);
                    } else {
                        setCloseButtonVisible(false);
                    }
                } else {
                    binding.webViewProgressBar.setVisibility(View.VISIBLE);
                    binding.webViewProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the intent always takes priority over the page title.
                if (TextUtils.isEmpty(titleText)) {
                    setActionBarTitle(title);
                }
            }
        });
        // set web view client
        binding.webview.setWebViewClient(webViewClient);
        // prepare js interface
        binding.webview.addJavascriptInterface(this, "cqck");

        // "jyt_location=1" is replaced before the bare "jyt_location". In the reverse order,
        // "jyt_location=1" would become "...&adcode=...=1".
        String info = buildUserParams();
        url = url.replace("jyt_user=1", info);
        url = url.replace("jyt_location=1", buildLocationParams());
        url = url.replace("jyt_location", buildLocationParams());

        Logger.logVerbose(TAG, url);
        // The rewritten URL loads with extraHeaders, so the first request also carries the
        // Referer.
        binding.webview.loadUrl(url, extraHeaders);
    }

    private void openCamera() {
        // generate image file name
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        imageFileName = dateFormat.format(new Date()) + ".jpg";

        // create the output file
        File output = new File(savePath, imageFileName);
        try {
            // An existing file with the same name is replaced by an empty one for the camera to
            // fill.
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("打开相机失败");
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = "com.raltarex.machengbus.fileProvider";
                imageUri = FileProvider.getUriForFile(this, authority, output);
            } else {
                imageUri = Uri.fromFile(output);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 1111);
        }
    }

    // *********************************************js call

    /**
     * back interface for js
     */
    @JavascriptInterface
    public void goBack() {
        // Closes the whole screen rather than stepping back through the page history.
        finish();
    }


    /**
     * call camera
     */
    @JavascriptInterface
    public void jsCallCamera(String callbackId) {
        // The id is stored before the camera opens, so the result handler can pass it back to the
        // page.
        cameraCallbackId = callbackId;
        openCamera();
    }

    /**
     * javascript to android js interface<br/>
     * saves a screenshot of the webview
     */
    @JavascriptInterface
    public void saveImage() {
        // Bridge methods are called on a background thread, so the capture and the toast are
        // posted to the UI thread. The file name is only precise to the minute, so two saves in
        // the same minute use the same name.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String fileName = new SimpleDateFormat("yyyy-MM-dd_HH:mm").format(new Date(System.currentTimeMillis())) + ".png";
                Bitmap bitmap = captureWebViewBitmap(binding.webview);
                String resultFilePath = ImageUtils.saveToAppFiles(bitmap, fileName);
                // The success toast shows only when the save returned a path.
                if (!TextUtils.isEmpty(resultFilePath)) {
                    showToast("保存成功");
                }
            }
        });
    }

    @JavascriptInterface
    public void shareLink(String link) {
        Logger.logVerbose("test", link);
        // Passes the page-supplied link straight to the share screen.
        RouteNavigator.openShare(link);
    }

    /**
     * screen shot<br/>
     *
     * @param webView the webview to capture
     */
    private Bitmap captureWebViewBitmap(WebView webView) {
        // Measuring with UNSPECIFIED lets the WebView report the size of its full content, and
        // laying it out at that size makes draw() render the whole page, not just the visible
        // part.
        webView.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // lay out at full content size
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int iHeight = bitmap.getHeight();
        canvas.drawBitmap(bitmap, 0, iHeight, paint);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * Parse the parameters in the string
     *
     * @param strs Parameter string,split with &　and　=分隔。
     */
    public Map<String, String> parseQueryMap(String strs) {
        // Strips braces, splits on '&', and splits each pair on its first '=' only, so values may
        // contain '='. For example "a=1&b=x=y&c" gives a="1", b="x=y", c="". Values are not
        // URL-decoded, and for a repeated key the last value wins.
        Map<String, String> Params = new HashMap<String, String>();
        String[] str = strs.replace("{", "").replace("}", "").split("&");
        for (String s : str) {
            System.err.println("s:" + s);
            String[] indexof = s.split("=", 2);
            Params.put(indexof[0], indexof.length > 1 ? indexof[1] : "");
        }
        return Params;
    }

    /**
     * dispatch the operation result<br/>
     * process the camera callback<br/>
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is decoded at reduced size (bounded by 800x800), saved as temp.jpg
        // (overwritten each time), then uploaded under the name "userId_timestamp", where "hh" is
        // the 12-hour clock. Upload callbacks switch to the UI thread before touching views.
        if (1111 == requestCode && resultCode == RESULT_OK) {
            try {
                String fulldir = savePath + imageFileName;
                Bitmap b = ImageUtils.decodeSampledFile(fulldir, 800, 800);
                String fileName = "temp.jpg";
                String imgPath = ImageUtils.saveToAppFiles(b, fileName);

                String user_id = AppContext.getInstance().getUserInfoDao().getUserInfo().userId;
                String fileNameSm = String.format("%s_%s", user_id, new SimpleDateFormat("yyyyMMddhhmmssSSS").format(new Date()));
                showLoading();
                new ImageUploader().upload(this, fileNameSm, imgPath, new UploadCallback() {
                    @Override
                    public void onFailure(String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showToast("头像上传失败！");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // call js
                                repairJs(cameraCallbackId, url);
                            }
                        });
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure while decoding, saving or starting the upload ends here, and the
                // loading indicator was not yet shown.
                showToast("照片处理失败，请重试");
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // goback register
            OrderDetailBean orderDetail = (OrderDetailBean) data.getExtras().getSerializable("data");
            // Passes the order detail from the payment-success screen (request code 0) back to
            // this activity's caller under the same "data" key, then closes.
            Intent intent = new Intent();
            intent.putExtra("data", orderDetail);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * call js code
     */
    public void repairJs(String cid, String url) {
        // Calls the page's repair function with both values as single-quoted literals; for
        // example, id "a'b" is sent as 'a\'b'. A null value becomes the literal text 'null'
        // through string concatenation.
        binding.webview.loadUrl("javascript:repair('" + escapeJs(cid) + "','" + escapeJs(url) + "')");
    }

    // escapes a value for use inside a single-quoted js string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onBackClicked() {
        // Steps back through the page history only when level-back is on; otherwise the screen
        // closes.
        if (binding.webview.canGoBack() && levelBackEnabled) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history and level-back on, the key is consumed after going back. Otherwise the
        // activity finishes and the event still passes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack() && levelBackEnabled) {
                binding.webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initView() {
        // The colour value 0 is fully transparent, so whatever is behind the WebView shows through
        // until the page paints.
        binding.webview.setBackgroundColor(0);
    }
}
