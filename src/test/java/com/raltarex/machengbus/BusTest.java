/*
 * Exercises the real-time bus screens against the bus routes and recorder that BusRoutes builds on
 * the test's server. setUp clears the BusApiClient and BusUploadApiClient singletons, fixes the
 * bus backend's clock, and stores the user's location in SpUtils, where the screens read it when
 * they load. The helpers start and settle activities, find and tap views by their visible text,
 * and build the intent the line screen expects. Each test then checks views, rows saved through
 * DbUtil, or what bus recorded (feedback, comments, reports, files, carsUser). Screens opened
 * through ARouter or by a tap are collected with next; screens started for a result are started by
 * hand from the captured intent, and their result is passed back with receiveResult.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.entity.zenlanex.BusLineHistoryBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.activity.ZenlaNexActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexDestinationActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexLineQueryActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexMoreActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexNearGuestActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexNearSiteActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexRealTimeActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSameNameSitesActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexSearchActivity;
import com.raltarex.zenlanex.activity.bus.ZenlaNexStopDetailsActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import api.zenlanex.BusApiClient;
import api.zenlanex.BusUploadApiClient;
import app.util.SpUtils;
import db.DbUtil;
import standin.BusRoutes;

/** The real-time bus screens against the stand-in bus backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BusTest extends ServerTest {
    /**
     * Route data and request recorder for this test. Tests change its lines, sites, clock,
     * failCode and carsUser, and read its feedback, comments, reports and files.
     */
    BusRoutes bus;

    @Before
    public void setUp() {
        bus = BusRoutes.of(server);
        // the bus clients read their host once per process; each test has its own server
        BusApiClient.instance = null;
        BusUploadApiClient.instance = null;
        at("08:00:00");
        // the user stands by the 中心广场 stop of line 1
        area(BusRoutes.CITY, "118.4921", "31.7001");
    }

    /** The bus backend's clock (GMT+8). */
    void at(String time) {
        // Turns a local wall time into an instant. For example, "08:00:00" parses as 08:00Z;
        // subtracting 8 h gives 00:00Z, which reads as 08:00 in GMT+8.
        bus.clock = Clock.fixed(Instant.parse("2026-05-06T" + time + "Z").minusSeconds(8 * 3600), ZoneId.of("GMT+8"));
    }

    /** The place the app last located the user at (what RtbBaseActivity and the fragments read). */
    static void area(String city, String lng, String lat) {
        // The same coordinates are written under both the area_ and the user_ keys, so a screen
        // reading either pair sees the same place.
        SpUtils.put("area_province", BusRoutes.PROVINCE);
        SpUtils.put("area_city", city);
        SpUtils.put("area_district", BusRoutes.DISTRICT);
        SpUtils.put("area_longitude", lng);
        SpUtils.put("area_latitude", lat);
        SpUtils.put("user_longitude", lng);
        SpUtils.put("user_latitude", lat);
    }

    /**
     * setup() takes the activity through create, start and resume; settle then runs posted work
     * and server responses before the caller reads any views.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    /**
     * Matches substrings, so shows(a, "1路") is also true when only "K101路" is visible; tests that
     * must rule a line out check the longer name instead.
     */
    static boolean shows(Activity a, String text) {
        for (String t : AppStart.visibleTexts(a)) if (t.contains(text)) return true;
        return false;
    }

    /** Taps the on-screen view showing the text (or the nearest clickable view holding it). */
    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("on screen: " + text + " in " + AppStart.visibleTexts(a), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppStart.settle();
    }

    static View find(View view, String text) {
        // Hidden subtrees are skipped, so text on a gone tab is never matched. The search is
        // depth-first and returns the first match in child order.
        if (!view.isShown()) return null;
        // Requires the whole text to be equal, unlike shows. EditTexts are excluded so that a
        // typed query is never tapped in place of a result.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Builds the extras that ZenlaNexRealTimeActivity reads. upDown 1 is the starting direction,
     * which 换向 turns to 2, and siteOrder picks the stop on the line; for example line(101, "1路",
     * 1, 3) opens at 中心广场 in these tests. With needWrite true, the line test finds one history row
     * for that stop.
     */
    static Intent line(int lineId, String name, int upDown, int siteOrder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenlaNexRealTimeActivity.class);
        intent.putExtra("lineId", lineId);
        intent.putExtra("lineName", name);
        intent.putExtra("upDown", upDown);
        intent.putExtra("siteOrder", siteOrder);
        intent.putExtra("needWrite", true);
        intent.putExtra("lineType", BusRoutes.REALTIME);
        return intent;
    }

    @Test
    public void busHomeShowsTheNearestStopWithItsLinesAndPassengerLines() {
        Activity main = AppStart.startToMainScreen();
        area(BusRoutes.CITY, "118.4921", "31.7001"); // where the main screen last located the user
        tap(main, "实时公交"); // the server's home tile, opened through the app's link filter
        // The tile's link first starts RouterSchemeFilterActivity, which then starts
        // ZenlaNexActivity; next takes them in that order.
        next(com.raltarex.commonsdk.arouter.RouterSchemeFilterActivity.class);
        ZenlaNexActivity home = next(ZenlaNexActivity.class);
        List<String> texts = AppStart.visibleTexts(home);
        AppStart.show(home, "bus_home");
        assertTrue(texts.toString(), texts.contains("中心广场"));
        assertTrue(texts.toString(), texts.contains("1路"));
        assertTrue(texts.toString(), texts.contains("K101路"));
    }

    @Test
    public void aTownWithoutRealTimeBusesSaysSo() {
        // Same coordinates as in setUp, but the city is one that BusRoutes does not serve.
        area("别的市", "118.4921", "31.7001");
        ZenlaNexActivity home = open("/BUS/ZenlaNexActivity", ZenlaNexActivity.class);
        assertTrue(shows(home, "当前城市暂未开通实时公交"));
    }

    @Test
    public void searchFindsLinesAndStopsAndKeepsTheChosenOne() {
        ZenlaNexActivity home = open("/BUS/ZenlaNexActivity", ZenlaNexActivity.class);
        tap(home, "搜索线路、站点");
        ZenlaNexSearchActivity search = next(ZenlaNexSearchActivity.class);
        ((EditText) search.findViewById(com.raltarex.zenlanex.R.id.et_input)).setText("广场");
        AppStart.settle();
        assertTrue(shows(search, "中心广场"));
        ((EditText) search.findViewById(com.raltarex.zenlanex.R.id.et_input)).setText("1路");
        AppStart.settle();
        tap(search, "1路(中心区)");
        ZenlaNexRealTimeActivity line = next(ZenlaNexRealTimeActivity.class);
        // 101 is 1路's id in BusRoutes, the same id the other tests pass to line().
        assertEquals(101, line.lineId);
        List<BusLineSiteSearchBean> history = DbUtil.findAll(BusLineSiteSearchBean.class);
        // Only the tapped result is saved, and its name is the first stored row.
        assertEquals("1路", history.get(0).getName());
    }

    @Test
    public void aLineShowsItsStopsItsNextBusAndTurnsAround() {
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        AppStart.show(line, "bus_line");
        // 08:00: the 08:00 bus leaves 火车站, 1135 m (4.5 min at 250 m/min) before 中心广场
        assertEquals("火车站", text(line, com.raltarex.zenlanex.R.id.tv_start_stop));
        assertEquals("东湖公园", text(line, com.raltarex.zenlanex.R.id.tv_end_stop));
        // 1135 m at 250 m/min is about 4.54 min, which the screen shows as "4", so the fraction is
        // dropped.
        assertEquals("4", text(line, com.raltarex.zenlanex.R.id.tv_middle_time));
        assertTrue(text(line, com.raltarex.zenlanex.R.id.tv_picket_value).contains("2.00元"));
        List<BusLineHistoryBean> history = DbUtil.queryAll(BusLineHistoryBean.class);
        assertEquals(1, history.size());
        assertEquals("中心广场", history.get(0).getSiteName());

        // ticketPrice counts hundredths of a yuan: 50 shows as 0.50元. It is changed before the
        // turn so that the reload after 换向 picks it up.
        bus.lines.get(0).ticketPrice = 50; // a fare below one yuan keeps its leading zero
        tap(line, "换向");
        assertEquals("东湖公园", text(line, com.raltarex.zenlanex.R.id.tv_start_stop));
        // Turning around swaps the two terminals and moves upDown from 1 to 2.
        assertEquals(2, line.upDown);
        String fare = text(line, com.raltarex.zenlanex.R.id.tv_picket_value);
        assertTrue(fare, fare.contains("0.50元"));
    }

    @Test
    public void beforeTheFirstBusTheLineSaysNotStarted() {
        at("05:00:00");
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        assertEquals("未发车", text(line, com.raltarex.zenlanex.R.id.tv_work_off));
    }

    @Test
    public void aBackendFailureShowsItsMessage() {
        // Every bus request now answers with code 500; the toast is the app's own text for that
        // failure.
        bus.failCode = 500;
        start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        assertEquals("服务繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreVehiclesListsEveryBusComing() {
        // At 08:01, and with the chosen stop sixth on the line, both running buses are still ahead
        // of that stop.
        at("08:01:00");
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 6));
        tap(line, "更多车辆");
        ZenlaNexMoreActivity more = next(ZenlaNexMoreActivity.class);
        // the 07:50 and 08:00 buses are both on their way to 东湖公园
        android.widget.Adapter buses = ((android.widget.ListView) more.findViewById(com.raltarex.zenlanex.R.id.lv_bus)).getAdapter();
        assertEquals(2, buses.getCount());
        // The first adapter item is the first bus listed; its plate code comes from BusRoutes.
        assertEquals("马A10161", ((com.raltarex.commonsdk.entity.zenlanex.BusRealTimeInfo) buses.getItem(0)).getPlateCode());
    }

    @Test
    public void stopDetailsListsItsLinesAndSwitchesAmongSameNameStops() {
        // ARouter starts the screen from its route path; next then picks up the activity it
        // started.
        ARouter.getInstance().build("/BUS/ZenlaNexStopDetailsActivity").withInt("siteId", 1003)
                .withString("siteName", "中心广场").navigation();
        ZenlaNexStopDetailsActivity stop = next(ZenlaNexStopDetailsActivity.class);
        assertTrue(shows(stop, "1路"));
        assertEquals(2, stop.stopDetailList.size()); // 1路 each way, once: no passenger line stops here
        assertTrue(shows(stop, "3个同名站点"));
        // Reads the button's own label and taps it, so the test does not depend on that wording.
        tap(stop, text(stop, com.raltarex.zenlanex.R.id.btn_same_name_site_change));
        // The picker is started for a result, so the test starts it by hand from the captured
        // intent.
        Intent pick = shadowOf(stop).getNextStartedActivityForResult().intent;
        ZenlaNexSameNameSitesActivity same = start(ZenlaNexSameNameSitesActivity.class, pick);
        assertEquals(3, same.siteAdapter.getCount());

        bus.lines.get(2).up.add(0, bus.sites.get(2)); // K101路 now leaves from this stop too
        // A second navigation with no siteName; the new screen loads again from the changed
        // routes.
        ARouter.getInstance().build("/BUS/ZenlaNexStopDetailsActivity").withInt("siteId", 1003).navigation();
        stop = next(ZenlaNexStopDetailsActivity.class);
        // Three rows: 1路 in each direction plus K101路 in the one direction where it now stops
        // here.
        assertEquals(3, stop.stopDetailList.size());
        assertEquals(3, stop.selectLineCarsList.size()); // each line's cars asked for once
    }

    @Test
    public void nearbyStopsAreThoseWithinTheSearchDistance() {
        ZenlaNexNearSiteActivity near = open("/BUS/ZenlaNexNearSiteActivity", ZenlaNexNearSiteActivity.class);
        assertTrue(shows(near, "中心广场"));
        // 人民医院 (580 m) and 师范学院 (650 m) lie beyond the 500 m the app asks for by default
        assertTrue(!shows(near, "人民医院") && !shows(near, "师范学院"));
    }

    @Test
    public void nearbyPassengerLines() {
        ZenlaNexNearGuestActivity guest = open("/BUS/ZenlaNexNearGuestActivity", ZenlaNexNearGuestActivity.class);
        assertTrue(shows(guest, "K101路"));
        assertTrue(shows(guest, "石桥镇"));
    }

    @Test
    public void lineQueryListsTheLinesOfAType() {
        ZenlaNexLineQueryActivity query = open("/BUS/ZenlaNexLineQueryActivity", ZenlaNexLineQueryActivity.class);
        assertTrue(shows(query, "1路") && shows(query, "2路"));
        // Because shows matches substrings, this check, not the previous one, is what proves K101路
        // is left out of this line type.
        assertTrue(!shows(query, "K101路"));
    }

    @Test
    public void stopListComesNearestFirstOnceLocatedAndFiltersByName() throws Exception {
        com.raltarex.zenlanex.activity.bus.ZenlaNexSiteQueryActivity query =
                open("/BUS/ZenlaNexSiteQueryActivity", com.raltarex.zenlanex.activity.bus.ZenlaNexSiteQueryActivity.class);
        android.widget.ListAdapter stops = ((android.widget.ListView) query.findViewById(com.raltarex.zenlanex.R.id.listview)).getAdapter();
        // The list stays empty until a location fix arrives.
        assertEquals(0, stops.getCount()); // no fix yet
        // the device's fix (by 东湖公园) as the AMap location client hands it to the screen's listener
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.7001);
        fix.setLongitude(118.5099);
        fix.setErrorCode(0);
        // Reaches the private locationListener field by reflection, so renaming that field breaks
        // this test.
        java.lang.reflect.Field listener = query.getClass().getDeclaredField("locationListener");
        listener.setAccessible(true);
        ((com.amap.api.location.AMapLocationListener) listener.get(query)).onLocationChanged(fix);
        AppStart.settle();
        // After the fix every stop is listed, nearest first: 东湖公园 sits at the fix, then 体育中心.
        assertEquals(bus.sites.size(), stops.getCount());
        assertEquals("东湖公园", ((BusLineSiteSearchBean) stops.getItem(0)).getName());
        assertEquals("体育中心", ((BusLineSiteSearchBean) stops.getItem(1)).getName());
        ((EditText) query.findViewById(com.raltarex.zenlanex.R.id.et_input)).setText("中心广场");
        AppStart.settle();
        assertEquals(3, stops.getCount());
    }

    @Test
    public void destinationReturnsTheChosenStop() {
        Intent intent = new Intent(app, ZenlaNexDestinationActivity.class);
        intent.putExtra("lineName", "1路");
        intent.putExtra("siteOrder", 2);
        // Three stops, each with an id and a viewSort; siteOrder 2 is 人民医院's viewSort.
        intent.putExtra("lineDetailsDataJson", "{\"id\":\"101\",\"siteDtos\":[{\"id\":1001,\"name\":\"火车站\",\"viewSort\":1},"
                + "{\"id\":1002,\"name\":\"人民医院\",\"viewSort\":2},{\"id\":1004,\"name\":\"市政府\",\"viewSort\":3}]}");
        ZenlaNexDestinationActivity destination = start(ZenlaNexDestinationActivity.class, intent);
        tap(destination, "火车站");
        // Confirming returns the tapped stop as JSON under the "SiteDtosBean" extra; 火车站's id is
        // 1001.
        destination.findViewById(com.raltarex.zenlanex.R.id.tv_sure).performClick();
        Intent result = shadowOf(destination).getResultIntent();
        assertEquals(1001, new Gson().fromJson(result.getStringExtra("SiteDtosBean"), SiteDtosBean.class).getId());
    }

    // ------------------------------------------------------------------ part 2

    @Test
    @org.robolectric.annotation.Config(shadows = CommonTest.ShadowGallery.class)
    public void feedbackFromALineIsFiledByTypeWithItsPictureAndListedAsMine() throws Exception {
        // A logged-in user, so the filed feedback can later be listed under 我的反馈.
        AppStart.logIn(server, "13700137000");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        tap(line, "反馈");
        com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackActivity types = next(com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackActivity.class);
        tap(types, "站点信息");
        // The issue screen is started for a result, so the test starts it from the captured
        // intent.
        Intent toIssue = shadowOf(types).getNextStartedActivityForResult().intent;
        com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackIssueActivity issue =
                start(com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackIssueActivity.class, toIssue);
        tap(issue, "站点名称错误");
        ((EditText) issue.findViewById(com.raltarex.zenlanex.R.id.etInfo)).setText("站牌写错了");
        // the empty slot opens the picture selector, which hands back the chosen picture
        issue.imageGrid.getChildAt(0).findViewById(com.raltarex.zenlanex.R.id.iv_image).performClick();
        Intent toAlbum = shadowOf(issue).getNextStartedActivityForResult().intent;
        assertEquals(com.raltarex.commonsdk.act.PictureSelectorActivity.class.getName(), toAlbum.getComponent().getClassName());
        // A real 8×8 JPEG on disk, so the upload has actual bytes to send.
        java.io.File picture = new java.io.File(app.getCacheDir(), "chosen.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> chosen = new java.util.ArrayList<>();
        chosen.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(app, picture.getPath()));
        // The selector hands back its chosen pictures as a list of LocalMedia under the "data"
        // extra.
        shadowOf(issue).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        issue.findViewById(com.raltarex.zenlanex.R.id.tvSubmit).performClick();
        // Settles up to ten times, stopping as soon as a feedback arrives; the picture upload and
        // the feedback filing do not finish in a single settle.
        for (int i = 0; i < 10 && bus.feedback.isEmpty(); i++) AppStart.settle();
        assertEquals(1, bus.feedback.size());
        // The feedback carries the uploaded file's server URL, f1.jpg being the first file stored,
        // rather than the local path.
        assertEquals(server.host() + "/mcrealbus/files/f1.jpg", bus.feedback.get(0).get("img").getAsString());
        assertEquals("站点名称错误", bus.feedback.get(0).get("issue").getAsString());
        // The stop name comes from the line screen opened at siteOrder 3.
        assertEquals("中心广场", bus.feedback.get(0).get("siteName").getAsString());

        // The types screen is still alive behind the issue screen, so it can be tapped again.
        tap(types, "我的反馈");
        com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackMineActivity mine = next(com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackMineActivity.class);
        assertTrue(AppStart.visibleTexts(mine).toString(), shows(mine, "站牌写错了"));
    }

    @Test
    public void aFeedbackWithoutAnIssueIsRefused() {
        AppStart.logIn(server, "13700137000");
        Intent intent = new Intent(app, com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackIssueActivity.class);
        com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType type = new Gson().fromJson("{\"id\":1,\"name\":\"到站时间\"}",
                com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType.class);
        // An issue type is given but no issue is tapped, which is the case being refused.
        intent.putExtra("IssueType", type);
        intent.putExtra("lineId", 101);
        intent.putExtra("upDown", 1);
        com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackIssueActivity issue =
                start(com.raltarex.zenlanex.activity.bus.ZenlaNexFeedbackIssueActivity.class, intent);
        issue.findViewById(com.raltarex.zenlanex.R.id.tvSubmit).performClick();
        AppStart.settle();
        assertEquals("请选择您遇到的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(bus.feedback.isEmpty());
    }

    @Test
    public void aLineCommentIsSubmittedWithItsTypes() {
        AppStart.logIn(server, "13700137000");
        ARouter.getInstance().build("/BUS/ZenlaNexCommentSubmitActivity").withInt("lineId", 101).navigation();
        com.raltarex.zenlanex.activity.bus.ZenlaNexCommentSubmitActivity comment =
                next(com.raltarex.zenlanex.activity.bus.ZenlaNexCommentSubmitActivity.class);
        // 表扬 is sent as adviseType "1".
        tap(comment, "表扬");
        ((EditText) comment.findViewById(com.raltarex.zenlanex.R.id.et_content)).setText("早高峰加密班次");
        comment.findViewById(com.raltarex.zenlanex.R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals(1, bus.comments.size());
        assertEquals("早高峰加密班次", bus.comments.get(0).get("content").getAsString());
        assertEquals("1", bus.comments.get(0).get("adviseType").getAsString());
        assertEquals(101, bus.comments.get(0).get("lineId").getAsInt());
        // A successful submit closes the screen.
        assertTrue(comment.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = CommonTest.ShadowGallery.class)
    public void aWrongLineInfoReportIsSentWithItsPhoto() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Round-trips through SelectLineDetailsData so the extra has the bean's own JSON form,
        // with no stops.
        String lineInfo = new Gson().toJson(new Gson().fromJson("{\"id\":\"101\",\"name\":\"1路\",\"upDown\":\"1\",\"siteDtos\":[]}",
                com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData.class));
        ARouter.getInstance().build("/BUS/ZenlaNexErrorTypeActivity").withString("lineInfo", lineInfo)
                .withInt("siteId", 1003).withString("siteName", "中心广场").navigation();
        com.raltarex.zenlanex.activity.bus.ZenlaNexErrorTypeActivity errorType =
                next(com.raltarex.zenlanex.activity.bus.ZenlaNexErrorTypeActivity.class);
        tap(errorType, "线路信息有误");
        com.raltarex.zenlanex.activity.bus.ZenlaNexErrorMoreActivity more =
                next(com.raltarex.zenlanex.activity.bus.ZenlaNexErrorMoreActivity.class);
        ((EditText) more.findViewById(com.raltarex.zenlanex.R.id.et_input)).setText("站点顺序不对");
        // the empty slot opens the camera; its photo fills the slot
        ((ViewGroup) more.findViewById(com.raltarex.zenlanex.R.id.gv_images)).getChildAt(0)
                .findViewById(com.raltarex.zenlanex.R.id.iv_image).performClick();
        Intent capture = shadowOf(more).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(app.getCacheDir(), "shot.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The camera result carries the photo's file URI as its data.
        shadowOf(more).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        more.findViewById(com.raltarex.zenlanex.R.id.tv_submit).performClick();
        for (int i = 0; i < 10 && bus.reports.isEmpty(); i++) AppStart.settle();
        assertEquals(1, bus.reports.size());
        assertEquals(server.host() + "/mcrealbus/files/f1.jpg", bus.reports.get(0).get("imageUrl").getAsString());
        // files maps each stored name to the bytes the server received.
        assertTrue(bus.files.get("f1.jpg").length > 0);
        assertEquals("站点顺序不对", bus.reports.get(0).get("details").getAsString());
        assertEquals("1路", bus.reports.get(0).get("lineName").getAsString());
        assertEquals("中心广场", bus.reports.get(0).get("siteName").getAsString());
    }

    @Test
    public void aLineInfoReportWithoutLineDetailsIsStillSent() {
        // No lineInfo extra at all; the report must still carry siteId and siteName.
        ARouter.getInstance().build("/BUS/ZenlaNexErrorTypeActivity").withInt("siteId", 1003).withString("siteName", "中心广场").navigation();
        tap(next(com.raltarex.zenlanex.activity.bus.ZenlaNexErrorTypeActivity.class), "线路信息有误");
        com.raltarex.zenlanex.activity.bus.ZenlaNexErrorMoreActivity more =
                next(com.raltarex.zenlanex.activity.bus.ZenlaNexErrorMoreActivity.class);
        ((EditText) more.findViewById(com.raltarex.zenlanex.R.id.et_input)).setText("站点顺序不对");
        more.findViewById(com.raltarex.zenlanex.R.id.tv_submit).performClick();
        AppStart.settle();
        assertEquals(1, bus.reports.size());
        assertEquals("中心广场", bus.reports.get(0).get("siteName").getAsString());
        assertEquals(1003, bus.reports.get(0).get("siteId").getAsInt());
    }

    @Test
    public void aTripIsPlannedToAPlaceAndItsRouteShown() {
        // the main screen agrees to AMap's privacy notice before any search
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(app, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(app, true);
        Intent toPlace = new Intent(app, com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity.class);
        toPlace.putExtra("name", "东湖公园");
        toPlace.putExtra("latitude", "31.700");
        toPlace.putExtra("longitude", "118.510");
        com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity plan =
                start(com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity.class, toPlace);
        android.widget.ListView routes = plan.findViewById(com.raltarex.zenlanex.R.id.lv_search_result);
        // One route to this place, and that search is saved to history once.
        assertEquals(1, routes.getAdapter().getCount());
        assertEquals(1, DbUtil.findAll(com.raltarex.commonsdk.entity.zenlanex.LinePlanSearchHistoryBean.class).size());
        routes.performItemClick(routes.getChildAt(0), 0, 0);
        com.raltarex.zenlanex.activity.bus.ZenlaNexLineDetailsActivity details =
                next(com.raltarex.zenlanex.activity.bus.ZenlaNexLineDetailsActivity.class);
        // 1.7 km at the stand-in's 20 km/h
        assertTrue(AppStart.visibleTexts(details).toString(), shows(details, "约6分钟"));
        // a plan's taxi leg gets a row of its own
        com.amap.api.services.route.BusStep taxi = new com.amap.api.services.route.BusStep();
        taxi.setTaxi(new com.amap.api.services.route.TaxiItem(2300, 420));
        // For this one-step list, position 1 is the taxi leg's row; the 2300 passed to TaxiItem
        // appears as the distance text.
        View row = new zenlanex.adapter.BusDetailAdapter(details, java.util.Collections.singletonList(taxi)).getView(1, null, null);
        assertEquals("打车2300米", ((TextView) row.findViewById(com.raltarex.zenlanex.R.id.tv_walk_distance_time)).getText().toString());
    }

    @Test
    public void aStartPlaceIsChosenBySearchingPlaces() {
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(app, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(app, true);
        com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity plan = start(com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity.class,
                new Intent(app, com.raltarex.zenlanex.activity.bus.ZenlaNexLinePlanActivity.class));
        plan.findViewById(com.raltarex.zenlanex.R.id.tv_start_place).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toSelect = shadowOf(plan).getNextStartedActivityForResult();
        com.raltarex.zenlanex.activity.bus.ZenlaNexSelectPlaceActivity select =
                start(com.raltarex.zenlanex.activity.bus.ZenlaNexSelectPlaceActivity.class, toSelect.intent);
        EditText input = select.findViewById(com.raltarex.zenlanex.R.id.et_input);
        input.setText("师范");
        // The search runs on the IME search action, not on a text change.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        tap(select, "师范学院");
        // The result carries the picked place's latitude as the string under MAP_LAT.
        assertEquals("31.7062", shadowOf(select).getResultIntent().getStringExtra("MAP_LAT"));
        // Passes the picker's result intent back to the plan screen as its activity result.
        shadowOf(plan).receiveResult(toSelect.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppStart.settle();
        assertEquals("师范学院", text(plan, com.raltarex.zenlanex.R.id.tv_start_place));
    }

    @Test
    public void homeIsSetByPickingAPointOnTheMap() {
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(app, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(app, true);
        com.raltarex.zenlanex.activity.bus.ZenlaNexCommonPlaceActivity places =
                open("/BUS/ZenlaNexCommonPlaceActivity", com.raltarex.zenlanex.activity.bus.ZenlaNexCommonPlaceActivity.class);
        places.findViewById(com.raltarex.zenlanex.R.id.tv_right_set_home).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toMap = shadowOf(places).getNextStartedActivityForResult();
        com.raltarex.zenlanex.activity.bus.ZenlaNexMapSelectActivity map =
                start(com.raltarex.zenlanex.activity.bus.ZenlaNexMapSelectActivity.class, toMap.intent);
        // the map is a renderer: the user's tap arrives as the map's click callback
        map.onMapClick(new com.amap.api.maps.model.LatLng(31.7061, 118.4926));
        AppStart.settle();
        // The address for the tapped point, as the server answers it.
        assertEquals("学院路88号", text(map, com.raltarex.zenlanex.R.id.tv_place_selected));
        map.findViewById(com.raltarex.zenlanex.R.id.btn_sure).performClick();
        shadowOf(places).receiveResult(toMap.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        AppStart.settle();
        List<com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean> saved =
                DbUtil.queryAll(com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean.class);
        assertEquals(1, saved.size());
        // Type 0 is the entry saved through the set-home control.
        assertEquals(0, saved.get(0).getType());
        assertEquals("学院路88号", saved.get(0).getName());
        assertTrue(shows(places, "学院路88号"));
    }

    @Test
    public void theLinesWebPageOpensFromTheLine() {
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        tap(line, "查看地图");
        com.raltarex.zenlanex.activity.ZenlaNexWebActivity web = next(com.raltarex.zenlanex.activity.ZenlaNexWebActivity.class);
        android.webkit.WebView page = web.findViewById(com.raltarex.zenlanex.R.id.webview);
        assertEquals(server.host() + "/mcrealbus/files/line-101.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = CommonTest.ShadowGallery.class)
    public void theLinesWebPageGetsTheAddressOfItsUploadedCameraPhoto() throws Exception {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ZenlaNexRealTimeActivity line = start(ZenlaNexRealTimeActivity.class, line(101, "1路", 1, 3));
        tap(line, "查看地图");
        com.raltarex.zenlanex.activity.ZenlaNexWebActivity web = next(com.raltarex.zenlanex.activity.ZenlaNexWebActivity.class);
        // OssConfig.APP_DIR is fixed when its class first loads, under the storage of the first test that ran
        web.imageDir = android.os.Environment.getExternalStorageDirectory() + "/machengbus/";
        new java.io.File(web.imageDir).mkdirs();
        // "r_1" is the id the page gets back in its javascript callback.
        web.jsCallCamera("r_1");
        Intent capture = shadowOf(web).getNextStartedActivityForResult().intent;
        // the camera app writes the photo to the file the screen handed it
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", new java.io.File(web.imageDir, web.imageFileName));
        // Null data: the photo is found through the file the screen chose, not through the result.
        shadowOf(web).receiveResult(capture, Activity.RESULT_OK, null);
        // Settles up to twenty times, until the WebView has loaded a javascript: URL.
        for (int i = 0; i < 20 && !shadowOf(web.webView).getLastLoadedUrl().startsWith("javascript:"); i++) AppStart.settle();
        // the OSS client put the photo into the upload host's bucket, and the page got its address there
        String key = bus.files.keySet().iterator().next();
        assertTrue(key, key.startsWith("ckappheadimg/repair/"));
        // The bytes uploaded equal temp.jpg in the app's files directory, so it is that copy that
        // gets sent.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new java.io.File(app.getFilesDir(), "temp.jpg").toPath()), bus.files.get(key)));
        // The callback has the form repair('<id>','<host>/<key>').
        assertEquals("javascript:repair('r_1','" + server.host() + "/" + key + "')", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void aLineFiledAsHomeShowsUnderFavouritesAndASeenLineUnderHistory() {
        AppStart.logIn(server, "13700137000");
        start(ZenlaNexRealTimeActivity.class, line(102, "2路", 1, 3)); // seen: goes to the history
        ZenlaNexActivity home = open("/BUS/ZenlaNexActivity", ZenlaNexActivity.class);
        // The first row in the nearby-lines list, and its collect control.
        View firstLine = ((ViewGroup) home.findViewById(com.raltarex.zenlanex.R.id.rv_data1)).getChildAt(0);
        firstLine.findViewById(com.raltarex.zenlanex.R.id.ll_right_collect).performClick();
        AppStart.settle();
        // The dialog is found by its fragment tag.
        app.dialog2.CollectStopDialog dialog = (app.dialog2.CollectStopDialog)
                home.getSupportFragmentManager().findFragmentByTag("CollectStopDialog");
        dialog.binding.btnHome.performClick();
        AppStart.settle();
        List<com.raltarex.commonsdk.entity.zenlanex.LineCollectBean> saved =
                DbUtil.queryAll(com.raltarex.commonsdk.entity.zenlanex.LineCollectBean.class);
        assertEquals(1, saved.size());
        assertEquals("home", saved.get(0).getMarker());
        // 1003 is 中心广场, the nearest stop set in setUp.
        assertEquals(1003, saved.get(0).getSiteId());

        home.findViewById(com.raltarex.zenlanex.R.id.tab_collection_show).performClick();
        AppStart.settle();
        assertTrue(AppStart.visibleTexts(home).toString(), shows(home, "1路"));
        // Cleared before the tab switch, so the final check sees only a value recorded by requests
        // made after this point.
        bus.carsUser = null;
        home.findViewById(com.raltarex.zenlanex.R.id.tab_history_show).performClick();
        AppStart.settle();
        assertTrue(AppStart.visibleTexts(home).toString(), shows(home, "2路"));
        assertEquals(SpUtils.get("userId", ""), bus.carsUser); // the live arrivals are asked for as the user
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * is not found.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
