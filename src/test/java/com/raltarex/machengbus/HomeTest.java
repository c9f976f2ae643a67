/*
 * Robolectric tests with a paused main looper that drive the home module's screens and check what
 * reaches the server and the local database. Each test interacts with a view, calls
 * AppStart.settle, then reads the started intents, toasts or visible texts. Screens started for a
 * result are built with nextForResult, which leaves the pending request in a one-element array;
 * giveBack later hands the finished screen's result back to the same caller, so the two must be
 * called in that order. withText and tap locate views by their exact text, and tap then climbs to
 * the nearest ancestor with a click listener.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserInfo;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.view.activity.AboutUsActivity;
import com.raltarex.mobilebus.main.view.activity.AccountManageActivity;
import com.raltarex.mobilebus.main.view.activity.AccountManageHeadsActivity;
import com.raltarex.mobilebus.main.view.activity.AdvActivity;
import com.raltarex.mobilebus.main.view.activity.CitySelectActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundAddActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundListActivity;
import com.raltarex.mobilebus.main.view.activity.LostFoundMineActivity;
import com.raltarex.mobilebus.main.view.activity.MainActivity;
import com.raltarex.mobilebus.main.view.activity.MainVisitActivity;
import com.raltarex.mobilebus.main.view.activity.MoreServiceActivity;
import com.raltarex.mobilebus.main.view.activity.NoticeInfoActivity;
import com.raltarex.mobilebus.main.view.activity.NoticeListActivity;
import com.raltarex.mobilebus.main.view.activity.SelectHeadImgActivity;
import com.raltarex.mobilebus.main.view.activity.SelectUserAreaActivity;
import com.raltarex.mobilebus.main.view.activity.ShareActivity;
import com.raltarex.mobilebus.main.view.activity.SuggestionActivity;
import com.raltarex.mobilebus.main.view.activity.SuggestionRecordActivity;
import com.raltarex.mobilebus.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import app.route.RouteNavigator;
import app.util.AppContext;
import guide.GuideConfig;
import standin.CommonRoutes;
import standin.HomeRoutes;
import standin.StandInServer;

/** The home module: profile, avatars, area, city, services, notices, lost and found, suggestions, share, ad, guest mode, guides. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest extends ServerTest {
    /**
     * The number each test registers on the server, logs in with and looks the user up by.
     */
    static final String PHONE = "13700137000";

    /** The screen a caller started for a result, built; the request is left on the caller's shadow. */
    <T extends Activity> T nextForResult(Activity caller, Class<T> type, ShadowActivity.IntentForResult[] request) {
        do { // plain starts and the system's permission requests are listed too
            request[0] = shadowOf(caller).getNextStartedActivityForResult();
        } while (request[0] != null && (request[0].requestCode < 0 || request[0].intent.getComponent() == null));
        assertNotNull("nothing started for a result, expected " + type.getSimpleName(), request[0]);
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        // Built from the requested intent itself, so the extras the caller set reach the new
        // screen; request[0] stays filled for a later giveBack.
        T activity = Robolectric.buildActivity(type, request[0].intent).setup().get();
        AppStart.settle();
        return activity;
    }

    /** Hands the finished screen's result back to its caller. */
    static void giveBack(Activity caller, ShadowActivity.IntentForResult request, Activity done) {
        // Only a finished screen has a final result. Passing the original request intent lets the
        // caller's shadow find which request code this result answers.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppStart.settle();
    }

    /**
     * Depth-first and pre-order: a TextView whose whole text equals the text wins before its
     * siblings, and the first match in child order is returned. Returns null when nothing matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * List rows often carry the listener on a parent rather than on the label. Climbing stops at
     * the first ancestor with a listener, or at the decor view when none has one, and that view is
     * clicked.
     */
    static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + AppStart.visibleTexts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle();
    }

    /**
     * The id must name an EditText. setText fires the field's text watchers, which is how the city
     * search filters in its test.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Starts the app to the main screen, then switches to the mine tab, which holds the profile
     * and menu items the tests open.
     */
    Activity mineTab() {
        Activity main = AppStart.startToMainScreen();
        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.settle();
        return main;
    }

    @Test
    public void homeAndAboutUsFromTheMineTabDialTheServicePhone() {
        // The server keeps the service phone as a JSON array string, and the screens show its
        // single entry.
        server.state().config.put("APP_SERVICE_TEL", "[\"0713-2900000\"]");
        AppStart.startToMainScreen(); // fetches the config; the home screen shows it from the next start
        Activity main = mineTab();
        TextView homeTel = main.findViewById(R.id.tv_tel);
        assertEquals("0713-2900000", homeTel.getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The empty loop above drains earlier starts, so the next started activity read is the one
        // this tap launches.
        homeTel.performClick();
        assertEquals("tel:0713-2900000", shadowOf(app).getNextStartedActivity().getDataString());
        main.findViewById(R.id.itemAboutUs).performClick();
        AboutUsActivity about = next(AboutUsActivity.class);
        tap(about, "0713-2900000");
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The home label starts an intent with tel: data; the about screen's number is also
        // expected to use ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0713-2900000", dial.getDataString());
        about.findViewById(R.id.tv_agreement).performClick();
        Intent protocol = shadowOf(app).getNextStartedActivity();
        // The agreement screen is checked only by its class name suffix.
        assertTrue(protocol.getComponent().getClassName().endsWith("ProtocolActivity"));
    }

    @Test
    public void accountManageSavesNicknameAreaAndABuiltInHead() throws Exception {
        server.addUser(PHONE).realName = "张三丰"; // certified: shown masked, kept on saving
        AppStart.logIn(server, PHONE);
        Activity main = mineTab();
        main.findViewById(R.id.iv_head_img).performClick();
        AccountManageActivity manage = next(AccountManageActivity.class);
        // A one-element array acts as an out-parameter, letting nextForResult return the screen
        // and still hand the request to giveBack. It is reused for each for-result start below.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];

        // the head chooser (with the built-in heads), then the built-in heads
        manage.findViewById(R.id.iv_head_img).performClick();
        AppStart.settle();
        SelectHeadImgActivity chooser = nextForResult(manage, SelectHeadImgActivity.class, request);
        // Opened from account management, the chooser shows the built-in heads entry; the chooser
        // test further down expects it hidden otherwise.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.tv_sys_heads).getVisibility());
        chooser.findViewById(R.id.tv_sys_heads).performClick();
        giveBack(manage, request[0], chooser);
        // Returning the chooser's result makes account management start the built-in heads screen
        // for a result of its own.
        AccountManageHeadsActivity heads = nextForResult(manage, AccountManageHeadsActivity.class, request);
        // The adapter's listener is called directly with the second item. The result extra resId
        // must then be that item's raw resource.
        heads.adapter.listener.onHeadClick(heads.headItems.get(1));
        heads.findViewById(R.id.btn_set_head).performClick();
        assertEquals(R.raw.main_ic_sys_head2, shadowOf(heads).getResultIntent().getIntExtra("resId", 0));
        giveBack(manage, request[0], heads);

        // the area wheels
        manage.findViewById(R.id.tv_area).performClick();
        AppStart.settle();
        SelectUserAreaActivity area = nextForResult(manage, SelectUserAreaActivity.class, request);
        // The province wheel stays where it opened, so the check expects it to be the cityMap key
        // 湖北省, with the city at index 1 of its list and a district after the last dash.
        area.cityWheel.setCurrentItem(1);
        area.findViewById(R.id.tv_confirm).performClick();
        String picked = shadowOf(area).getResultIntent().getStringExtra("area");
        assertTrue(picked, picked.startsWith("湖北省-" + area.cityMap.get("湖北省")[1] + "-"));
        giveBack(manage, request[0], area);
        // a district keeps its own code where a city of another province has one of the same name
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(("<root>"
                + "<province name=\"北京市\"><city name=\"北京市\"><district name=\"朝阳区\" zipcode=\"110105\"/></city></province>"
                + "<province name=\"吉林省\"><city name=\"长春市\"><district name=\"朝阳区\" zipcode=\"220104\"/></city></province>"
                + "</root>").getBytes(StandardCharsets.UTF_8)), area.new AreaHandler());
        // updateCity works from provinceNames, so the parsed provinces are set in document order.
        // With the first one current, the shared district name must resolve to the first
        // province's zipcode, 110105, not to 220104.
        area.provinceNames = new String[]{"北京市", "吉林省"};
        area.updateCity();
        assertEquals("110105", area.currentDistrictCode);

        // Saving is the action bar's right text; it sends the nickname, the picked area and the
        // built-in head together.
        type(manage, R.id.et_nickname, "小麻");
        manage.getActionBarRightText().performClick();
        AppStart.settle();

        StandInServer.User user = server.user(PHONE);
        assertEquals("小麻", user.userName);
        assertEquals("张三丰", user.realName);
        assertEquals(picked, user.area);
        // The head is sent as an upload, and its stored address is the server host, then /oss/,
        // then the upload key.
        assertTrue(user.headImg, user.headImg.startsWith(server.host() + "/oss/"));
        // The key after host/oss/ looks up the bytes the upload route kept. Their length must
        // match the built-in head resource, so the head picked above is the file that was sent.
        byte[] uploaded = CommonRoutes.of(server).uploads.get(user.headImg.substring((server.host() + "/oss/").length()));
        assertEquals(app.getResources().openRawResource(R.raw.main_ic_sys_head2).available(), uploaded.length);
        // Besides the server, the saved nickname and head address must also reach the local user
        // record.
        UserInfo local = AppContext.getInstance().getUserInfoDao().getUserInfo();
        assertEquals("小麻", local.userName);
        assertEquals(user.headImg, local.headImg);
    }

    @Test
    public void headChooserWithoutBuiltInHeadsOffersCameraAndAlbum() {
        // A bare activity serves as caller. Request code 1000 and false open the chooser without
        // its built-in heads entry.
        Activity lostFoundAdd = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.openSelectHeadImg(lostFoundAdd, 1000, false);
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectHeadImgActivity chooser = nextForResult(lostFoundAdd, SelectHeadImgActivity.class, request);
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_sys_heads).getVisibility());
        chooser.findViewById(R.id.tv_select_from_album).performClick();
        // Choosing the album sets the result extra to 2 and finishes the chooser.
        assertEquals(2, shadowOf(chooser).getResultIntent().getIntExtra("result", 0));
    }

    @Test
    public void citySelectListsTheServersCitiesAndStoresThePickedOne() {
        CitySelectActivity cities = open("/HOME/CitySelectActivity", CitySelectActivity.class);
        // The list holds the six cities the server returns. Letter index headers show among them,
        // and a county-level entry sits under the same letter as its city.
        assertEquals(6, cities.cities.size());
        List<String> texts = AppStart.visibleTexts(cities);
        assertTrue(texts.toString(), texts.contains("H") && texts.contains("黄冈市") && texts.contains("红安县"));
        // Each typed text replaces the last. The list then keeps only names containing it, so 麻 is
        // needed before 麻城市 can be tapped.
        type(cities, R.id.et_input, "黄");
        AppStart.settle();
        texts = AppStart.visibleTexts(cities);
        assertTrue(texts.toString(), texts.contains("黄冈市") && !texts.contains("麻城市"));
        type(cities, R.id.et_input, "麻");
        AppStart.settle();
        tap(cities, "麻城市");

        Location stored = AppContext.getInstance().getLocationDao().getUserLocation();
        assertNotNull(stored);
        // Opened by route, the screen stores the tapped city as the user location, with lat
        // compared to within 0.001. It also returns RESULT_OK and finishes.
        assertEquals("421181", stored.cityCode);
        assertEquals(31.173, stored.lat, 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertTrue(cities.isFinishing());
    }

    @Test
    public void cityPickedFromTheHomeTabIsReturnedNotStoredAndRefreshesHome() {
        Activity main = AppStart.startToMainScreen();
        main.findViewById(R.id.tv_city).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        CitySelectActivity cities = nextForResult(main, CitySelectActivity.class, request);
        // Request code 10002 marks the start from the home tab's city label. That path returns the
        // city as a serializable location extra and leaves the stored location empty.
        assertEquals(10002, request[0].requestCode);
        type(cities, R.id.et_input, "武");
        AppStart.settle();
        tap(cities, "武汉市");
        Location picked = (Location) shadowOf(cities).getResultIntent().getSerializableExtra("location");
        assertEquals("420100", picked.cityCode);
        assertNull(AppContext.getInstance().getLocationDao().getUserLocation());

        // back on the home tab, its requests carry the picked city: Wuhan's notice shows
        server.state().notices.add(new StandInServer.Notice(9, "武汉地铁换乘通知", "2号线换乘通道临时关闭。", "420100", "2026-12-01 08:00:00"));
        // The notice is added before the result is given back. The home tab only shows it if the
        // refresh the result triggers asks with city code 420100.
        giveBack(main, request[0], cities);
        List<String> texts = AppStart.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("武汉地铁换乘通知") && texts.contains("2号线换乘通道临时关闭。"));
    }

    @Test
    public void moreServiceFromTheHomeTileSavesTheHomeSet() {
        AppStart.logIn(server, PHONE);
        Activity main = AppStart.startToMainScreen();
        tap(main, main.getString(R.string.main_more));
        // The home tile's start carries the route path as an extra; the test then opens that route
        // itself.
        Intent filter = shadowOf(app).getNextStartedActivity();
        assertEquals("/HOME/MoreServiceActivity", filter.getStringExtra("path"));
        MoreServiceActivity more = open("/HOME/MoreServiceActivity", MoreServiceActivity.class);
        // Manage mode shows each tile's add or remove corner.
        more.findViewById(R.id.actionbar_tv_manage).performClick();
        AppStart.settle();
        corner(more, "包车服务").performClick();
        AppStart.settle();
        // An added service is appended to the first group, the home row, here as its seventh child
        // (index 6).
        assertEquals("包车服务", more.adapter.getItems().get(0).getChild().get(6).getName());
        androidx.recyclerview.widget.RecyclerView groups = more.findViewById(R.id.rv_service_all);
        // The groups list lays out only what is on screen. Scrolling to position 2 makes the tile
        // further down findable by text; scrolling back to 0 later brings the home row's copy
        // first again.
        groups.scrollToPosition(2);
        AppStart.settle();
        corner(more, "服务网点").performClick();
        AppStart.settle();
        // eight services are one too many for the home page
        more.findViewById(R.id.actionbar_tv_save).performClick();
        AppStart.settle();
        // The eighth home service is refused with a toast stating the limit of 7, and nothing is
        // saved.
        assertTrue(AppStart.lastToast(), AppStart.lastToast().contains("最多保留7项"));
        groups.scrollToPosition(0);
        AppStart.settle();
        corner(more, "服务网点").performClick(); // the first one shown is in the home row: removed
        AppStart.settle();
        more.findViewById(R.id.actionbar_tv_save).performClick();
        AppStart.settle();

        List<String> home = new ArrayList<>();
        // A fresh start of the main screen reads the saved set back. The test checks it through
        // the home fragment's category adapter items, not through the views.
        for (com.raltarex.commonsdk.entity.app.MainCategoryBean tile
                : ((app.main.ui.HomeFragment) MainScreenTest.shownFragment(AppStart.startToMainScreen())).categoryAdapter.getItems()) {
            home.add(tile.getName());
        }
        assertTrue(home.toString(), home.contains("包车服务") && !home.contains("服务网点"));
    }

    /** The add/remove corner of the first service tile showing the name. */
    static View corner(Activity activity, String name) {
        // withText returns the first match in view order, so the tile shown first wins. Climbing
        // stops at the nearest ancestor that contains an rl_add view.
        View tile = withText(activity.getWindow().getDecorView(), name);
        while (tile.findViewById(R.id.rl_add) == null) {
            tile = (View) tile.getParent();
        }
        return tile.findViewById(R.id.rl_add);
    }

    @Test
    public void noticeListOpensTheNotice() {
        NoticeListActivity list = open("/HOME/NoticeListActivity", NoticeListActivity.class);
        // Notice 0 of the server state is used because every city's list shows it.
        StandInServer.Notice first = server.state().notices.get(0); // one for every city
        tap(list, first.title);
        NoticeInfoActivity info = next(NoticeInfoActivity.class);
        // The notice body goes into the WebView through loadDataWithBaseURL and must be the
        // server's content unchanged.
        String html = shadowOf((android.webkit.WebView) info.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertEquals(first.content, html);
    }

    /** Picks a small photo for a form's picture grid: its add cell, the chooser's album, the gallery's answer. */
    void pickPhoto(Activity form) throws Exception {
        // Storage permissions are granted first, so tapping the add cell reaches the chooser
        // without a permission request.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        android.widget.GridView grid = form.findViewById(R.id.gv_add_image);
        // the add cell as the grid makes it (its icon, loaded by Glide, has no size here, so the grid lays out no cell)
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.iv_image).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The form starts the same chooser used for heads, without its built-in heads entry.
        SelectHeadImgActivity chooser = nextForResult(form, SelectHeadImgActivity.class, request);
        chooser.findViewById(R.id.tv_select_from_album).performClick();
        giveBack(form, request[0], chooser);
        // After the chooser answers with the album, the form starts its own ACTION_PICK request
        // for a gallery result.
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.jpg");
        // An 8 by 8 RGB JPEG written to the cache dir is the picture the gallery returns, as a
        // file URI.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        AppStart.settle();
    }

    @Test
    @org.robolectric.annotation.Config(shadows = CommonTest.ShadowGallery.class)
    public void aLostItemPostWithItsPhotoAppearsInMinePostsAndFoundItemsAreSearched() throws Exception {
        AppStart.logIn(server, PHONE);
        LostFoundAddActivity add = open("/HOME/LostFoundAddAc", LostFoundAddActivity.class);
        // Submitting the empty form is refused with a toast asking for the item name, and it is
        // checked before any other field.
        add.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("请填写物品名称", AppStart.lastToast());

        type(add, R.id.etName, "蓝色钱包");
        type(add, R.id.etPlace, "2路公交车");
        ((TextView) add.findViewById(R.id.tvTime)).setText("2026-12-10 09:00:00");
        type(add, R.id.etPhone, PHONE);
        type(add, R.id.etDes, "内有公交卡");
        pickPhoto(add);
        assertEquals(2, add.imageItems.size()); // the photo, then the add item
        Thread.sleep(1600); // the button takes one tap in 1.5 s
        add.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertTrue(add.isFinishing());

        // The user's own posts list must show the new item, with its image field holding exactly
        // the one uploaded address. The first row's picture view must be visible.
        RouteNavigator.openLostFoundMine();
        LostFoundMineActivity mine = next(LostFoundMineActivity.class);
        assertTrue(AppStart.visibleTexts(mine).toString(), AppStart.visibleTexts(mine).toString().contains("蓝色钱包"));
        assertEquals(CommonRoutes.of(server).uploaded, List.of(mine.adapter.getItems().get(0).getImg()));
        assertEquals(View.VISIBLE, ((ViewGroup) mine.findViewById(R.id.rvData)).getChildAt(0).findViewById(R.id.iv1).getVisibility());

        LostFoundListActivity found = open("/HOME/LostFoundListAct", LostFoundListActivity.class);
        String shown = AppStart.visibleTexts(found).toString();
        // The found list shows the server's existing items but not the new post. Searching 雨伞 then
        // keeps only matching rows.
        assertTrue(shown, shown.contains("雨伞") && shown.contains("黑色双肩包") && !shown.contains("蓝色钱包"));
        type(found, R.id.editSearch, "雨伞");
        found.findViewById(R.id.tvSearch).performClick();
        AppStart.settle();
        shown = AppStart.visibleTexts(found).toString();
        assertTrue(shown, shown.contains("雨伞") && !shown.contains("黑色双肩包"));
    }

    @Test
    public void lostAndFoundAsksForLoginFirst() {
        LostFoundListActivity found = open("/HOME/LostFoundListAct", LostFoundListActivity.class);
        // Opened without a logged-in user, the list finishes at once and starts the login screen.
        assertTrue(found.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSentSuggestionAppearsInTheRecordWithItsReply() throws Exception {
        AppStart.logIn(server, PHONE);
        Activity main = mineTab();
        main.findViewById(R.id.itemSuggestion).performClick();
        SuggestionActivity suggestion = next(SuggestionActivity.class);
        suggestion.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        // An empty suggestion is refused with a toast before anything is sent.
        assertEquals("请填写问题或意见信息", AppStart.lastToast());
        type(suggestion, R.id.et_info, "希望增加夜班车");
        Thread.sleep(1600); // the button takes one tap in 1.5 s
        suggestion.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertTrue(suggestion.isFinishing());

        // The reply must succeed, which needs the suggestion sent above to be stored under PHONE.
        // The record then shows both the text and the reply.
        assertTrue(HomeRoutes.of(server).reply(PHONE, "已转交线路规划部门"));
        RouteNavigator.openSuggestionRecord();
        SuggestionRecordActivity record = next(SuggestionRecordActivity.class);
        List<String> texts = AppStart.visibleTexts(record);
        assertTrue(texts.toString(), texts.contains("希望增加夜班车"));
        assertTrue(texts.toString(), texts.toString().contains("已转交线路规划部门"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = CommonTest.ShadowGallery.class)
    public void aPicturePickedForASuggestionIsUploadedAndSentWithIt() throws Exception {
        AppStart.logIn(server, PHONE);
        SuggestionActivity suggestion = open("/HOME/SuggestionActivity", SuggestionActivity.class);
        pickPhoto(suggestion);
        assertEquals(2, suggestion.images.size()); // the picture, then the add item

        type(suggestion, R.id.et_info, "站牌字迹不清");
        suggestion.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertTrue(suggestion.isFinishing());
        List<String> uploaded = CommonRoutes.of(server).uploaded;
        // The picture is uploaded once. The suggestion then carries that single address as a JSON
        // array string.
        assertEquals(1, uploaded.size());
        assertEquals("[\"" + uploaded.get(0) + "\"]", HomeRoutes.of(server).pictures(PHONE));
    }

    @Test
    public void theSuggestionRecordAsksForLoginWithoutAUser() {
        RouteNavigator.openSuggestionRecord();
        // With no logged-in user, the record screen opens and then starts the login screen itself.
        next(SuggestionRecordActivity.class);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("code 20001 opens the login screen", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void shareScreenSendsTheLinkBySmsAndNeedsWeChatOrQq() {
        RouteNavigator.openShare("https://share.example/line/1");
        ShareActivity share = next(ShareActivity.class);
        tap(share, share.getString(R.string.main_share_sms));
        Intent sms = shadowOf(share).getNextStartedActivity();
        // The SMS intent has smsto: data and a body ending in the detail label followed by the
        // shared link.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").endsWith("详情：https://share.example/line/1"));
        assertEquals("smsto:", String.valueOf(sms.getData()));
        tap(share, share.getString(R.string.main_share_wechat)); // WeChat is not installed here
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check read only the toast the third share target
        // shows.
        ShadowToast.reset();
        tap(share, share.getString(R.string.main_share_qq)); // nor is QQ (its stand-in)
        assertEquals(share.getString(R.string.main_share_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharePopupOfTheMineTabSendsTheAppLinkBySms() {
        Activity main = mineTab();
        main.findViewById(R.id.itemMyShare).performClick();
        AppStart.settle();
        // The mine tab's share option opens a dialog, so the SMS entry is searched for in that
        // dialog's window.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View sms = withText(popup, main.getString(R.string.main_share_sms));
        // As in tap, the label's ancestors are climbed to the one holding the click listener.
        while (!sms.hasOnClickListeners()) {
            sms = (View) sms.getParent();
        }
        sms.performClick();
        AppStart.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // The SMS body the popup sends must include a link.
        assertTrue(String.valueOf(next.getStringExtra("sms_body")), next.getStringExtra("sms_body").contains("http"));
    }

    @Test
    public void adPageGoesOnToHome() {
        AdvActivity adv = open("/HOME/AdvActivity", AdvActivity.class);
        // The ad page finishes and starts the main screen as soon as it opens.
        assertTrue(adv.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestModeAgreementThenLoginThenHome() {
        MainVisitActivity visit = open("/HOME/VisitActivity", MainVisitActivity.class);
        visit.findViewById(R.id.btnIntoMain).performClick();
        AppStart.settle();
        // Entering the app shows an agreement dialog. Confirming it leads to login, and logging in
        // there starts the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppStart.settle();
        LoginActivity login = next(LoginActivity.class);
        AppStart.fillLogin(login, server, PHONE);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestModeDeclinedStaysOnTheScreen() {
        MainVisitActivity visit = open("/HOME/VisitActivity", MainVisitActivity.class);
        visit.findViewById(R.id.btnIntoMain).performClick();
        AppStart.settle();
        // Cancelling the agreement starts nothing and keeps the guest screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        AppStart.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(visit.isFinishing());
    }

    @Test
    public void movieTicketGuideStepsOnTheMainScreen() {
        Activity main = AppStart.startToMainScreen();
        GuideConfig config = new GuideConfig();
        config.url = server.host() + "/img/guide.png";
        // Posting a GuideConfig under this event key makes the main screen show a guide with a
        // step button.
        LiveEventBus.get("SEND_MOVIE_TICKET_IMG_URL").post(config);
        AppStart.settle();
        View next = withText(main.getWindow().getDecorView(), "下一步 >");
        assertNotNull(AppStart.visibleTexts(main).toString(), next);
        ((View) next.getParent()).performClick();
        // The button's parent carries the click. After one step the button text is gone from the
        // screen.
        AppStart.settle();
        assertNull(withText(main.getWindow().getDecorView(), "下一步 >"));
    }
}
