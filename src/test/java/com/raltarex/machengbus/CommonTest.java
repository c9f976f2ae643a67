/*
 * Checks the shared web container and the native bridge its pages call, the older web screen,
 * agreements, HTML text, photo capture and picking, scheme links, push handling and the WeChat and
 * Alipay entry points, all against the test server. Robolectric's WebView neither loads pages nor
 * runs script, so the helpers stand in for it. fetch() downloads the last loaded URL with the same
 * headers, runPageScript() pulls the bridge call out of the page and sends it to the registered
 * interface, and answer() reads the last script the app evaluated. A test therefore opens a page,
 * fetches it, runs its script, settles, and only then reads the answer.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.act.PictureSelectorActivity;
import com.raltarex.commonsdk.act.ProtocolActivity;
import com.raltarex.commonsdk.act.ShowHtmlInfoActivity;
import com.raltarex.commonsdk.act.WebBridgeActivity;
import com.raltarex.commonsdk.arouter.RouterSchemeFilterActivity;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.machengbus.jpush.MBJPushMessageService;
import com.raltarex.machengbus.wxapi.WXPayEntryActivity;
import com.raltarex.machengbus.wxapi.WXJumpActivity;
import com.raltarex.mobilebus.main.view.activity.AboutUsActivity;
import com.raltarex.mobilebus.main.view.activity.MainActivity;
import com.raltarex.mobilebus.system.view.VersionInfoActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.image.WebBridge;
import app.storage.AppPaths;
import app.util.AppContext;
import app.util.ImageUtils;
import app.util.SpUtils;
import cn.jpush.android.api.NotificationMessage;
import standin.CommonRoutes;

/** Web container and its bridge, agreements, HTML text, pictures, camera, links, push and WeChat. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommonTest extends ServerTest {
    /**
     * The account the logged-in tests use; the page text and the bridge answers must echo it.
     */
    static final String PHONE = "13800138000";

    /**
     * The title and URL travel as route extras, the same way other screens open the container.
     */
    WebBridgeActivity openWeb(String url) {
        return open(ARouter.getInstance().build("/COMMON/WebBridgeActivity")
                .withString("actionbar_title", "网页").withString("web_url", url), WebBridgeActivity.class);
    }

    /** Plays the web engine: fetches the page the WebView was told to load, and returns it. */
    static String fetch(WebView web) throws Exception {
        // Line breaks in the loaded URL are encoded as %0A, so the request line stays a single
        // line.
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl().replace("\n", "%0A")).openConnection();
        // Copies the headers the app passed along with loadUrl, such as Referer, so the server
        // sees the request a real WebView would send.
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(c::setRequestProperty);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the page's bridge call on the interface the app registered, as its script does. */
    static void runPageScript(WebView web, String page) {
        // The non-greedy group captures the argument of the first webMessage('...') call in the
        // page. The assertion fails with the whole page as its message when no such call is found.
        Matcher m = Pattern.compile("CQCKWebBridge\\.webMessage\\('(.*?)'\\)").matcher(page);
        assertTrue(page, m.find());
        bridge(web, m.group(1));
    }

    static void bridge(WebView web, String message) {
        ((WebBridge) shadowOf(web).getJavascriptInterface("CQCKWebBridge")).webMessage(message);
        // Bridge handlers may queue work or network calls, so the looper is settled before any
        // answer is read.
        AppStart.settle();
    }

    static String answer(WebView web) {
        // Only the latest evaluated script is kept, so each check must come straight after the
        // call it belongs to.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    static void pick(FragmentActivity activity, String dialogTag, int position) {
        // The dialog is looked up by tag and its list laid out at 480x800, so the rows exist as
        // children. getChildAt takes a child index, which equals the adapter position only while
        // the list starts unscrolled.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertNotNull(dialogTag, dialog);
        RecyclerView list = dialog.getDialog().findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
        AppStart.settle();
    }

    @Test
    public void webPageGetsTheUserThroughTheBridge() throws Exception {
        AppStart.logIn(server, PHONE);
        // The server renders the current user into the page, which shows that the logged-in
        // session reaches the page's request.
        WebBridgeActivity page = openWeb(server.host() + "/h5/user?jyt_user=1");
        WebView web = page.findViewById(R.id.webview);
        String html = fetch(web);
        assertTrue(html, html.contains("当前用户 " + PHONE));

        runPageScript(web, html);
        String js = answer(web);
        // The reply goes back through _getMessageWithNative and carries the callback id user_1,
        // the phone number and the user's token.
        assertTrue(js, js.startsWith("javascript:CQCKWebBridgeHandle._getMessageWithNative("));
        assertTrue(js, js.contains("user_1") && js.contains(PHONE) && js.contains(server.tokenFor(PHONE)));
    }

    @Test
    public void webPageWithoutLoginIsAnsweredNotLoggedIn() throws Exception {
        WebBridgeActivity page = openWeb(server.host() + "/h5/user?jyt_user=1");
        WebView web = page.findViewById(R.id.webview);
        String html = fetch(web);
        assertTrue(html, html.contains("未登录"));
        runPageScript(web, html);
        // The JSON reply sits inside a script string, so its quotes appear escaped. Code 1
        // together with "未登录" means no user is logged in.
        assertTrue(answer(web), answer(web).contains("\\\"code\\\":1") && answer(web).contains("未登录"));
    }

    @Test
    public void webPageAsksForLoginAndHearsTheOutcome() {
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        String[] outcomes = {"未登录", "登录成功"};
        // Each round sends the same login request. A login screen closed without logging in must
        // be answered "未登录", and a completed login "登录成功", both under callback id login_1.
        for (String outcome : outcomes) {
            bridge(web, "cqck://user/login?{\"callbackId\":\"login_1\",\"data\":{}}");
            Intent toLogin = shadowOf(page).getNextStartedActivityForResult().intent;
            org.robolectric.android.controller.ActivityController<com.raltarex.mobilebus.login.view.LoginActivity> login =
                    Robolectric.buildActivity(com.raltarex.mobilebus.login.view.LoginActivity.class, toLogin).setup();
            if ("登录成功".equals(outcome)) {
                AppStart.fillLogin(login.get(), server, PHONE);
            } else {
                login.get().finish();
            }
            // The login screen's result is handed back under the intent that started it, so the
            // container matches it to its request.
            shadowOf(page).receiveResult(toLogin, shadowOf(login.get()).getResultCode(), shadowOf(login.get()).getResultIntent());
            AppStart.settle();
            assertTrue(answer(web), answer(web).contains("login_1") && answer(web).contains(outcome));
        }
    }

    @Test
    public void webPageUiCallsTitlePhoneMapAndClose() {
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        bridge(web, "cqck://ui/setTitle?{\"data\":{\"title\":\"充值订单\"}}");
        assertTrue(AppStart.visibleTexts(page).contains("充值订单"));

        // Two numbers make the container offer a bottom list; choosing index 1 must dial the
        // second number with ACTION_DIAL.
        bridge(web, "cqck://ui/callPhone?{\"callbackId\":\"c\",\"data\":{\"phone\":[\"0551-12345678\",\"0551-87654321\"]}}");
        pick(page, "ListBottomDialog", 1);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0551-87654321", dial.getDataString());

        bridge(web, "cqck://map/toMap?{\"data\":{\"latitude\":\"31.82\",\"longitude\":\"117.22\"}}");
        // No map app is installed under Robolectric, so the map request ends in a toast.
        assertEquals("未安装地图软件", AppStart.lastToast());

        // A result of true closes the page with RESULT_OK.
        bridge(web, "cqck://ui/closePage?{\"data\":{\"result\":true}}");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowGallery.class)
    public void webPageSavesItsPictures() throws Exception {
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A real 8x8 JPEG is encoded as a data URL, so the save path gets bytes it can actually
        // decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        String picture = "data:image/jpeg;base64," + java.util.Base64.getEncoder().encodeToString(jpeg.toByteArray());
        bridge(web, "cqck://data/savePicture?{\"data\":{\"photos\":[\"" + picture + "\"]}}");
        // The first option of the save dialog stores the picture; ShadowGallery takes the gallery
        // insert, and exactly one file ending "000.jpg" must then be in the files directory.
        pick(page, "onBridgeToSavePicture", 0);
        assertEquals("图像保存成功", AppStart.lastToast());
        File[] saved = app.getFilesDir().listFiles((dir, name) -> name.endsWith("000.jpg"));
        assertEquals(1, saved.length);
    }

    @Test
    public void payPageLinksCarryTheRefererOpenWeChatAndClose() {
        // A stored Referer is set as the Referer header on the page's first load.
        SpUtils.put("APP_PAY_WEIXIN_REFERER", "http://pay.example");
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://pay.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();

        String tenpay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1";
        // A payment-page link is intercepted and loaded again with the stored Referer header
        // added.
        assertTrue(client.shouldOverrideUrlLoading(web, tenpay));
        assertEquals(tenpay, shadowOf(web).getLastLoadedUrl());
        assertEquals("http://pay.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));

        // A weixin: link is intercepted and handed to the system as ACTION_VIEW, while the page
        // stays open.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx1"));
        Intent wechat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", wechat.getDataString());
        assertFalse(page.isFinishing());

        // The close link finishes the page.
        client.shouldOverrideUrlLoading(web, "jyt://close_naviate_page");
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPagePhotoFromTheCameraIsUploadedAndItsAddressAnswered() throws Exception {
        AppStart.logIn(server, PHONE);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        WebBridgeActivity page = openWeb(server.host() + "/h5/photo");
        WebView web = page.findViewById(R.id.webview);
        runPageScript(web, fetch(web));
        // Option 0 of the photo dialog is the in-app camera, started for a result.
        pick(page, "onBridgeToPhoto", 0);

        Intent toCamera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Camera2Activity.class.getName(), toCamera.getComponent().getClassName());
        Camera2Activity camera = Robolectric.buildActivity(Camera2Activity.class, toCamera).setup().get();
        TextureView preview = camera.findViewById(R.id.texture);
        // The preview needs a SurfaceTexture before the shutter can capture; the capture then
        // finishes with RESULT_OK and a non-empty file.
        preview.setSurfaceTexture(new SurfaceTexture(false));
        camera.findViewById(R.id.iv_camera).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent photo = shadowOf(camera).getResultIntent();
        assertTrue(new File(photo.getData().getPath()).length() > 0);

        // The photo goes back to the page, is uploaded once, and the answer for photo_1 carries
        // the uploaded address.
        shadowOf(page).receiveResult(toCamera, Activity.RESULT_OK, photo);
        AppStart.settle();
        assertEquals(1, CommonRoutes.of(server).uploaded.size());
        String js = answer(web);
        // Each slash of the address comes back as backslash-backslash-backslash-slash, since the
        // slash is escaped in the JSON and escaped again inside the script string.
        assertTrue(js, js.contains("photo_1") && js.contains(CommonRoutes.of(server).uploaded.get(0).replace("/", "\\\\\\/")));
    }

    @Test
    public void webPageAlbumOpensThePictureSelectorWhoseChoiceIsUploaded() throws Exception {
        AppStart.logIn(server, PHONE);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The page's max=3 reaches the selector as its maxPicCount, and the picker fragment sits
        // in fragment_container.
        WebBridgeActivity page = openWeb(server.host() + "/h5/photo?max=3");
        WebView web = page.findViewById(R.id.webview);
        runPageScript(web, fetch(web));
        pick(page, "onBridgeToPhoto", 1);

        Intent toAlbum = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), toAlbum.getComponent().getClassName());
        PictureSelectorActivity album = Robolectric.buildActivity(PictureSelectorActivity.class, toAlbum).setup().get();
        assertEquals(3, album.maxPicCount);
        assertNotNull(album.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        // the picker hands its choice to its host as PictureSelector does
        File picture = new File(app.getCacheDir(), "chosen.jpg");
        // A real 8x8 JPEG is written, so LocalMedia and the later compression read a valid image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(app, picture.getPath()));
        // Calls the host callback the way PictureSelector does when a choice is made. The host
        // finishes and returns the chosen media under "data", keeping the real path.
        album.onSelectFinish(new PictureCommonFragment.SelectorResult(Activity.RESULT_OK, PictureSelector.putIntentResult(chosen)));
        assertTrue(album.isFinishing());
        Intent data = shadowOf(album).getResultIntent();
        ArrayList<LocalMedia> result = data.getParcelableArrayListExtra("data");
        assertEquals(picture.getPath(), result.get(0).getRealPath());

        shadowOf(page).receiveResult(toAlbum, Activity.RESULT_OK, data);
        AppStart.settle();
        assertEquals(1, CommonRoutes.of(server).uploaded.size());
        // One upload and code 0 in the answer for photo_1 mean the chosen picture was uploaded.
        assertTrue(answer(web), answer(web).contains("photo_1") && answer(web).contains("\\\"code\\\":0"));

        // a page that wants no upload gets the picture itself
        WebBridgeActivity page2 = openWeb(server.host() + "/h5/photo?upload=0");
        // The same selector result is reused for a page with upload=0.
        WebView web2 = page2.findViewById(R.id.webview);
        runPageScript(web2, fetch(web2));
        pick(page2, "onBridgeToPhoto", 1);
        shadowOf(page2).receiveResult(shadowOf(page2).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        AppStart.settle();
        // The upload count stays at 1, showing that this page's picture was not uploaded.
        assertEquals(1, CommonRoutes.of(server).uploaded.size());
        // The expected data is the file compressed by compressFileToLimit with 80 and then
        // Base64-encoded. Only its first 40 characters are compared, with slashes escaped as in
        // the script string.
        String base64 = android.util.Base64.encodeToString(ImageUtils.compressFileToLimit(picture.getPath(), 80),
                android.util.Base64.DEFAULT);
        assertTrue(answer(web2), answer(web2).contains(base64.substring(0, 40).replace("/", "\\\\\\/")));
    }

    @Test
    public void webPageScanAnswersOnlyTheAppsOwnCodes() {
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        String[] codes = {"cqck:station=1024", "https://example.com/x"};
        // Each code is fed back as the scanner's "codedContent" result. The first uses the app's
        // own cqck: scheme, and the second is an outside URL.
        for (String code : codes) {
            bridge(web, "cqck://ui/scan?{\"callbackId\":\"scan_1\",\"data\":{}}");
            Intent toScanner = shadowOf(page).getNextStartedActivityForResult().intent;
            assertEquals(com.yzq.zxinglibrary.android.CaptureActivity.class.getName(), toScanner.getComponent().getClassName());
            shadowOf(page).receiveResult(toScanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
            AppStart.settle();
        }
        // After both scans the last answer still holds the first code, so the outside URL produced
        // no answer; instead a fragment tagged "scan" appears.
        assertTrue(answer(web), answer(web).contains("scan_1") && answer(web).contains("cqck:station=1024"));
        assertNotNull("an unknown code is refused", page.getSupportFragmentManager().findFragmentByTag("scan"));
    }

    @Test
    public void webPagePushAndRightButtonOpenTheScreensTheirLinksName() {
        WebBridgeActivity page = openWeb(server.host() + "/h5/user");
        WebView web = page.findViewById(R.id.webview);
        bridge(web, "cqck://ui/push?{\"data\":{\"android\":\"jyt://m.app.com/HOME/AboutUsActivity\"}}");
        // A jyt: link goes through RouterSchemeFilterActivity, which finishes at once and starts
        // the screen the link's path names.
        Intent filter = shadowOf(app).getNextStartedActivity();
        assertEquals(RouterSchemeFilterActivity.class.getName(), filter.getComponent().getClassName());
        RouterSchemeFilterActivity dispatcher = Robolectric.buildActivity(RouterSchemeFilterActivity.class, filter).setup().get();
        assertTrue(dispatcher.isFinishing());
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The right-hand button takes its title and link from the call. Tapping it goes through
        // the filter, which reopens the container with that URL as web_url.
        bridge(web, "cqck://ui/setNavRightButton?{\"data\":{\"title\":\"说明\",\"android\":\"" + server.host() + "/h5/help\"}}");
        TextView right = page.getActionBarRightText();
        assertEquals("说明", right.getText().toString());
        right.performClick();
        Robolectric.buildActivity(RouterSchemeFilterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent web2 = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBridgeActivity.class.getName(), web2.getComponent().getClassName());
        assertEquals(server.host() + "/h5/help", web2.getStringExtra("web_url"));
    }

    /** The device's gallery: takes the picture file in (Robolectric's image decoder reads no file descriptor). */
    @org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media.class)
    public static class ShadowGallery {
        @org.robolectric.annotation.Implementation
        protected static String insertImage(android.content.ContentResolver cr, String path, String name, String description) {
            // Returns a fixed content URI when the file exists and null otherwise, so the save
            // paths can tell success from failure without decoding the image.
            return new File(path).exists() ? "content://media/external/images/media/1" : null;
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowGallery.class)
    public void olderWebScreenUploadsItsCameraPhotoAndClosesOnItsLink() throws Exception {
        AppStart.logIn(server, PHONE);
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the older screen's camera intent
        // resolves to something.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The photo is written under AppPaths.rootDir, so the folder must exist first.
        new File(AppPaths.rootDir).mkdirs();
        Intent start = new Intent(app, com.raltarex.commonsdk.act.WebActivity.class)
                .putExtra("actionbar_title", "网页").putExtra("web_url", server.host() + "/h5/user?jyt_user=1");
        com.raltarex.commonsdk.act.WebActivity page = Robolectric.buildActivity(com.raltarex.commonsdk.act.WebActivity.class, start).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertTrue(fetch(web).contains("当前用户 " + PHONE));

        page.jsCallCamera("cam_1");
        Intent capture = shadowOf(page).getNextStartedActivityForResult().intent;
        // The capture intent names the output file through EXTRA_OUTPUT, and the fake camera
        // writes the JPEG to a file of the same last path segment under rootDir.
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo where the output address points
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", new File(AppPaths.rootDir, output.getLastPathSegment()));
        // The result data is null because the photo is found through the output address, as with
        // real camera apps.
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, null);
        AppStart.settle();
        assertEquals(1, CommonRoutes.of(server).uploaded.size());
        String url = CommonRoutes.of(server).uploaded.get(0);
        // The older screen answers by loading javascript:repair with the callback id and the
        // uploaded URL.
        assertEquals("javascript:repair('cam_1','" + url + "')", shadowOf(web).getLastLoadedUrl());

        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, "jyt://close_naviate_page"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void schemeLinkFromOutsideOpensItsRouteWithItsParameters() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jyt://m.app.com/SYSTEM/VersionInfoActivity?from=link"));
        link.setPackage(app.getPackageName());
        // The link resolves to a manifest alias whose target is RouterSchemeFilterActivity, and
        // the filter is started under that alias name.
        ActivityInfo alias = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(RouterSchemeFilterActivity.class.getName(), alias.targetActivity);
        Robolectric.buildActivity(RouterSchemeFilterActivity.class, link.setClassName(app, alias.name)).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VersionInfoActivity.class.getName(), next.getComponent().getClassName());
        // The link's query parameters become string extras on the started screen.
        assertEquals("link", next.getStringExtra("from"));

        // no link: nothing opens
        Robolectric.buildActivity(RouterSchemeFilterActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreementByKindAndByIdFromTheServer() {
        ProtocolActivity user = open(ARouter.getInstance().build("/COMMON/ProtocolActivity").withString("agreement", "user"), ProtocolActivity.class);
        WebView web = user.findViewById(R.id.webview);
        // The agreement text goes into the WebView through loadDataWithBaseURL, so it is compared
        // there and not fetched.
        assertEquals(server.state().agreements.get("user").content, shadowOf(web).getLastLoadDataWithBaseURL().data);

        // With "detail" and a protocolId, the title and content come from the server's agreement
        // for that id; here id 4 must give the "pay/quick" text.
        ProtocolActivity byId = open(ARouter.getInstance().build("/COMMON/ProtocolActivity").withString("agreement", "detail")
                .withLong("protocolId", 4), ProtocolActivity.class);
        assertTrue(AppStart.visibleTexts(byId).contains("快捷支付委托协议"));
        assertEquals(server.state().agreements.get("pay/quick").content,
                shadowOf((WebView) byId.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void htmlTextIsShown() {
        ShowHtmlInfoActivity info = open(ARouter.getInstance().build("/COMMON/ShowHtmlInfoActivity")
                .withString("title", "开户说明").withString("info", "<p>第一条</p><b>第二条</b>"), ShowHtmlInfoActivity.class);
        assertTrue(AppStart.visibleTexts(info).contains("开户说明"));
        TextView text = info.findViewById(R.id.tv_html_info);
        // The two HTML elements come out as plain text separated by a blank line.
        assertEquals("第一条\n\n第二条", text.getText().toString());
    }

    @Test
    public void routedObjectsTravelAsJson() {
        Map<Object, Object> map = new HashMap<>();
        map.put("name", "张三");
        map.put("certNo", "110101199001011234");
        // withObject stores the map as a JSON string extra, and the SerializationService must read
        // it back into an equal map.
        Postcard postcard = ARouter.getInstance().build("/COMMON/ShowHtmlInfoActivity").withObject("map", map);
        String json = postcard.getExtras().getString("map");
        Map<Object, Object> back = ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(json, new TypeWrapper<Map<Object, Object>>() {}.getType());
        assertEquals(map, back);
    }

    NotificationMessage push(String extras) {
        // Builds a notification with a fixed title and text; only the extras JSON changes between
        // tests.
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "账号通知";
        message.notificationContent = "您的账号已在其他设备登录";
        message.notificationExtras = extras;
        return message;
    }

    @Test
    public void logoutPushReachesTheMainScreenAndClearsTheUser() {
        Intent service = new Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.getPackageName());
        // The manifest must bind the push message action and the keep-alive action to the app's
        // two push services.
        assertEquals(MBJPushMessageService.class.getName(), app.getPackageManager().resolveService(service, 0).serviceInfo.name);
        Intent keepAlive = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(com.raltarex.machengbus.jpush.MBJPushService.class.getName(),
                app.getPackageManager().resolveService(keepAlive, 0).serviceInfo.name);
        // Reaching the main screen registers a receiver for the WeChat refresh action.
        AppStart.startToMainScreen();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(
                w -> w.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));
        AppStart.logIn(server, PHONE);
        MBJPushMessageService jpush = Robolectric.buildService(MBJPushMessageService.class).create().get();

        // another device's token changes nothing
        jpush.onNotifyMessageArrived(app, push("{\"biz_type\":\"logout\",\"token\":\"other\"}"));
        // A logout push carrying another token leaves the stored token in place.
        AppStart.settle();
        assertNotNull(AppContext.getInstance().getUserTokenDao().getUserToken());

        // With the current user's own token, the logout push clears both the token and the user
        // info.
        jpush.onNotifyMessageArrived(app, push("{\"biz_type\":\"logout\",\"token\":\"" + server.tokenFor(PHONE) + "\"}"));
        AppStart.settle();
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        assertNull(AppContext.getInstance().getUserInfoDao().getUserInfo());
    }

    @Test
    public void openedPushShowsItsPageFromTheMainScreen() {
        MBJPushMessageService jpush = Robolectric.buildService(MBJPushMessageService.class).create().get();
        String url = server.host() + "/h5/user";
        // Opening the push starts MainActivity and passes the notification title along as an
        // extra.
        jpush.onNotifyMessageOpened(app, push("{\"type\":\"other\",\"aUrl\":\"" + url + "\"}"));
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("账号通知", toMain.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        shadowOf(app).grantPermissions(AppStart.START_PERMISSIONS);
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Intent page = shadowOf(app).getNextStartedActivity();
        // MainActivity may start other screens first, so started activities are skipped until the
        // web container appears; if none appears, the loop ends at null and the assertion fails.
        while (page != null && !WebBridgeActivity.class.getName().equals(page.getComponent().getClassName())) {
            page = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals(url, page.getStringExtra("web_url"));
    }

    @Test
    public void weChatPayResultsShowTheirMessage() throws Exception {
        // WeChat hands a payment's result to <package>.wxapi.WXPayEntryActivity, which it must be able to start
        assertTrue(app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, WXPayEntryActivity.class), 0).exported);
        String[] expected = {"支付成功！", "支付取消！", "支付失败！"};
        // Codes 0, -2 and -1 map, in that order, to the success, cancel and failure toasts.
        int[] codes = {0, -2, -1};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            Bundle bundle = new Bundle();
            // The response goes through a Bundle and back, the way it arrives at the entry
            // activity; each result finishes the activity.
            resp.toBundle(bundle);
            entry.onResp(new PayResp(bundle));
            AppStart.settle();
            assertEquals(expected[i], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }

    @Test
    public void declaredReceiversTakeTheirBroadcasts() {
        // Alipay's token gone invalid: the stored Alipay login is cleared
        com.raltarex.db.entities.UserStatistics statistics = new com.raltarex.db.entities.UserStatistics();
        statistics.alipayUserId = "2088000000000001";
        statistics.alipayToken = "token";
        // A stored Alipay login must exist before the broadcast, so that clearing it can be seen.
        AppContext.getInstance().getUserStatisticsDao().insert(statistics);
        app.sendBroadcast(new Intent("com.alipay.android.phone.inside.LOGIN_TOKEN_INVALID"));
        AppStart.settle();
        // The invalid-token broadcast blanks the stored token to an empty string rather than
        // deleting the record.
        assertEquals("", AppContext.getInstance().getUserStatisticsDao().getUserStatistics().alipayToken);

        // the network lost: the no-network toast
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        // With both mobile and Wi-Fi info set to null, the connectivity broadcast finds no network
        // and shows the toast.
        shadowOf(connectivity).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.settle();
        assertEquals("当前无网络，请检查您的网络", AppStart.lastToast());
    }

    @Test
    public void miniProgramJumpTakesItsRoutedValuesAndPassesThrough() {
        // The route's values are bound to the jump activity's fields, and the activity finishes by
        // itself.
        WXJumpActivity jump = open(ARouter.getInstance().build("/app/jumpApplet").withString("type", "jztMp")
                .withString("mpOrginId", "gh_0123456789ab").withString("mpPath", "pages/index"), WXJumpActivity.class);
        assertEquals("gh_0123456789ab", jump.originId);
        assertEquals("pages/index", jump.miniProgramPath);
        assertTrue(jump.isFinishing());
    }
}
