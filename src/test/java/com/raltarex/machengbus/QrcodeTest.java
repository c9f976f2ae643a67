package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.view.QrcodeActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeShowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import standin.QrcodeRoutes;
import standin.StandInServer;

/** The ride code: the code itself, its state panels, records, detail, arrears, coupons, FAQ, other platforms' codes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrcodeTest {
    static final String PHONE = "13900139000";
    StandInServer server;
    QrcodeRoutes rides;
    Application app;

    @Before
    public void startServer() {
        server = StandInServer.start();
        rides = QrcodeRoutes.of(server);
        AppStart.pointAppAt(server);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation();
        return follow(type);
    }

    <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("started: " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    static Fragment panel(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The text the QR code on the image view holds. */
    static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        return new QRCodeReader().decode(bits, Map.of(DecodeHintType.CHARACTER_SET, "ISO-8859-1")).getText();
    }

    @Test
    public void rideCodeTabShowsAScannableCodeAndTheRideIsRecorded() throws Exception {
        server.addUser(PHONE).openBankAccount = true;
        AppStart.logIn(server, PHONE);
        Activity main = AppStart.startToMainScreen();
        main.findViewById(com.raltarex.mobilebus.main.R.id.main_tab_qrcode).performClick();
        QrcodeActivity qr = follow(QrcodeActivity.class);
        Fragment f = panel(qr);
        assertTrue(f instanceof QrcodeShowFragment);
        String code = decode(f.getView().findViewById(R.id.iv_qr_code));
        assertTrue(code.startsWith("MC" + server.user(PHONE).userId));

        // a tap on the countdown asks for a fresh code; the reader takes it once
        f.getView().findViewById(R.id.tv_count_down_refresh).performClick();
        AppStart.settle();
        String fresh = decode(f.getView().findViewById(R.id.iv_qr_code));
        assertTrue(!fresh.equals(code));
        assertNotNull(rides.scan(fresh, "1路", 200));
    }
}
