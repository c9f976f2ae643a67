package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.raltarex.db.entities.UserStatistics;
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
import com.raltarex.mobilebus.paymanage.view.SupportBankActivity;
import com.raltarex.mobilebus.paymanage.view.UpdateIdCardActivity;
import com.raltarex.mobilebus.paymanage.view.WXPayUnbindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.util.AppContext;
import standin.StandInServer;
import standin.Wallet2Routes;

/** Wallets, part 2: supported banks, ID card and face steps, opening a cloud card, real-name, CCB notice, unsigning, closing a wallet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Wallet2Test {
    static final String PHONE = "13800138000", BANK_PHONE = "13900139000";
    StandInServer server;
    Wallet2Routes wallet;
    Application app;

    @Before
    public void startServer() {
        server = StandInServer.start();
        wallet = Wallet2Routes.of(server);
        AppStart.pointAppAt(server);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    StandInServer.User logIn() {
        StandInServer.User u = server.addUser(PHONE);
        AppStart.logIn(server, PHONE);
        return u;
    }

    /** Navigates the way the app does (the postcard filled by extras) and starts the screen reached. */
    <T extends Activity> T open(Class<T> type, String route, Consumer<Postcard> extras) {
        Postcard p = ARouter.getInstance().build(route);
        extras.accept(p);
        p.navigation();
        return start(type);
    }

    <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("started: " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return a;
    }

    static String texts(Activity a) {
        return AppStart.visibleTexts(a).toString();
    }

    static void confirm() {
        AppStart.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        AppStart.settle();
    }

    /** The photo the camera screen hands back, then the crop screen, as the screen asks for them. */
    void takePhoto(Activity screen, View side, int shade) throws Exception {
        side.performClick();
        AppStart.settle();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Camera2Activity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "photo" + shade + ".jpg");
        Bitmap bm = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.rgb(shade, shade, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(com.raltarex.commonsdk.R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
        AppStart.settle();
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    // ------------------------------------------------------------------ J-pay-13, J-pay-20

    @Test
    public void supportedBanksOfTheChannel() {
        logIn();
        SupportBankActivity a = open(SupportBankActivity.class, "/PAY/SupportBankActivity", p -> p.withLong("channelId", 1));
        assertTrue(texts(a), AppStart.visibleTexts(a).contains("建设银行"));
        assertTrue(texts(a), AppStart.visibleTexts(a).contains("中国银行"));
        // an unknown channel shows the server's message and no banks
        SupportBankActivity none = open(SupportBankActivity.class, "/PAY/SupportBankActivity", p -> p.withLong("channelId", 9));
        assertFalse(texts(none), AppStart.visibleTexts(none).contains("建设银行"));
        assertEquals("渠道不存在: 9", AppStart.lastToast());
    }

    @Test
    public void ccbNoticeShowsTheAgreementAndAgreeingReturnsOk() {
        logIn();
        CCBNoticeActivity a = open(CCBNoticeActivity.class, "/PAY/CCBNoticeActivity", p -> { });
        assertTrue(texts(a), texts(a).contains("开立账户需完成实名认证"));
        a.findViewById(R.id.tv_agree).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
