/*
 * Drives the paymanage module's wallet screens under Robolectric against the per-test server, with
 * Wallet2Routes holding wallet state such as ID card data, WeChat contract times and pay
 * passwords. Tests log in, open screens by route through open with a lambda that fills the
 * postcard, and feed results from camera, crop, face and sub-screens back through activity
 * shadows. Photos are real JPEG files written to the cache dir, and the face step is checked by
 * fetching its page over HTTP. settle runs after each step so queued work and server replies
 * finish before toasts, view state or the server's user record are checked.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.commonsdk.camera.Camera2Activity;
import com.raltarex.commonsdk.camera.CropActivity;
import com.raltarex.mobilebus.login.view.LoginActivity;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.view.AliPayUnbindActivity;
import com.raltarex.mobilebus.paymanage.view.CCBNoticeActivity;
import com.raltarex.mobilebus.paymanage.view.LogoffOperateActivity;
import com.raltarex.mobilebus.paymanage.view.LogoffWalletActivity;
import com.raltarex.mobilebus.paymanage.view.OpenJYTRealNameAuthenticationActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardOcrActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardSetPwdActivity;
import com.raltarex.mobilebus.paymanage.view.OpenYunCardSuccessActivity;
import com.raltarex.mobilebus.paymanage.view.PayCenterActivity;
import com.raltarex.mobilebus.paymanage.view.SupportBankActivity;
import com.raltarex.mobilebus.paymanage.view.UpdateIdCardActivity;
import com.raltarex.mobilebus.paymanage.view.WXPayUnbindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

import app.route.RouteNavigator;
import app.util.AppContext;
import standin.StandInServer;
import standin.Wallet2Routes;

/** Wallets, part 2: supported banks, ID card and face steps, opening a cloud card, real-name, CCB notice, unsigning, closing a wallet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Wallet2Test extends ServerTest {
    /**
     * The login phone, and a separate phone given to the bank when opening a card; its SMS code is
     * read back from the server.
     */
    static final String PHONE = "13800138000", BANK_PHONE = "13900139000";
    Wallet2Routes wallet;

    @Before
    public void setUp() {
        // Bound to this test's server, which ServerTest has already started.
        wallet = Wallet2Routes.of(server);
        // Camera and storage grants let the photo steps reach the camera screen without a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Login happens per test rather than in setUp, so payCenterAsksForLoginWithoutAUser can run
     * with nobody logged in.
     */
    StandInServer.User logIn() {
        // The user is added before logging in, and its record is returned so tests can set and
        // check its fields.
        StandInServer.User u = server.addUser(PHONE);
        AppStart.logIn(server, PHONE);
        return u;
    }

    /** Navigates the way the app does (the postcard filled by extras) and starts the screen reached. */
    <T extends Activity> T open(Class<T> type, String route, Consumer<Postcard> extras) {
        Postcard p = ARouter.getInstance().build(route);
        // extras may add nothing, as the p -> { } lambdas do.
        extras.accept(p);
        return open(p, type);
    }

    /**
     * Visible texts as one string, used as the message when an assertion fails.
     */
    static String texts(Activity a) {
        return AppStart.visibleTexts(a).toString();
    }

    static void confirm() {
        // settle first, so the confirm dialog has been shown before it is looked up.
        AppStart.settle();
        // Takes the most recently shown dialog, so confirm must be called right after the step
        // that opens the confirm dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        // The second settle lets the confirmed request finish.
        AppStart.settle();
    }

    /** The photo the camera screen hands back, then the crop screen, as the screen asks for them. */
    void takePhoto(Activity screen, View side, int shade, String choice) throws Exception {
        // side is the image view for one side of the card; tapping it starts the photo flow.
        side.performClick();
        AppStart.settle();
        // When choice is given, the screen first shows a take-or-select list in the fragment
        // tagged takeOrSelectPhoto, and the row whose text matches is tapped; null means the
        // screen goes straight to the camera.
        if (choice != null) {
            RecyclerView list = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("takeOrSelectPhoto").getView()
                    .findViewById(com.raltarex.commonsdk.R.id.rvList);
            for (int i = 0; i < list.getChildCount(); i++)
                if (AppStart.visibleTextsOf(list.getChildAt(i)).contains(choice)) list.getChildAt(i).performClick();
            AppStart.settle();
        }
        // The camera is started for a result by the screen and must be Camera2Activity.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Camera2Activity.class.getName(), camera.getComponent().getClassName());
        // Each shade gives its own file and colour, so shade 10 writes photo10.jpg filled with
        // rgb(10, 10, 200), and the two card sides differ.
        File photo = new File(app.getCacheDir(), "photo" + shade + ".jpg");
        Bitmap bm = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.rgb(shade, shade, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Real JPEG bytes, 40 by 25 pixels at quality 90, so code that decodes the file gets
            // an image.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries the file's URI as data; in response the screen starts the crop
        // screen for a result.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop screen is built from the screen's own crop intent and confirmed with btn_ok,
        // and its result code is passed back with no data.
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(com.raltarex.commonsdk.R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
        AppStart.settle();
    }

    /**
     * Reads the whole response as UTF-8; used to fetch the face page the app would show.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    // ------------------------------------------------------------------ J-pay-13, J-pay-20

    @Test
    public void supportedBanksOfTheChannel() {
        logIn();
        // channelId must be put as a long; channel 1 lists the banks checked below.
        SupportBankActivity a = open(SupportBankActivity.class, "/PAY/SupportBankActivity", p -> p.withLong("channelId", 1));
        assertTrue(texts(a), AppStart.visibleTexts(a).contains("建设银行"));
        assertTrue(texts(a), AppStart.visibleTexts(a).contains("中国银行"));
        // an unknown channel shows the server's message and no banks
        SupportBankActivity none = open(SupportBankActivity.class, "/PAY/SupportBankActivity", p -> p.withLong("channelId", 9));
        assertFalse(texts(none), AppStart.visibleTexts(none).contains("建设银行"));
        assertEquals("渠道不存在: 9", AppStart.lastToast());
    }

    @Test
    public void payCenterAsksForLoginWithoutAUser() {
        // Nobody is logged in here, so the pay centre finishes itself and starts the login screen.
        RouteNavigator.openPayCenter(true);
        PayCenterActivity center = next(PayCenterActivity.class);
        assertTrue(center.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ccbNoticeShowsTheAgreementAndAgreeingReturnsOk() {
        logIn();
        CCBNoticeActivity a = open(CCBNoticeActivity.class, "/PAY/CCBNoticeActivity", p -> { });
        assertTrue(texts(a), texts(a).contains("开立账户需完成实名认证"));
        a.findViewById(R.id.tv_agree).performClick();
        assertTrue(a.isFinishing());
        // Agreeing returns RESULT_OK to the screen that started this one for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    // ------------------------------------------------------------------ J-pay-22, J-pay-21

    @Test
    public void weChatNoPasswordPayIsCancelled() {
        StandInServer.User u = logIn();
        // Marking the user bound and storing a contract time lets the screen show that time and
        // offer unbinding.
        u.wxpayBind = true;
        wallet.wxContractTimes.put(u.userId, "2026-01-02 03:04:05");
        WXPayUnbindActivity a = open(WXPayUnbindActivity.class, "/PAY/WXPayUnbindActivity", p -> { });
        assertEquals("2026-01-02 03:04:05", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        a.findViewById(R.id.btn_unbind).performClick();
        // Unbinding asks first; confirm taps the sure button of that dialog.
        confirm();
        assertEquals("解约成功！", AppStart.lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.btn_unbind).getVisibility());
        // The server clears the user's WeChat flag.
        assertFalse(u.wxpayBind);
        // without a contract the server refuses and the screen stays as it was
        WXPayUnbindActivity again = open(WXPayUnbindActivity.class, "/PAY/WXPayUnbindActivity", p -> { });
        again.findViewById(R.id.btn_unbind).performClick();
        confirm();
        assertEquals("未开通微信免密支付", AppStart.lastToast());
        // A refused unbind leaves the button visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_unbind).getVisibility());
    }

    @Test
    public void alipayUnsigningAsksAlipayThenCancelsTheContract() throws Exception {
        StandInServer.User u = logIn();
        // Alipay binding needs the bound flag, an Alipay user id and a token on the user record.
        u.alipayBind = true;
        u.alipayUserId = "2088000000000001";
        u.alipayToken = "token";
        AliPayUnbindActivity a = open(AliPayUnbindActivity.class, "/PAY/AliPayUnbindActivity", p -> { });
        String shown = ((TextView) a.findViewById(R.id.tv_time)).getText().toString();
        long at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown).getTime();
        // The test accepts any shown time within 120000 ms, two minutes, of now, rather than a
        // fixed value.
        assertTrue(shown, Math.abs(System.currentTimeMillis() - at) < 120_000);
        // the signed statistics call the Alipay task makes first (native key, encrypted both ways)
        assertEquals("2088000000000001", alipayauth.AliAuthViewModel.fetchUserStatistics().alipayUserId);
        a.findViewById(R.id.btn_unbind).performClick();
        confirm();
        // Unsigning goes through further asynchronous steps, so settle is retried up to 40 times
        // until the success toast appears; the assertion after it fails if it never does.
        for (int i = 0; i < 40 && !"解绑成功！".equals(AppStart.lastToast()); i++) AppStart.settle();
        assertEquals("解绑成功！", AppStart.lastToast());
        assertEquals(View.GONE, a.findViewById(R.id.btn_unbind).getVisibility());
        // The server clears the user's Alipay flag.
        assertFalse(u.alipayBind);
    }

    // ------------------------------------------------------------------ J-pay-23, J-pay-24

    /** The wallet list, its close button and the closing screen it opens. */
    LogoffOperateActivity closeScreen(StandInServer.User u) {
        // The list of wallets the user can close.
        LogoffWalletActivity list = open(LogoffWalletActivity.class, "/PAY/LogoffWalletActivity", p -> { });
        // The account number is shown masked in the middle.
        assertTrue(texts(list), texts(list).contains("6217********8000"));
        RecyclerView rv = list.findViewById(R.id.recycleview);
        // getChildAt(0) is the first laid-out row; its close button asks to confirm and then
        // starts the closing screen for a result.
        rv.getChildAt(0).findViewById(R.id.pay_item_logoff_btn).performClick();
        confirm();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(LogoffOperateActivity.class.getName(), next.getComponent().getClassName());
        // The closing screen is built from the list's intent so its result can be checked later.
        LogoffOperateActivity op = Robolectric.buildActivity(LogoffOperateActivity.class, next).setup().get();
        AppStart.settle();
        return op;
    }

    /** SMS code, confirm, the face page (CCB), then the pay password. */
    void closeWith(LogoffOperateActivity op, String password) throws Exception {
        // Asking for the SMS code makes the server hold one for the login phone.
        op.findViewById(R.id.pay_logoff_btn_code).performClick();
        AppStart.settle();
        ((EditText) op.findViewById(R.id.pay_logoff_et_code)).setText(server.smsCodeFor(PHONE));
        // Submit asks to confirm; after confirming, the face page is started for a result.
        op.findViewById(R.id.btn_submit).performClick();
        confirm();
        Intent face = shadowOf(op).getNextStartedActivityForResult().intent;
        // The face page runs in WebBridgeActivity, named as a string here.
        assertEquals("com.raltarex.commonsdk.act.WebBridgeActivity", face.getComponent().getClassName());
        String url = null;
        // The URL is found by scanning every extra for the face path; the last match wins.
        for (String k : face.getExtras().keySet())
            if (String.valueOf(face.getExtras().get(k)).contains("/h5/face")) url = String.valueOf(face.getExtras().get(k));
        // Fetching the page checks that the server serves a passing face result.
        assertTrue(get(url).contains("人脸识别通过"));
        // A face result of RESULT_OK with no data leads to the pay password sheet.
        shadowOf(op).receiveResult(face, Activity.RESULT_OK, null);
        AppStart.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is the latest dialog; its PayPasswordView is found by walking down from the
        // window's decor view.
        PayPasswordView pwd = findView(sheet.getWindow().getDecorView(), PayPasswordView.class);
        // onPasswordFull is called directly, as if all digits had been typed.
        pwd.onPasswordFull(password);
        AppStart.settle();
    }

    static <V> V findView(View v, Class<V> type) {
        // Depth-first search that returns the first view of the type, the root included, or null
        // when there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void walletIsClosedWithSmsFaceAndPassword() throws Exception {
        StandInServer.User u = logIn();
        u.openBankAccount = true;
        // userId is a String holding a number, so it is parsed to the long key the password map
        // uses.
        wallet.setPayPassword(Long.parseLong(u.userId), "246810");
        LogoffOperateActivity op = closeScreen(u);
        // The closing screen shows the bank of the wallet being closed.
        assertEquals("建设银行", ((TextView) op.findViewById(R.id.pay_logoff_tv_type)).getText().toString());
        closeWith(op, "246810");
        assertTrue(op.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(op).getResultCode());
        // Closing empties the user's wallet accounts and clears openBankAccount.
        assertTrue(u.walletAccounts.isEmpty());
        assertFalse(u.openBankAccount);
    }

    @Test
    public void walletClosureRulesCodeAndPassword() throws Exception {
        StandInServer.User u = logIn();
        u.openBankAccount = true;
        wallet.setPayPassword(Long.parseLong(u.userId), "246810");
        LogoffOperateActivity op = closeScreen(u);
        // no code typed: nothing is asked of the server
        op.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("请输入验证码", AppStart.lastToast());
        // Waits so that the submit tap inside closeWith is accepted.
        Thread.sleep(1600); // the submit button takes one tap in 1.5 s (wall clock)
        // a wrong password is refused and the wallet stays open
        closeWith(op, "111111");
        // A wrong password is refused, the screen stays open and the single wallet account
        // remains.
        assertEquals("支付密码错误", AppStart.lastToast());
        assertFalse(op.isFinishing());
        assertEquals(1, u.walletAccounts.size());
    }

    // ------------------------------------------------------------------ J-pay-14 .. J-pay-19

    static final Wallet2Routes.IdCard CARD = new Wallet2Routes.IdCard("张三", "男", "汉", "19900101",
            "北京市东城区长安街1号", "110101199001011234", "北京市公安局东城分局", "2015.03.01-2035.03.01");

    @Test
    public void idCardPhotosAndFaceCheckLeadToTheCloudCardForm() throws Exception {
        logIn();
        // The server's card recognition returns CARD for this test.
        wallet.idCard = CARD;
        UpdateIdCardActivity a = open(UpdateIdCardActivity.class, "/PAY/UpdateIdCardActivity", p -> p.withLong("channelId", 1).withString("issuer", "CCB"));
        // Tapping sure before any photo only shows a toast.
        a.findViewById(R.id.btnSure).performClick();
        assertEquals("请先拍照！", AppStart.lastToast());
        // Two sides with different shades; null choice because this screen goes straight to the
        // camera.
        takePhoto(a, a.findViewById(R.id.iv_nation), 10, null);
        takePhoto(a, a.findViewById(R.id.iv_face), 90, null);
        // Waits past 1.5 s since the first tap on btnSure, so the next tap counts.
        Thread.sleep(1600);
        a.findViewById(R.id.btnSure).performClick();
        AppStart.settle();
        // The face page is started for a result by the screen.
        Intent face = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.raltarex.commonsdk.act.WebBridgeActivity", face.getComponent().getClassName());
        assertTrue(get(faceUrl(face)).contains("人脸识别通过"));
        shadowOf(a).receiveResult(face, Activity.RESULT_OK, null);
        // After the face result, the form is started with a plain start, so it is read from the
        // application's shadow.
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenYunCardActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("张三", form.getStringExtra("name"));
        assertEquals("110101199001011234", form.getStringExtra("idNumber"));
        // The collect id comes from the server and begins with IC.
        assertTrue(form.getStringExtra("idcardCollectId").startsWith("IC"));
    }

    @Test
    public void idCardRecognitionNeedsAReadableCard() throws Exception {
        logIn();
        // wallet.idCard is left as Wallet2Routes.of made it; the test expects recognition to find
        // no card.
        UpdateIdCardActivity a = open(UpdateIdCardActivity.class, "/PAY/UpdateIdCardActivity", p -> p.withLong("channelId", 1));
        takePhoto(a, a.findViewById(R.id.iv_nation), 10, null);
        takePhoto(a, a.findViewById(R.id.iv_face), 90, null);
        a.findViewById(R.id.btnSure).performClick();
        AppStart.settle();
        assertEquals("未识别到身份证信息，请重新拍摄", AppStart.lastToast());
        // No face page or other screen is started for a result.
        assertNull(nextForResult(a));
    }

    /** The next screen the activity itself started for a result (not the routed start that opened it). */
    static Intent nextForResult(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        // Each call removes entries from the shadow's queue, so later calls see only newer starts;
        // entries with a negative request code, as a plain start has, are skipped.
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null)
            if (r.requestCode >= 0) return r.intent;
        return null;
    }

    static String faceUrl(Intent face) {
        // Returns the first extra whose value contains the face path, or null when none does.
        for (String k : face.getExtras().keySet())
            if (String.valueOf(face.getExtras().get(k)).contains("/h5/face")) return String.valueOf(face.getExtras().get(k));
        return null;
    }

    /** Form -> bank check -> CRS step -> password and SMS -> wallet opened -> success screen. */
    @Test
    public void cloudCardIsOpenedStepByStep() throws Exception {
        StandInServer.User u = logIn();
        // The extras fill the form's identity rows; ethic is the key the screen reads.
        OpenYunCardActivity form = open(OpenYunCardActivity.class, "/PAY/OpenYunCardActivity", p -> p.withLong("channelId", 1)
                .withString("name", "张三").withString("idNumber", "110101199001011234").withString("sex", "男")
                .withString("ethic", "汉").withString("address", "北京市东城区长安街1号").withString("idcardCollectId", "IC1"));
        assertTrue(texts(form), texts(form).contains("张三"));
        RecyclerView rows = form.findViewById(R.id.rv_items);
        EditText card = null, phone = null;
        // The first row with an input field is taken as the card number and the last as the phone;
        // rows without et_open_info are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            EditText e = rows.getChildAt(i).findViewById(R.id.et_open_info);
            if (e == null) continue;
            if (card == null) card = e; else phone = e;
        }
        card.setText("6217000011112222333");
        phone.setText(BANK_PHONE);
        form.findViewById(R.id.btn_next).performClick();
        AppStart.settle();

        // The next step, started for a result, is OpenYunCardOcrActivity, the CRS step.
        Intent crsIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(OpenYunCardOcrActivity.class.getName(), crsIntent.getComponent().getClassName());
        OpenYunCardOcrActivity crs = Robolectric.buildActivity(OpenYunCardOcrActivity.class, crsIntent).setup().get();
        // tv_work opens an AlertDialog list, and item 1 is picked.
        crs.findViewById(R.id.tv_work).performClick();
        android.app.AlertDialog jobs = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(jobs).clickOnItem(1);
        ((EditText) crs.findViewById(R.id.et_address)).setText("北京市东城区长安街1号");
        crs.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(crs).getResultCode());
        // The CRS screen's result intent is handed back to the form, which then starts the
        // password screen.
        shadowOf(form).receiveResult(crsIntent, Activity.RESULT_OK, shadowOf(crs).getResultIntent());

        // The password screen is started by the form for a result.
        Intent pwdIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(OpenYunCardSetPwdActivity.class.getName(), pwdIntent.getComponent().getClassName());
        OpenYunCardSetPwdActivity pwd = Robolectric.buildActivity(OpenYunCardSetPwdActivity.class, pwdIntent).setup().get();
        AppStart.settle();
        // Asking for the code makes the server hold one for the bank phone.
        pwd.findViewById(R.id.tv_get_code).performClick();
        AppStart.settle();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("135790");
        ((EditText) pwd.findViewById(R.id.et_pwd_again)).setText("135791");
        ((EditText) pwd.findViewById(R.id.et_input_code)).setText(server.smsCodeFor(BANK_PHONE));
        // Different passwords are caught on the screen with a toast, before any request.
        pwd.findViewById(R.id.btn_sure).performClick();
        assertEquals(pwd.getString(R.string.pay_two_pwd_different), AppStart.lastToast());
        ((EditText) pwd.findViewById(R.id.et_pwd_again)).setText("135790");
        // Waits past 1.5 s so the second tap on btn_sure counts.
        Thread.sleep(1600);
        pwd.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();

        // The server opened one wallet account on the bank phone, with the chosen pay password
        // stored under its account id.
        assertTrue(u.openBankAccount);
        assertEquals(1, u.walletAccounts.size());
        assertEquals(BANK_PHONE, u.walletAccounts.get(0).openPhone);
        assertEquals("135790", wallet.payPasswords.get(u.walletAccounts.get(0).accountId));
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        // The success screen is started through the application, not for a result.
        OpenYunCardSuccessActivity done = next(OpenYunCardSuccessActivity.class);
        // The local user statistics record is updated as well as the server.
        assertTrue(AppContext.getInstance().getUserStatisticsDao().getUserStatistics().openBankAccount);
        assertFalse(done.isFinishing());
    }

    @Test
    public void cloudCardFormRulesEmptyFieldAndWrongCard() {
        logIn();
        OpenYunCardActivity form = open(OpenYunCardActivity.class, "/PAY/OpenYunCardActivity", p -> p.withLong("channelId", 1)
                .withString("name", "张三").withString("idNumber", "110101199001011234").withString("sex", "男"));
        // With fields still empty, next only shows a toast.
        form.findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        assertEquals("请完善信息！", AppStart.lastToast());
        RecyclerView rows = form.findViewById(R.id.rv_items);
        // the gender row is picked from its options
        for (int i = 0; i < rows.getChildCount(); i++)
            if (AppStart.visibleTextsOf(rows.getChildAt(i)).contains("男")) rows.getChildAt(i).findViewById(R.id.tv_open_info).performClick();
        AppStart.settle();
        // The gender options sit in a dialog fragment tagged ListInfoDialog; the second option is
        // picked.
        RecyclerView options = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ListInfoDialog")).getView()
                .findViewById(com.raltarex.commonsdk.R.id.rv_data);
        options.getChildAt(1).performClick();
        AppStart.settle();
        assertTrue(texts(form), AppStart.visibleTexts(form).contains("女"));
        // Every input row gets 12345, too short for a card number, so the card check fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            EditText e = rows.getChildAt(i).findViewById(R.id.et_open_info);
            if (e != null) e.setText("12345");
        }
        // Here an interrupt fails the test rather than being ignored.
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        form.findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        // The bad card number is caught and nothing is started for a result.
        assertEquals("银行卡号格式错误", AppStart.lastToast());
        assertNull(nextForResult(form));
    }

    @Test
    public void realNameIsAuthenticatedWithIdCardPhotos() throws Exception {
        StandInServer.User u = logIn();
        wallet.idCard = CARD;
        // This route ends in Act, not the full class name.
        OpenJYTRealNameAuthenticationActivity a = open(OpenJYTRealNameAuthenticationActivity.class, "/PAY/OpenJYTRealNameAuthenticationAct", p -> { });
        // This screen shows the take-or-select list first, so choice picks the take-photo row by
        // its text.
        takePhoto(a, a.findViewById(R.id.iv_nation), 10, "拍照");
        takePhoto(a, a.findViewById(R.id.iv_face), 90, "拍照");
        // The recognised name is shown on the screen.
        assertEquals("张三", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        // Submitting sends the recognised card and the uploaded photos to the server.
        a.findViewById(R.id.btnSubmit).performClick();
        AppStart.settle();
        assertEquals("110101199001011234", u.certNo);
        assertEquals("张三", u.realName);
        // The front photo's stored address lies under the server's image path.
        assertTrue(u.certFront.contains("/img/idcard/"));
        // The local user statistics record is marked authorized too.
        assertTrue(AppContext.getInstance().getUserStatisticsDao().getUserStatistics().authorized);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
