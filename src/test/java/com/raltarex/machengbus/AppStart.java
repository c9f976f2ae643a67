package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.mobilebus.main.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppContext;
import app.util.AppUtils;
import app.util.SpUtils;
import standin.StandInServer;

/**
 * Starts the app in its host: the stand-in server, the app pointed at it through its own host
 * setting (APP_EXAMINE_CONFIG), the manifest's launcher through the real Application, then the
 * start chain to the main screen. Prints the screen's visible texts and writes a PNG of it under
 * target/screens/. With -Droute=/GROUP/Name (and -Dextras=k=v,...) it then opens that screen the
 * way the app does. Run: mvn -B test -Dtest=AppStart -Drobolectric.graphicsMode=NATIVE [-Droute=...] [-Dextras=...]
 * (without the graphics flag it prints the texts only).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart extends ServerTest {
    static final String[] START_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
            "android.permission.CAMERA"};

    /** The app's own host setting: the "mc" entry of APP_EXAMINE_CONFIG for this version. */
    static void pointAppAt(StandInServer server) {
        server.state().appVersion = AppUtils.getVersionName();
        SpUtils.put("APP_EXAMINE_CONFIG", server.examineConfig());
    }

    /** Launcher -> permissions granted -> /HOME/HomeActivity. */
    static Activity startToMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(START_PERMISSIONS);
        Robolectric.buildActivity(StartUpActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the start screen opens the main screen", next);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** Phone, SMS code (read from the server, as a user reads the SMS), agreement, log in. */
    static void fillLogin(Activity login, StandInServer server, String phone) {
        ((android.widget.EditText) login.findViewById(com.raltarex.mobilebus.login.R.id.login_et_phone)).setText(phone);
        login.findViewById(com.raltarex.mobilebus.login.R.id.login_tv_code).performClick();
        settle();
        ((android.widget.EditText) login.findViewById(com.raltarex.mobilebus.login.R.id.login_et_code)).setText(server.smsCodeFor(phone));
        SpUtils.put("AGREE_PRO" + AppUtils.getVersionCode(), "yes");
        ((android.widget.CheckBox) login.findViewById(com.raltarex.mobilebus.login.R.id.login_checkBox)).setChecked(true);
        login.findViewById(com.raltarex.mobilebus.login.R.id.login_btn_login).performClick();
        settle();
    }

    /** Opens the login screen by its route and logs in. */
    static void logIn(StandInServer server, String phone) {
        Application application = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/LOGIN/LoginActivity").navigation();
        fillLogin(Robolectric.buildActivity(com.raltarex.mobilebus.login.view.LoginActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get(), server, phone);
        assertNotNull("logged in", AppContext.getInstance().getUserTokenDao().getUserToken());
    }

    /** Runs the main looper (advancing its clock) while network answers arrive on other threads. */
    static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        return texts;
    }

    static List<String> visibleTextsOf(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts;
    }

    /** The text of the app's latest toast (a custom view). */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : String.join(" ", visibleTextsOf(toast.getView()));
    }

    /** Texts of the view's tree; shownOnly skips what is not on screen (a toast's view never is). */
    static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, shownOnly);
            }
        }
    }

    static void show(Activity activity, String name) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        if (org.robolectric.config.ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return; // pictures need -Drobolectric.graphicsMode=NATIVE (not on every machine)
        }
        try {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 854);
            Bitmap bitmap = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + file);
        } catch (Throwable noNativeGraphics) {
            System.out.println("== no PNG: " + noNativeGraphics);
        }
    }

    @Test
    public void start() {
        Activity main = startToMainScreen();
        assertEquals(MainActivity.class, main.getClass());
        show(main, "main");
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            Application app = RuntimeEnvironment.getApplication();
            Postcard postcard = ARouter.getInstance().build(route);
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    postcard.withString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            postcard.navigation();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertNotNull("no screen is routed at " + route, intent);
            Activity screen = Robolectric.buildActivity(postcard.getDestination().asSubclass(Activity.class), intent).setup().get();
            settle();
            show(screen, route.replace('/', '_'));
        }
    }
}
