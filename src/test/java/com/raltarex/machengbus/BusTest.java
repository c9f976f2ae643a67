package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;
import com.raltarex.zenlanex.activity.ZenlaNexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import api.zenlanex.ApiClientA;
import api.zenlanex.ApiClientB;
import app.util.SpUtils;
import db.DbUtil;
import standin.BusRoutes;
import standin.StandInServer;

/** The real-time bus screens against the stand-in bus backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BusTest {
    StandInServer server;
    BusRoutes bus;
    Application app;

    @Before
    public void startServer() {
        server = StandInServer.start();
        bus = BusRoutes.of(server);
        AppStart.pointAppAt(server);
        app = RuntimeEnvironment.getApplication();
        // the bus clients read their host once per process; each test has its own server
        ApiClientA.instance = null;
        ApiClientB.instance = null;
        at("08:00:00");
        // the user stands by the 中心广场 stop of line 1
        area(BusRoutes.CITY, "118.4921", "31.7001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The bus backend's clock (GMT+8). */
    void at(String time) {
        bus.clock = Clock.fixed(Instant.parse("2026-05-06T" + time + "Z").minusSeconds(8 * 3600), ZoneId.of("GMT+8"));
    }

    /** The place the app last located the user at (what RtbBaseActivity and the fragments read). */
    static void area(String city, String lng, String lat) {
        SpUtils.put("area_province", BusRoutes.PROVINCE);
        SpUtils.put("area_city", city);
        SpUtils.put("area_district", BusRoutes.DISTRICT);
        SpUtils.put("area_longitude", lng);
        SpUtils.put("area_latitude", lat);
        SpUtils.put("user_longitude", lng);
        SpUtils.put("user_latitude", lat);
    }

    <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("routed: " + route, intent);
        return start(type, intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    static boolean shows(Activity a, String text) {
        for (String t : AppStart.visibleTexts(a)) if (t.contains(text)) return true;
        return false;
    }

    @Test
    public void busHomeShowsTheNearestStopWithItsLinesAndPassengerLines() {
        ZenlaNexActivity home = open("/BUS/ZenlaNexActivity", ZenlaNexActivity.class);
        List<String> texts = AppStart.visibleTexts(home);
        AppStart.show(home, "bus_home");
        assertTrue(texts.toString(), texts.contains("中心广场"));
        assertTrue(texts.toString(), texts.contains("1路"));
        assertTrue(texts.toString(), texts.contains("K101路"));
    }
}
