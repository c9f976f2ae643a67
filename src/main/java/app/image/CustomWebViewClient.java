/*
 * Decides what happens when a page navigates. shouldOverrideUrlLoading tests the URL against a
 * fixed order of patterns, and the first match wins. A match either saves an image, closes the
 * activity, opens a payment-result screen, hands the URL to another app with an ACTION_VIEW
 * intent, or reloads it in this WebView with extra headers. The constructor values control the
 * branches: headers go on ordinary reloads, referer goes on the payment-host reload, and
 * finishAfterOpen decides whether the activity closes after an external app opens. Every SSL error
 * cancels the load.
 */
package app.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.route.RouteNavigator;
import app.util.AppUtils;
import app.util.ImageSaver;
import app.util.Logger;

public class CustomWebViewClient extends WebViewClient {
  public final String TAG = CustomWebViewClient.class.getSimpleName();
  public Activity activity;
  public Map<String, String> headers;
  public boolean finishAfterOpen;
  public String referer;

  public CustomWebViewClient(Activity activity, Map<String, String> headers, boolean finishAfterOpen, String referer) {
    this.activity = activity;
    this.headers = headers;
    this.finishAfterOpen = finishAfterOpen;
    this.referer = referer;
  }

  /**
   * Strips braces, splits on '&', then splits each pair at its first '=' only. For example,
   * "payId=7&slot=2&nfc=0" gives {payId=7, slot=2, nfc=0}, "a=b=c" maps a to "b=c", and a bare
   * "flag" maps to "".
   */
  public final Map<String, String> parseQuery(String query) {
    String[] s = query.replace("{", "").replace("}", "").split("&");
    Map<String, String> params = new HashMap<>();
    for (String i : s) {
      System.err.println("s:" + i);
      String[] ss = i.split("=", 2);
      params.put(ss[0], ss.length > 1 ? ss[1] : "");
    }
    return params;
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      String summary = String.format(
              "onReceivedError: ErrorCode=%d，%s ",
              error.getErrorCode(),
              error.getDescription());
    }
  }

  /**
   * Returning true means this method has handled the URL, and WebView loads nothing itself. Only
   * the final fallback returns false.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Logger.logInfo(TAG, "loading-->" + url);
    // An empty or null URL is consumed, so nothing loads.
    if (TextUtils.isEmpty(url)) {
      return true;
    }
    WebView.HitTestResult hitTestResult = view
            .getHitTestResult();
    if (url.endsWith("#down")) {
      ImageSaver.save(activity, url, null);
    } else if (url.indexOf("jyt://close_naviate_page") != -1) {
      activity.finish();
    } else if (url.startsWith("http://nfc_pay_success/?")) {
      // Takes the text between the first and second '?' as the query. slot and nfc are parsed as
      // integers for the route, and nfc equal to "0" also closes this activity.
      Map<String, String> params = parseQuery(url.split("\\?")[1]);
      String payId = params.get("payId");
      String slot = params.get("slot");
      String nfc = params.get("nfc");
      RouteNavigator.openIcCardRechargePaySuccess(payId, Integer.valueOf(slot), Integer.valueOf(nfc), activity, 10005);
      if (nfc.equals("0")) {
        activity.finish();
      }
    } else if (url.startsWith("alipays://")) {
      // Opens the URL in whichever app handles the scheme. If starting the activity throws, for
      // example because no app handles it, a toast is shown instead, and the URL is consumed
      // either way.
      try {
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        activity.startActivity(intent);
      } catch (Exception e) {
        AppUtils.showToastOnUiThread(activity, "请安装支付宝最新版！");
      }
      return true;
    } else if (url.startsWith("weixin://")) {
      try {
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        activity.startActivity(intent);
        if (finishAfterOpen) {
          activity.finish();
        }
      } catch (Exception e) {
        AppUtils.showToastOnUiThread(activity, "请安装微信最新版！");
      }
      return true;
    } else if (url.startsWith("https://wx.tenpay.com")) {
      // 微信H5支付判断
      if (finishAfterOpen) {
        // For the payment host, finishAfterOpen opens a new bridge page with "&mallPay=1"
        // appended. Otherwise the URL reloads in place with the constructor's referer as the
        // Referer header.
        RouteNavigator.openWebBridge("", url + "&mallPay=1");
      } else {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", referer);
        view.loadUrl(url, extraHeaders);
      }

    } else {
      // With a non-null hit test result, WebView loads the URL itself. Otherwise the URL is
      // reloaded here with the stored headers.
      if (hitTestResult != null) {
        return false;
      } else {
        view.loadUrl(url, headers);
      }
    }

    return true;
  }

  /**
   * 监听web access报错
   */
  @Override
  public void onReceivedError(WebView view, int errorCode,
                              String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description,
            failingUrl);
    Logger.logDebug(TAG, "failingUrl=" + failingUrl);
    // Stops the WebView when the failing URL uses either external-app scheme.
    if (failingUrl.startsWith("alipays://")) {
      view.stopLoading();
    } else if (failingUrl.startsWith("weixin://")) {
      view.stopLoading();
    }

  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Every certificate error aborts the load, so the page is never shown over a failed SSL check.
    handler.cancel();
  }

}
