/*
 * Drives the app from launch to its main screen against the test's local HTTP server, after each
 * test has set up that server's state, then checks what the home tab shows and what it stores. The
 * first test adds a category group and a config value, reads the server's notices back off the
 * screen, and fires two refreshes before settling to show that overlapping loads do not duplicate
 * parts. The second logs in, expires the token on the server, and follows started activities until
 * the login screen appears. The third stops the server so every request fails. All three use the
 * server field from ServerTest and the AppStart helpers; the paused looper means queued work runs
 * only when AppStart.settle is called.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.mobilebus.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.HomeFragment;
import app.util.AppContext;
import app.util.SpUtils;
import standin.StandInServer;

/** The main screen fed from the stand-in backend, and the envelope's rules. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BackendTest extends ServerTest {

    @Test
    public void homeTilesConfigAndNoticesComeFromTheServer() {
        // Group 900 is the parent that the child item names as its own parent id (900). The icon
        // URL points at this same server's host.
        StandInServer.Category group = StandInServer.Category.group(900, "城市服务", 9);
        group.child.add(StandInServer.Category.item(901, "定制公交", server.host() + "/img/custom.png", "/HOME/NoticeListActivity", 900, 1, true));
        server.state().categories.add(group);
        // The value is a JSON array held as a string, and the end of the test expects it stored in
        // SpUtils unchanged under the same key.
        server.state().config.put("APP_SERVICE_TEL", "[\"0712-1234567\"]");

        Activity main = AppStart.startToMainScreen();

        HomeFragment home = (HomeFragment) MainScreenTest.shownFragment(main);
        List<String> tiles = new ArrayList<>();
        for (MainCategoryBean tile : home.categoryAdapter.getItems()) {
            tiles.add(tile.getName());
        }
        assertTrue(tiles.toString(), tiles.contains("定制公交"));
        List<String> texts = AppStart.visibleTexts(main);
        boolean noticeShown = false;
        for (StandInServer.Notice notice : server.state().notices) {
            // The |= keeps the flag true once any single notice has both its title and its content
            // on screen, whatever order the notices come in.
            noticeShown |= texts.contains(notice.title) && texts.contains(notice.content);
        }
        assertTrue(texts.toString(), noticeShown);
        // two refreshes under way at once (a resume and the refresh event) still show each part once
        int parts = home.homeAdapter.getItemCount();
        home.refreshData();
        // Both calls are made before settle, so under the paused looper their requests are pending
        // at the same time.
        home.refreshData();
        AppStart.settle();
        assertEquals(parts, home.homeAdapter.getItemCount());
        assertEquals("[\"0712-1234567\"]", SpUtils.get("APP_SERVICE_TEL", ""));
        assertEquals(server.examineConfig(), SpUtils.get("APP_EXAMINE_CONFIG", ""));
    }

    @Test
    public void anExpiredTokenAsksForLoginAndClearsTheUser() {
        // log in through the app's own login screen, then let the server expire the token
        AppStart.logIn(server, "13900139000");
        server.expireToken(server.tokenFor("13900139000"));

        AppStart.startToMainScreen(); // asks for the user's info with the expired token
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips other activities started along the way until LoginActivity is found; the loop also
        // ends on null once the queue of started intents is empty.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("code 20001 opens the login screen", next != null);
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        assertNull(AppContext.getInstance().getUserInfoDao().getUserInfo());
    }

    @Test
    public void aNetworkFailureShowsTheAppsMessage() {
        // With the server stopped, every request the app makes fails to connect.
        server.stop();
        AppStart.startToMainScreen();
        // the home tab shows the message in its loading popup
        assertTrue(AppStart.visibleTextsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("网络连接失败，请重试！"));
    }
}
