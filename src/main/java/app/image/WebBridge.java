package app.image;

import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.amap.api.services.core.PoiItem;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppContext;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.SpUtils;

public class WebBridge {
    public final String TAG = WebBridge.class.getSimpleName();
    /**
     * The WebView that receives each evaluateJavascript call. It must be the one this bridge is
     * attached to, so that results reach the page that asked.
     */
    public WebView webView;
    public Activity activity;

    public WebBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * Receives every parsed request. It is null until setListener is called, and a message
     * arriving before then fails with the error callback.
     */
    public WebBridgeListener listener;
    /**
     * Each holds the id of the latest request of its kind, and "" until one arrives. A send method
     * called first still sends, using the empty id.
     */
    public String locationCallbackId = "";
    public String poiCallbackId = "";
    public String userInfoCallbackId = "";
    public String loginCallbackId = "";
    /**
     * callPhone, fetchPhoto and photo all store into this id, and both sendImageUrls and
     * sendPickResult answer on it. Whichever of those requests came last receives the result.
     */
    public String pickCallbackId = "";
    public String scanCallbackId = "";

    /**
     * fetchPhoto sets this to true, and photo copies it from the page's data. The host reads it
     * through isNeedUpload.
     */
    public boolean needUpload = false;
    /**
     * Holds "fetchPhoto" or "photo", whichever request came last, so the host can tell which
     * action started the pick.
     */
    public String lastPathSegment = "";

    /**
     * Wraps the result as {callbackId, responseData:{data, code, msg}}, passes the whole JSON to
     * the page function as one quoted string argument, and runs it on the UI thread. For example,
     * id "7" with code 0 calls _getMessageWithNative("{\"callbackId\":\"7\",...}"). The UI thread
     * is needed because JavascriptInterface calls arrive on another thread, and WebView methods
     * must run on its UI thread.
     */
    public final void sendCallback(String callbackId, Object object, int code, String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", object);
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);

            JSONObject jo =new JSONObject();
            jo.put("callbackId", callbackId);
            jo.put("responseData", jsonObject);

            Logger.logVerbose(TAG, callbackId);
            // Pass the payload as an escaped JS string literal
            final String script = "javascript:CQCKWebBridgeHandle._getMessageWithNative(" + JSONObject.quote(jo.toString()) + ")";
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null result callback means the script's return value is ignored.
                    webView.evaluateJavascript(script, null);
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent, and the page's handler for that id is
            // never called.
            e.printStackTrace();
        }
    }

    /**
     * Sends the URLs as data.imageUrls on the pick id. A null or empty list sends an empty data
     * object with the caller's code and message, and a failure while building replaces them with
     * code 1 and a fixed message.
     */
    public void sendImageUrls(List<String> urlList, int errorCode, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if(null != urlList && !urlList.isEmpty()) {
            try {
                for (int i = 0; i < urlList.size(); i++) {
                    jsonArray.put(urlList.get(i));
                }
                jsonObject.put("imageUrls", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 1;
                errorMsg = "数据组装异常";
            }
        }
        sendCallback(pickCallbackId, jsonObject, errorCode, errorMsg);
    }

    /**
     * Fills the location fields only when code is 0. Any other code sends empty data with the
     * caller's code and message.
     */
    public void sendLocation(String latitude, String longitude, String province, String city, String district, String adcode, int code, String errorMsg) {
        JSONObject jo = new JSONObject();
        try {
            if (code == 0) {
                jo.put("latitude", latitude);
                jo.put("longitude", longitude);
                jo.put("province", province);
                jo.put("city", city);
                jo.put("district", district);
                jo.put("adcode", adcode);
            }
            sendCallback(locationCallbackId, jo, code, errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Data is always empty. Code 1 sends the not-logged-in message, and every other code sends the
     * success message.
     */
    public void sendLoginStatus(int code) {
        JSONObject jsonObject = new JSONObject();
        if (1 == code) {
            sendCallback(loginCallbackId, jsonObject, code, "未登录");
        } else {
            sendCallback(loginCallbackId, jsonObject, code, "登录成功");
        }
    }

    /**
     * Works like sendImageUrls on the same pick id, but places the list under "result".
     */
    public void sendPickResult(List<String> picKResult, int errorCode, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        JSONArray imgVision = new JSONArray();
        if (null != picKResult && !picKResult.isEmpty()) {
            try {
                for (int i = 0; i < picKResult.size(); i++) {
                    imgVision.put(picKResult.get(i));
                }
                jsonObject.put("result", imgVision);
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = 1;
                errorMsg = "数据组装异常";
            }
        }
        sendCallback(pickCallbackId, jsonObject, errorCode, errorMsg);
    }

    /**
     * Each POI becomes an object with latitude, longitude, name from its title and address from
     * its snippet, at the same index. A null list sends an empty array, and a JSONException sends
     * nothing.
     */
    public void sendPoiList(List<PoiItem> list, int code, String msg) {
        JSONArray jsonArray = new JSONArray();
        try {
            if(null != list) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", list.get(i).getLatLonPoint().getLatitude());
                    jsonObject.put("longitude", list.get(i).getLatLonPoint().getLongitude());
                    jsonObject.put("name", list.get(i).getTitle());
                    jsonObject.put("address", list.get(i).getSnippet());
                    jsonArray.put(i, jsonObject);
                }
            }
            sendCallback(poiCallbackId, jsonArray, code, msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Sends the result under "result". If putting it fails, the callback is still sent with
     * whatever the object holds.
     */
    public void sendScanResult(String result, int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendCallback(scanCallbackId, jsonObject, code, msg);
    }

    /**
     * Reads the stored token and user info. code starts at 1 with the not-logged-in message and
     * becomes 0 only when user info exists. A token present without user info is still included,
     * but with code 1. The phone comes from the preference "PHONE", defaulting to "".
     */
    public void sendUserInfo() {
        UserToken userToken =  AppContext.getInstance().getUserTokenDao().getUserToken();
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        int code = 1;
        String msg = "未登录";
        try {
            if(null != userToken) {
                jsonObject.put("token", userToken.token);
            }
            if(null != userInfo) {
                jsonObject.put("userId", userInfo.userId);
                jsonObject.put("avater", userInfo.headImg);
                jsonObject.put("phone", SpUtils.get("PHONE",""));
                jsonObject.put("nickname", userInfo.userName);
                code = 0;
                msg = "成功";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendCallback(userInfoCallbackId, jsonObject, code, msg);
    }

    @JavascriptInterface
    public void webMessage(String s) {
        // Declared outside the try so the catch blocks can still answer the page with an error
        // once the id has been read.
        String callbackId = "";
        try {
            Logger.logVerbose(TAG, s);
            Uri uri = Uri.parse(s);
            String scheme = uri.getScheme();
            Logger.logVerbose(TAG, scheme);
            String host = uri.getHost();
            Logger.logVerbose(TAG, host);
            String lastPathSegment = uri.getLastPathSegment();
            Logger.logVerbose(TAG, lastPathSegment);
            String query = uri.getQuery();
            Logger.logVerbose(TAG, query);
            // If the query is not a JSON object, this throws before callbackId is set, so no error
            // callback is sent.
            JSONObject jsonObject = new JSONObject(query);
            callbackId = jsonObject.optString("callbackId");
            // "data" is optional and dd stays null without it. An action that reads dd then throws
            // a NullPointerException, and the generic catch turns it into an error callback.
            JSONObject dd = null;
            try {
                dd = jsonObject.getJSONObject("data");
            } catch (JSONException e) {
                Logger.logInfo(TAG, "data==null");
            }

            if ("cqck".equals(scheme)) {
                //地图相关
                if ("map".equals(host)) {
                    //获取地址
                    if ("getLocation".equals(uri.getLastPathSegment())) {
                        // The id is stored before the data fields are read, so a request with bad
                        // data still replaces the earlier pending location id.
                        locationCallbackId = jsonObject.getString("callbackId");
                        String tips = dd.getString("tips");
                        listener.getLocation(dd.getBoolean("showLocationAuthRequestAlert"), tips);
                    }

                    //地图App导航
                    else if ("toMap".equals(uri.getLastPathSegment())) {
                        listener.toMap(dd.getString("latitude"), dd.getString("longitude"));
                    }

                    //获取POI信息
                    else if ("getPOIInfo".equals(uri.getLastPathSegment())) {
                        poiCallbackId = jsonObject.getString("callbackId");
                        listener.showPoi(dd.getString("latitude"), dd.getString("longitude"));
                    }
                }

                //用户相关
                else if ("user".equals(host)) {
                    //获取用户信息
                    if ("fetchUserInfo".equals(uri.getLastPathSegment())) {
                        userInfoCallbackId = jsonObject.getString("callbackId");
                        listener.fetchUserInfo();
                    }

                    //登录
                    else if ("login".equals(uri.getLastPathSegment())) {
                        loginCallbackId = jsonObject.getString("callbackId");
                        listener.login();
                    }
                }

                //UI相关
                else if ("ui".equals(host)) {
                    //拨打电话
                    if ("callPhone".equals(uri.getLastPathSegment())) {
                        // The call-phone request reuses the pick id rather than having its own.
                        pickCallbackId = jsonObject.getString("callbackId");
                        List<String> phone = JsonUtils.fromJsonArray(dd.getJSONArray("phone").toString(), String.class);
                        listener.callPhone(phone);
                    }

                    //获取相册照片
                    else if ("fetchPhoto".equals(uri.getLastPathSegment())) {
                        this.lastPathSegment = lastPathSegment;
                        needUpload = true;
                        pickCallbackId = jsonObject.getString("callbackId");
                        String maxCount = dd.getString("maxCount");
                        // maxCount arrives as a string. A non-numeric value throws
                        // NumberFormatException, and the generic catch answers with the error
                        // callback.
                        listener.fetchPhoto(Integer.valueOf(maxCount));
                    }

                    else if ("push".equals(uri.getLastPathSegment())) {
                        //Android跳转的Activity路径
                        String targetPage = dd.getString("android");
                        // push, present, setTitle, setNavRightButton and closePage store no id, so
                        // the page hears back only when parsing fails.
                        listener.push(targetPage);
                    }
                    else if ("present".equals(uri.getLastPathSegment())) {
                        //Android跳转的Activity路径
                        String targetPage = dd.getString("android");
                        boolean needNav = dd.getBoolean("needNav");
                        listener.present(targetPage,needNav);
                    }

                    else if ("setTitle".equals(uri.getLastPathSegment())) {
                        listener.setTitle(dd.getString("title"));
                    } else if ("setNavRightButton".equals(uri.getLastPathSegment())) {
                        listener.setNavRightButton(dd.getString("title"), dd.getString("android"));
                    } else if ("scan".equals(uri.getLastPathSegment())) {
                        // businessType is read from the top-level JSON, not from data. When it is
                        // missing it stays "" and the scan still starts.
                        scanCallbackId = jsonObject.getString("callbackId");
                        String businessType = "";
                        try {
                            businessType = jsonObject.getString("businessType");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        listener.scan(businessType);
                    }

                    //拍照
                    else if ("photo".equals(uri.getLastPathSegment())) {
                        this.lastPathSegment = lastPathSegment;
                        pickCallbackId = jsonObject.getString("callbackId");
                        // The key is read exactly as "allowTakcPicture", so the page must send
                        // that spelling.
                        boolean allowTakePicture = dd.getBoolean("allowTakcPicture");
                        boolean allowFetchPhotoAlbum = dd.getBoolean("allowFetchPhotoAlbum");
                        int maxSize = dd.getInt("maxSize");
                        // Unlike fetchPhoto, which always sets needUpload to true, this action
                        // takes the flag from the page.
                        needUpload = dd.getBoolean("needUpload");
                        listener.takePhoto(allowTakePicture, allowFetchPhotoAlbum, maxSize, needUpload);
                    }

                    //关闭当前页面
                    else if ("closePage".equals(uri.getLastPathSegment())) {
                        boolean result = dd.getBoolean("result");
                        listener.closePage(result);
                    }
                }

                //数据相关
                else if ("data".equals(host)) {
                    //上传图片
                    if ("uploadPhoto".equals(uri.getLastPathSegment())) {
                        // This action only logs and sends no callback.
                        Logger.logDebug(TAG, "uploadPhoto-" + "已弃用");
                    }
                    //保存图片
                    else if("savePicture".equals(uri.getLastPathSegment())) {
                        // Converts the photos array to a List<String> before handing it to the
                        // listener.
                        List<String> photos = JsonUtils.fromJsonArray(dd.getJSONArray("photos").toString(), String.class);
                        listener.savePictures(photos);
                    }
                }
            }
        } catch (JSONException e) {
            // Both catches send code 1 with a fixed message when an id was already read, so the
            // page's handler still gets an answer.
            e.printStackTrace();
            if (!callbackId.isEmpty()) {
                sendCallback(callbackId, new JSONObject(), 1, "参数错误");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!callbackId.isEmpty()) {
                sendCallback(callbackId, new JSONObject(), 1, "参数错误");
            }
        }
    }

    /**
     * The host reads these after a photo or pick request, together with isNeedUpload, to decide
     * how to answer through the pick callback.
     */
    public String getLastPathSegment() {
        return lastPathSegment;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setListener(WebBridgeListener listener) {
        this.listener = listener;
    }
}
