package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** What the test classes share: a stand-in server of their own that the app points at, and the screens the app starts. */
public abstract class ServerTest {
    StandInServer server;
    Application app;

    @Before
    public void startServer() {
        server = StandInServer.start();
        AppStart.pointAppAt(server);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Builds the screen the app has just started, which must be of the given type. */
    <T extends Activity> T next(Class<T> type) {
        return build(type, shadowOf(app).getNextStartedActivity());
    }

    <T extends Activity> T build(Class<T> type, Intent intent) {
        assertNotNull("started: " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    /** Navigates the way the app does and builds the screen reached. */
    <T extends Activity> T open(Postcard postcard, Class<T> type) {
        postcard.navigation();
        return next(type);
    }

    <T extends Activity> T open(String route, Class<T> type) {
        return open(ARouter.getInstance().build(route), type);
    }
}
