/*
 * Shows a web page in a WebView and answers the page's native requests. WebBridge is registered as
 * the page's JavaScript interface and calls this activity through WebBridgeListener. The activity
 * replies through webBridge's send methods. initData has to run first, because it creates
 * webBridge and loads webUrl after replacing placeholder parameters with user and location data.
 * Photo, scan, login, location and POI requests each start an activity or an async call, then
 * answer the page from the matching result callback.
 */
package com.raltarex.commonsdk.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.databinding.PublicActivityWebBinding;
import com.raltarex.commonsdk.entity.iccard.OrderDetailBean;
import com.raltarex.db.entities.Location;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.image.CustomWebChromeClient;
import app.image.CustomWebViewClient;
import app.image.WebBridge;
import app.image.WebBridgeListener;
import dialog.ListBottomDialog;
import app.dialog.MapChooserDialog;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.SafeClickListener;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.MapNavigator;
import app.util.SpUtils;
import app.util.UrlParamUtils;

import app.network.ApiClient;
import permission.PermissionCallback;
import app.util.AppContext;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * @description h5页面
 */
@Route(path = "/COMMON/WebBridgeActivity")
public class WebBridgeActivity extends MBBaseActivity<PublicActivityWebBinding> implements WebBridgeListener {

    /**
     * Log tag for the exceptions and search outcomes logged below.
     */
    public static final String TAG = WebBridgeActivity.class.getSimpleName();

    /**
     * 拍照返回值
     */
    private final int REQUEST_PICK_PHOTO = 10000;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on these codes, so
     * they must stay distinct from each other and from the literal 10005 it also checks.
     */
    private final int REQUEST_PICK_FILE = 10001;
    private final int REQUEST_CAMERA = 10002;
    private final int REQUEST_SETTINGS = 10003;
    private final int REQUEST_SCAN = 10004;

    /**
     * webview 跳转层级处理
     */
    private boolean levelBack = false;
    /**
     * Null until initData creates it. Every reply to the page goes through it.
     */
    private WebBridge webBridge;
    /**
     * Holds the Referer header built in initData. The same map is given to the WebViewClient and
     * to the first loadUrl.
     */
    private Map<String, String> requestHeaders;

    /**
     * Set by the ARouter injector from the web_url extra. If it is still empty, initData reads the
     * URL and the title from the extras itself.
     */
    @Autowired
    public String webUrl = "";


    /**
     * A value of 0 calls refreshActionBar, the same call initData makes for actionbar=hide. Any
     * other value leaves the bar alone.
     */
    @Autowired
    public int needNav = 1; //true直接显示actionbar
    /**
     * filePaths holds the local paths of the current pick. uploadedUrls collects the replies for
     * the page, which are uploaded URLs or base64 strings, until its size reaches fileCount. Each
     * new batch clears both lists first.
     */
    private List<String> filePaths = new ArrayList<>();
    private List<String> uploadedUrls = new ArrayList<>();
    private List<String> selectedImages = new ArrayList<>();

    @Override
    public void initView() {
        // Color 0 is fully transparent, so the window background shows while the page loads.
        binding.webview.setBackgroundColor(0);

        if (needNav == 0) {
            refreshActionBar();
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        // Once actionBarTitle is set, onReceivedTitle no longer replaces it with the page's
        // document title, because that callback only applies when actionBarTitle is empty.
        this.actionBarTitle = title;
        setActionBarTitle(this.actionBarTitle);
    }

    /**
     * 打电话
     *
     * @param phones
     */
    @Override
    public void callPhone(List<String> phones) {
        // The page sends a list of numbers. The one the user picks goes to the single-number
        // callPhone overload, which is a different method from this one.
        ListBottomDialog dialog = new ListBottomDialog(phones);
        dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String phone) {
                callPhone(phone);
            }
        });
        dialog.show(getSupportFragmentManager(), "ListBottomDialog");
    }

    /**
     * 保存图片
     *
     * @param pictures
     */
    @Override
    public void savePictures(List<String> pictures) {
        List<String> items = new ArrayList<>();
        items.add("保存图像");
        ListBottomDialog dialog = new ListBottomDialog(items);
        dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                for (int i = 0; i < pictures.size(); i++) {
                    // Each entry is expected in data-URL form, such as a data:image/jpeg;base64
                    // header followed by a comma. Only the text after the first comma is decoded.
                    byte[] bytes = Base64.decode(pictures.get(i).split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // The name is the current millisecond time followed by a three-digit index. At
                    // time T, picture 2 becomes T002.jpg, so pictures saved in the same loop do
                    // not collide.
                    String name = System.currentTimeMillis() + String.format("%03d", i) + ".jpg";
                    // Data that does not decode gives a null bitmap, and that picture is skipped
                    // without a message.
                    if (bitmap != null) {
                        String path = ImageUtils.saveToAppFiles(bitmap, name);
                        if(path != null) {
                            showToast("图像保存成功");
                        }
                    }
                }
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "onBridgeToSavePicture");
    }

    /**
     * 地图
     *
     * @param lat
     * @param lng
     */
    @Override
    public void toMap(String lat, String lng) {
        // The chooser opens only when at least one of the three checked map apps is installed.
        // Each flag tells the dialog which option to offer.
        if (!MapNavigator.isTencentMapInstalled(activity)
                && !MapNavigator.isAmapInstalled(activity)
                && !MapNavigator.isBaiduMapInstalled(activity)) {
            showToast("未安装地图软件");
        } else {
            MapChooserDialog dialog = new MapChooserDialog(
                    MapNavigator.isBaiduMapInstalled(activity),
                    MapNavigator.isAmapInstalled(activity),
                    MapNavigator.isTencentMapInstalled(activity)
            );
            //高德地图
            dialog.setOnClickGaodeListener(new MapChooserDialog.GaodeListener() {
                @Override
                public void onGaodeClick() {
                    // Only the page's lat and lng carry real values here; the other coordinates
                    // and names are zero or empty. Double.valueOf throws NumberFormatException if
                    // the page sends a non-numeric string.
                    MapNavigator.navigateByAmap(
                            activity,
                            0.0,
                            0.0,
                            "",
                            Double.valueOf(lat),
                            Double.valueOf(lng),
                            ""
                    );
                }
            });

            //百度地图
            dialog.setOnClickBaiduListener(new MapChooserDialog.BaiduListener() {
                @Override
                public void onBaiduClick() {
                    MapNavigator.navigateByBaidu(
                            activity,
                            0.0,
                            0.0,
                            "",
                            Double.valueOf(lat),
                            Double.valueOf(lng),
                            ""
                    );
                }
            });

            //腾讯地图
            dialog.setOnClickTengxunListener(new MapChooserDialog.TengxunListener() {
                @Override
                public void onTengxunClick() {
                    MapNavigator.navigateByTencent(
                            activity,
                            0.0,
                            0.0,
                            "",
                            Double.valueOf(lat),
                            Double.valueOf(lng),
                            ""
                    );
                }
            });
            dialog.show(getSupportFragmentManager(), "mapdialog");
        }
    }

    @Override
    public void login() {
        // The login screen's result returns to onActivityResult under REQUEST_SETTINGS. The page
        // then gets status 0 for RESULT_OK and 1 for anything else.
        RouteNavigator.openLoginForResult(activity, REQUEST_SETTINGS);
    }

    @Override
    public void fetchUserInfo() {
        // webBridge gathers and sends the data itself; this method only passes the page's request
        // on.
        webBridge.sendUserInfo();
    }

    /**
     * 构建需要的个人信息参数
     */
    private String buildUserInfoParams() {
        // Token and userId are read, and a device id is generated, only when a stored user record
        // exists. Otherwise all three values go out as empty strings.
        Map<String, String> params = new ArrayMap<>();
        String token = "";
        String userId = "";
        String imei = "";
        if (AppContext.getInstance().getUserInfoDao().getUserInfo() != null) {
            token = AppContext.getInstance().getUserTokenDao().getUserToken().token;
            userId = AppContext.getInstance().getUserInfoDao().getUserInfo().userId;
            imei = AppUtils.generateDeviceId();
        }

        params.put("MAASP-TOKEN", token);
        params.put("userId", userId);
        params.put("deviceId", imei);
        // The map is turned into JSON, Base64-encoded without line breaks, then URI-encoded so it
        // can sit in a query string. For example, a trailing == becomes %3D%3D.
        final String json = JsonUtils.toJson(params);
        String encode = Uri.encode(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        return "info=" + encode;
    }

    /**
     * Reads the saved GPS location and falls back to 0.0, 0.0 and an empty adcode. With lat 29.5,
     * lng 106.5 and cityCode 023 it returns lat=29.5&lng=106.5&adcode=023.
     */
    private String buildLocationParams() {
        double lat = 0.00;
        double lng = 0.00;
        String adcode = "";
        if (AppContext.getInstance().getLocationDao().getGpsLocation() != null) {
            lat = AppContext.getInstance().getLocationDao().getGpsLocation().lat;
            lng = AppContext.getInstance().getLocationDao().getGpsLocation().lng;
            adcode = AppContext.getInstance().getLocationDao().getGpsLocation().cityCode;
        }
        // The %1 to %3 markers are filled with String.replace, not String.format, so the doubles
        // print in Java's default form, such as 0.0.
        String fmt = "lat=%1&lng=%2&adcode=%3";
        return fmt.replace("%1", lat + "").replace("%2", lng + "").replace("%3", adcode);
    }

    @Override
    public void push(String url) {
        // push and present both hand the URL to the router's scheme filter.
        RouteNavigator.openRouterSchemeFilter(url);
    }

    @Override
    public void present(String url, boolean isF) {
        // isF is not read, so present behaves the same as push.
        RouteNavigator.openRouterSchemeFilter(url);
    }

    @Override
    public void scan(String type) {
        // The type argument is not read; every scan opens the same scanner after the permission
        // check.
        checkScanPermission();
    }

    /**
     * 拍照
     */
    @Override
    public void takePhoto(boolean showCamera, boolean showAblum, int count, boolean needUpload) {
        // The sheet lists only the enabled sources. count limits the album pick. needUpload is not
        // read here, because the upload choice is made later from webBridge.isNeedUpload().
        List<String> items = new ArrayList<>();
        if (showCamera) {
            items.add("拍照");
        }

        if (showAblum) {
            items.add("从相册选择");
        }


        ListBottomDialog dialog = new ListBottomDialog(items);
        dialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                if ("拍照".equals(item)) {
                    takePhotoWithPermission();
                } else if ("从相册选择".equals(item)) {
                    openAlbumWithPermission(count);
                }
                // The sheet is closed after either choice. The chosen flow reports back later
                // through onActivityResult.
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(), "onBridgeToPhoto");
    }


    /**
     * 把按钮隐藏
     */
    private void clearRightAction() {
        // Empties the right action text and gives it a no-op listener, so a button set by the
        // previous page stops working after a web back step.
        setActionBarRightText("");
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
    }

    /**
     * 检查扫描权限
     */
    private void checkScanPermission() {
        // Runtime permission checks only apply from API 23; below that level the scanner starts at
        // once. CAMERA and both storage permissions must all be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(activity, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startScanner();
            } else {
                com.github.dfqin.grantor.PermissionsUtil.requestPermission(activity, new PermissionCallback() {
                    @Override
                    public void onDenied(String[] permissions) {
                        showToast("需要拍照及文件权限，请在设置中开启！");
                    }

                    @Override
                    public void onGranted(String[] permissions) {
                        startScanner();
                    }

                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            startScanner();
        }
    }

    /**
     * 将图片转换为base64
     *
     * @param imgPaths
     */
    private void encodeImagesBase64(List<String> imgPaths) {

        // uploadedUrls is cleared and fileCount is set before any task is submitted, because
        // handler compares the list size with fileCount to tell when the batch is finished.
        showLoading("开始上传文件...");
        uploadedUrls.clear();
        fileCount = imgPaths.size();

        for (String imgPath : imgPaths) {
            // Compression runs off the main thread. Each task posts a 9998 message to handler,
            // which was created with the activity on the main thread, so uploadedUrls is only
            // changed there.
            getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    byte[] bytes = ImageUtils.compressFileToLimit(imgPath, 80);
                    Message message = new Message();
                    message.what = 9998;
                    // A file that cannot be decoded gives no bytes; the handler reports it.
                    message.obj = bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * 检查相册权限
     *
     * @param count
     */
    private void openAlbumWithPermission(int count) {
        // All three branches open the same picture selector with REQUEST_PICK_PHOTO and count;
        // they differ only in how permission is obtained. The chosen media come back in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                RouteNavigator.openPictureSelector(
                        activity,
                        REQUEST_PICK_PHOTO,
                        count,
                        0, 1);
            } else {
                com.github.dfqin.grantor.PermissionsUtil.requestPermission(
                        this,
                        new PermissionCallback() {
                            @Override
                            public void onDenied(String[] permissions) {
                                // On denial the page gets no reply, only a toast.
                                showToast(getString(R.string.public_permission_camera_need));
                            }

                            @Override
                            public void onGranted(String[] permissions) {
                                RouteNavigator.openPictureSelector(
                                        activity,
                                        REQUEST_PICK_PHOTO,
                                        count,
                                        0, 1);
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
            }
        } else {
            RouteNavigator.openPictureSelector(
                    activity,
                    REQUEST_PICK_PHOTO,
                    count,
                    0, 1);
        }
    }


    @Override
    public void fetchPhoto(int count) {
        // Skips the source sheet and goes straight to the album. The replies later check
        // getLastPathSegment() for fetchPhoto and use sendImageUrls in that case.
        openAlbumWithPermission(count);
    }

    /**
     * Number of images in the current batch. It is set before the tasks start, and handler and the
     * upload observer compare it with uploadedUrls.size() to decide when to answer the page.
     */
    private int fileCount;
    // 处理压缩后的图片字节并上传
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A null payload means an image could not be compressed. The page gets code 1 with the
            // results collected so far: through sendImageUrls when the request path is fetchPhoto,
            // and through sendPickResult otherwise.
            if (msg.obj == null) {
                hideLoading();
                if ("fetchPhoto".equals(webBridge.getLastPathSegment())) {
                    webBridge.sendImageUrls(uploadedUrls, 1, "图片上传失败");
                } else {
                    webBridge.sendPickResult(uploadedUrls, 1, "图片上传失败");
                }
            } else if (msg.what == 9999) {
                // A 9999 message carries raw compressed bytes from compressAndSendImages, and each
                // such message starts one upload.
                byte[] bytes = (byte[]) msg.obj;
                uploadImageBytes(bytes);
            } else if (msg.what == 9998) {
                // 不需上传：图片的base64直接回传页面
                uploadedUrls.add((String) msg.obj);
                // With three images, the page is answered when the third string arrives. The list
                // follows the order in which messages arrive, not the pick order.
                if (uploadedUrls.size() == fileCount) {
                    hideLoading();
                    webBridge.sendPickResult(uploadedUrls, 0, "成功");
                }
            }
            // Returning false lets Handler.handleMessage run as well, and the base version does
            // nothing.
            return false;
        }
    });


    /**
     * 上传图片字节码
     *
     * @param bytes
     */
    private void uploadImageBytes(byte[] bytes) {
        // The image is sent as base64 in a JSON body. The result arrives as LiveData observed with
        // this activity's lifecycle.
        Map<String, String> params = new HashMap<>();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        params.put("base64", base64);

        showLoading("文件上传中...");
        ApiClient.getApi().uploadBase64ToOss(ApiClient.getJsonParam(params)).observe(this, new Observer<ApiResponse<String>>() {
            @Override
            public void onChanged(ApiResponse<String> apiResponse) {
                // On success the returned URL is appended. The page is answered only once every
                // image in the batch has a URL, for example after the second of two uploads.
                if (apiResponse.isSuccess()) {
                    uploadedUrls.add(apiResponse.getData());
                    if (uploadedUrls.size() == fileCount) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The reply method depends on the bridge path that started the
                                // request: photo uses sendPickResult, fetchPhoto uses
                                // sendImageUrls, and any other path gets no reply.
                                if ("photo".equals(webBridge.getLastPathSegment())) {
                                    webBridge.sendPickResult(uploadedUrls, 0, "成功");
                                } else if ("fetchPhoto".equals(webBridge.getLastPathSegment())) {
                                    webBridge.sendImageUrls(uploadedUrls, 0, "成功");
                                }
                            }
                        });
                    }

                } else {
                    // A failed upload shows the server message and answers the page at once with
                    // code 1. Other uploads in the same batch keep running.
                    showToast(apiResponse.getMsg());
                    if ("photo".equals(webBridge.getLastPathSegment())) {
                        webBridge.sendPickResult(uploadedUrls, 1, "图片上传失败");
                    } else if ("fetchPhoto".equals(webBridge.getLastPathSegment())) {
                        webBridge.sendImageUrls(uploadedUrls, 1, "图片上传失败");
                    }
                }
                // Loading is hidden after every response, including the middle ones of a
                // multi-image batch.
                hideLoading();
            }
        });
    }

    /**
     * 压缩并发送文件
     *
     * @param imgPaths
     */
    private void compressAndSendImages(List<String> imgPaths) {
        // Sets up the batch the same way as encodeImagesBase64, but the messages carry raw bytes
        // under 9999 so handler uploads each image.
        showLoading("开始上传文件...");
        uploadedUrls.clear();
        fileCount = imgPaths.size();

        for (String imgPath : imgPaths) {
            getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    byte[] bytes = ImageUtils.compressFileToLimit(imgPath, 80);
                    Message message = new Message();
                    message.what = 9999;
                    message.obj = bytes;
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * 检查拍照权限
     */
    private void takePhotoWithPermission() {
        // Unlike the album path, an explanation dialog appears before the system request.
        // Cancelling it does nothing, and the page gets no reply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startCamera();
            } else {
                new StyledMessageDialog()
                        .setTitle(getString(R.string.public_permission_ask))
                        .setGravity(Gravity.CENTER)
                        .setInfo(getString(R.string.public_permission_ask_camera))
                        .setListener(new StyledMessageDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                com.github.dfqin.grantor.PermissionsUtil.requestPermission(
                                        activity,
                                        new PermissionCallback() {
                                            @Override
                                            public void onDenied(String[] permissions) {
                                                showToast(getString(R.string.public_permission_camera_need));
                                            }

                                            @Override
                                            public void onGranted(String[] permissions) {
                                                startCamera();
                                            }
                                        },
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                );
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(getSupportFragmentManager(), "dialog2");
            }
        } else {
            startCamera();
        }
    }

    /**
     * 启动摄像头
     */
    private void startCamera() {
        // Passes action 0 to Camera2Activity. The captured file comes back under REQUEST_CAMERA as
        // the data URI of the result intent.
        Intent intent2 = new Intent(this, Camera2Activity.class);
        intent2.putExtra("action", 0);
        this.startActivityForResult(intent2, REQUEST_CAMERA);
    }

    /**
     * Shared by the camera and file results. It turns the URI into a path, asks the media scanner
     * to index the file, then sends that one path to upload or to base64 according to
     * webBridge.isNeedUpload(). Any exception, including one from a missing intent, is only
     * logged, and the page gets no reply.
     */
    private void handleFileResult(Intent intent) {
        try {
            filePaths.clear();
            Uri uri = intent.getData();
            String path = FileUtils.getPathFromUri(WebBridgeActivity.this, uri);

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            sendBroadcast(mediaScanIntent);

            filePaths.add(path);
            if (webBridge.isNeedUpload()) {
                compressAndSendImages(filePaths);
            } else {
                encodeImagesBase64(filePaths);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logDebug(TAG, e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and file-pick codes share handleFileResult. A cancelled capture or pick does
        // not match any branch, so nothing is sent to the page.
        if (REQUEST_CAMERA == requestCode && resultCode == Activity.RESULT_OK) {
            handleFileResult(data);
        } else if (REQUEST_PICK_FILE == requestCode && resultCode == Activity.RESULT_OK) {
            handleFileResult(data);
        } else if (REQUEST_PICK_PHOTO == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                filePaths.clear();
                // The picture selector returns LocalMedia items under the data extra. getRealPath
                // gives each file path used for compression.
                List<LocalMedia> medias = data.getParcelableArrayListExtra("data");
                for (int i = 0; i < medias.size(); i++) {
                    LocalMedia m = medias.get(i);
                    String realPath = m.getRealPath();
                    filePaths.add(realPath);
                }
                if (webBridge.isNeedUpload()) {
                    compressAndSendImages(filePaths);
                } else {
                    encodeImagesBase64(filePaths);
                }
            }
        } else if (REQUEST_SETTINGS == requestCode) {
            // Any result other than RESULT_OK, including a back press on the login screen, reports
            // status 1.
            if (resultCode == Activity.RESULT_OK) {
                webBridge.sendLoginStatus(0);
            } else {
                webBridge.sendLoginStatus(1);
            }
        } else if (REQUEST_SCAN == requestCode) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");

                Logger.logDebug("code==>>", content);
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Only content that starts with the cqck: prefix goes to the page, with
                        // code 0. Any other content, or an empty result, shows the failure dialog
                        // instead.
                        if (content.startsWith("cqck:")) {
                            webBridge.sendScanResult(content, 0, "成功");
                        } else {
                            showScanFailedDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showScanFailedDialog();
                }
            }
        } else if (requestCode == 10005 && resultCode == Activity.RESULT_OK) {
            // A 10005 result with RESULT_OK passes its serializable data extra on as this
            // activity's own result and closes the activity.
            OrderDetailBean orderDetailBean = (OrderDetailBean) data.getExtras().getSerializable("data");
            Intent intent = new Intent();
            intent.putExtra("data", orderDetailBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 显示扫描失败
     */
    private void showScanFailedDialog() {
        // Only informs the user: both callbacks are empty, so the page is not told that the scan
        // failed.
        new StyledMessageDialog()
                .setTitle("结果")
                .setInfo("未能识别的二维码，请重试")
                .setGravity(Gravity.CENTER)
                .setShowCancel(false)
                .setSureText("知道了")
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getSupportFragmentManager(), "scan");
    }

    /**
     * 启动扫码
     */
    private void startScanner() {
        Intent intent = new Intent(WebBridgeActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * Created once in initData to run assistant location for the WebView, and released in
     * onDestroy.
     */
    private AMapLocationClient locationClient = null;

    /**
     * 检查权限
     *
     * @param showDialog
     * @param info
     */
    @Override
    public void getLocation(final boolean showDialog, String info) {
        // Each permission path that succeeds calls startLocation(true). showDialog is only used
        // after a denial. The page's answer is sent from onLocationResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (com.github.dfqin.grantor.PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocation(true);
            } else {
                com.github.dfqin.grantor.PermissionsUtil.TipInfo rationale = new com.github.dfqin.grantor.PermissionsUtil.TipInfo("权限申请",
                        getString(R.string.public_gps_permission_ask_info), "拒绝", "去开启");
                com.github.dfqin.grantor.PermissionsUtil.requestPermission(this, new PermissionCallback() {
                            @Override
                            public void onDenied(String[] permissions) {
                                // With showDialog, the user can open settings, and cancelling
                                // reports code 1 with empty fields. Without showDialog, the page
                                // gets code 1 at once.
                                if (showDialog) {
                                    new StyledMessageDialog()
                                            .setTitle("定位权限申请")
                                            .setInfo(TextUtils.isEmpty(info) ? getString(R.string.public_gps_permission_ask_info1) : info)
                                            .setSureText("去授权")
                                            .setListener(new StyledMessageDialog.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    com.github.dfqin.grantor.PermissionsUtil.gotoSetting(activity);
                                                }

                                                @Override
                                                public void onCancel() {
                                                    webBridge.sendLocation("", "", "", "", "", "", 1, "用户取消了权限申请");
                                                }
                                            }).show(getSupportFragmentManager(), "showDialogNeedGPS");
                                } else {
                                    webBridge.sendLocation("", "", "", "", "", "", 1, "没有定位权限");
                                }
                            }

                            @Override
                            public void onGranted(String[] permissions) {
                                startLocation(true);
                            }
                        },
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, false, rationale);
            }
        } else {
            startLocation(true);
        }
    }

    private PoiSearch poiSearch;

    @Override
    public void showPoi(String lat, String lng) {
        PoiSearch.Query query;
        try {
            // Keyword, type and city are all empty, so the search is limited only by the 500 m
            // circle set below.
            query = new PoiSearch.Query("", "", "");
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rcode) {
                    // Only result code 1000 with a non-empty list answers code 0 with the list. An
                    // empty result and any other code both answer code 1 with a null list.
                    if (rcode == 1000) {
                        if (poiResult != null && poiResult.getPois().size() > 0) {
                            final ArrayList<PoiItem> poiList = poiResult.getPois();//返回poi列表
                            webBridge.sendPoiList(poiList, 0, "成功");
                        } else {
                            Logger.logDebug(TAG, "toPOIInfo():" + "无搜索结果");
                            webBridge.sendPoiList(null, 1, "无搜索结果");
                        }
                    } else {
                        Logger.logDebug(TAG, "toPOIInfo():" + "搜索失败");
                        webBridge.sendPoiList(null, 1, "搜索失败");
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }
            });//设置数据返回的监听器
            // lat and lng arrive as strings. A non-numeric value throws NumberFormatException, the
            // generic catch logs it, and the page gets no reply.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)), 500, true));
            //设置查询区域为以该点为圆心，其周围500米范围
            poiSearch.searchPOIAsyn();//开始搜索
        } catch (AMapException e) {
            Logger.logDebug(TAG, e.toString());
        } catch (Exception e) {
            Logger.logDebug(TAG, e.toString());
        }
    }

    @Override
    public void onLocationResult(AMapLocation aMapLocation) {
        String message;
        int code;
        // Coordinates and region fields are sent even on failure, with code 1, so the page has to
        // check the code before using them.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            message = "定位成功";
            code = 0;
        } else {
            message = "定位失败";
            code = 1;
        }
        webBridge.sendLocation(aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "",
                aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(),
                aMapLocation.getAdCode(), code, message);

    }

    @Override
    public void onLocationSaved(Location location, String info) {
        super.onLocationSaved(location, info);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // This branch runs only when injection left webUrl empty. A non-empty webUrl keeps the
            // current actionBarTitle.
            if (TextUtils.isEmpty(webUrl)) {
                actionBarTitle = intent.getExtras().getString("actionbar_title");
                webUrl = intent.getExtras().getString("web_url");
            }
        }

        setActionBarTitle(actionBarTitle);

        try {
            // The null checks keep a repeated initData from creating a second location client or
            // bridge.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.startAssistantLocation(binding.webview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (webBridge == null) {
            webBridge = new WebBridge(binding.webview, this);
            webBridge.setListener(this);
        }


        // The URL's own query parameters shape the setup: actionbar=hide hides the bar,
        // level_back=1 turns on in-page back navigation, and mallPay=1 fixes the referer and turns
        // on the client's back button.
        Map<String, String> params = UrlParamUtils.parseParams(webUrl);


        if ("hide".equals(params.get("actionbar"))) {
            refreshActionBar();
        }


        if ("1".equals(params.get("level_back"))) {
            levelBack = true;
        }

        boolean useBackBtn = false;
        String refer = "";
        if ("1".equals(params.get("mallPay"))) {
            useBackBtn = true;
            refer = "http://shop.example";
        } else {
            // Without mallPay, a referer parameter is URL-decoded and used. If there is none, the
            // value saved under APP_PAY_WEIXIN_REFERER is used, or an empty string.
            String referer = params.get("referer");
            if (TextUtils.isEmpty(referer)) {
                refer = (String) SpUtils.get("APP_PAY_WEIXIN_REFERER", "");
            } else {
                referer = URLDecoder.decode(referer);
                refer = referer;
            }
            useBackBtn = false;
        }


        requestHeaders = new HashMap<>();
        requestHeaders.put("Referer", refer);
        // Caching is off, so every load goes to the network. Universal and file-URL access stay
        // off, while plain file and content access are allowed.
        binding.webview.getSettings().setAppCacheEnabled(false);
        binding.webview.getSettings().setCacheMode(binding.webview.getSettings().LOAD_NO_CACHE);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setSupportMultipleWindows(false);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setDatabaseEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webview.getSettings().setAllowContentAccess(true);
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        binding.webview.setWebChromeClient(new CustomWebChromeClient(activity) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the progress bar hides. The close button shows only when the WebView has
                // history and levelBack is on, the same rule the back key follows.
                if (newProgress == 100) {
                    binding.webViewProgressBar.setVisibility(View.GONE);
                    if (binding.webview.canGoBack() && levelBack) {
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
                if (TextUtils.isEmpty(actionBarTitle)) {
                    setActionBarTitle(title);
                }
            }
        });

        binding.webview.setWebViewClient(new CustomWebViewClient(activity, requestHeaders, useBackBtn, refer));
        // The page reaches webBridge under the name CQCKWebBridge. Registering it before loadUrl
        // makes it available from the first page.
        binding.webview.addJavascriptInterface(webBridge, "CQCKWebBridge");


        String userInfoParams = buildUserInfoParams();
        // The placeholders are replaced before loading. jyt_user=1 becomes info= plus the encoded
        // user data, and jyt_location=1 becomes the lat, lng and adcode pairs; the second location
        // replace handles a bare jyt_location. With no saved location, ?a=1&jyt_location=1 becomes
        // ?a=1&lat=0.0&lng=0.0&adcode=.
        webUrl = webUrl.replace("jyt_user=1", userInfoParams);
        webUrl = webUrl.replace("jyt_location=1", buildLocationParams());
        webUrl = webUrl.replace("jyt_location", buildLocationParams());
        // 日志中隐去用户凭证
        Logger.logVerbose(TAG, webUrl.replace(userInfoParams, "info=***"));
        binding.webview.loadUrl(webUrl, requestHeaders);
    }


    @Override
    public void onDestroy() {
        // The location client is stopped and released before super.onDestroy. The WebView is
        // cleared and destroyed last.
        if (locationClient != null) {
            locationClient.stopAssistantLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
        binding.webview.clearCache(true);
        binding.webview.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history only when levelBack is on and there is history. Otherwise
        // the activity finishes, and the key event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack() && levelBack) {
                clearRightAction();
                binding.webview.goBack();// 返回前一个页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回
     */
    @Override
    public void onBackClicked() {
        // Same rule as the back key: web history first when levelBack allows it, otherwise close
        // the activity.
        if (binding.webview.canGoBack() && levelBack) {
            clearRightAction();
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * appbar右侧按钮
     *
     * @param title
     * @param url
     */
    @Override
    public void setNavRightButton(String title, String url) {
        // Tapping the right button opens url through the router's scheme filter. clearRightAction
        // removes the button on a web back step.
        setActionBarRightText(title);
        getActionBarRightText().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openRouterSchemeFilter(url);
            }
        });

    }

    @JavascriptInterface
    public void goBack() {
        // Closes the activity without setting a result.
        finish();
    }

    @Override
    public void closePage(Object o) {
        // Only a Boolean argument closes the page, and it always sets RESULT_OK whatever the value
        // is. Arguments of other types are ignored.
        if (o instanceof Boolean) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @JavascriptInterface
    public void shareLink(String link) {
        Logger.logVerbose("test", link);
        // The link is logged, then passed unchanged to the router's share screen.
        RouteNavigator.openShare(link);
    }

}
