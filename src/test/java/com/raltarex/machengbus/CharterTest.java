/*
 * Drives the charter and service-outlet screens under Robolectric against the test server, and
 * checks both what the screens show and what the server records. Each test opens its screen
 * through an ARouter route or by building it directly. The helpers then step through sub-screens
 * and dialogs the way a user would, handing each started-for-result screen's result back to the
 * screen that opened it. Looper mode is PAUSED, so after any step that queues work,
 * AppStart.settle() must run before the effect can be checked. The `state` routes object is
 * rebuilt per test and collects every charter the form submits.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.mobilebus.charter.R;
import com.raltarex.mobilebus.charter.view.CharterActivity;
import com.raltarex.mobilebus.charter.view.CharterAddressActivity;
import com.raltarex.mobilebus.charter.view.CharterDetailActivity;
import com.raltarex.mobilebus.charter.view.CharterListActivity;
import com.raltarex.mobilebus.charter.view.CharterRemarkActivity;
import com.raltarex.mobilebus.charter.view.CharterSuccessActivity;
import com.raltarex.mobilebus.main.view.activity.SelectUserAreaActivity;
import com.raltarex.mobilebus.network.view.NetworkDetailActivity;
import com.raltarex.mobilebus.network.view.NetworkListActivity;
import com.raltarex.mobilebus.network.view.NetworkSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Constructor;
import java.util.Calendar;

import app.util.SpUtils;
import standin.CharterRoutes;

/** Charter buses (the application form, its address and remark, my applications) and service outlets. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CharterTest extends ServerTest {
    /**
     * The account each test logs in with; the submit test also uses it to look up the server user
     * whose id the stored charter must carry.
     */
    static final String PHONE = "13800138000";
    /**
     * The server-side record of submitted charters. Tests read `charters` from it to check what
     * the form actually posted.
     */
    CharterRoutes state;

    @Before
    public void setUp() {
        // Bound to this test's server, so it only sees charters submitted during the current test.
        state = CharterRoutes.of(server);
        // Grants every permission listed in AppStart.START_PERMISSIONS before each test, so the
        // screens run with them already held.
        shadowOf(app).grantPermissions(AppStart.START_PERMISSIONS);
    }

    /**
     * Logs in first, then empties the queue of started activities, so next() returns the form and
     * not a screen started during login.
     */
    CharterActivity openForm() {
        AppStart.logIn(server, PHONE);
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build("/CHARTER/CharterActivity").navigation();
        return next(CharterActivity.class);
    }

    /**
     * Works for any TextView subclass; throws ClassCastException if the id names some other kind
     * of view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * In PAUSED mode the list is never laid out on its own, so measure and layout are forced here;
     * without them no view holder is bound and the lookup returns null. The 480x2000 area decides
     * how many rows get bound; a position outside it also yields null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The address screen for the form's row: an area from the area picker, then the street. */
    void pickAddress(CharterActivity form, int row, String area, String street) {
        // The row click starts the address screen for a result. The same intent is reused below to
        // build that screen and to return its result, so the form matches it to its request.
        form.findViewById(row).performClick();
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        CharterAddressActivity address = Robolectric.buildActivity(CharterAddressActivity.class, open).setup().get();
        address.findViewById(R.id.charter_tv_address).performClick();
        Intent areaPicker = shadowOf(address).getNextStartedActivityForResult().intent;
        // Tapping the address line must go to the area picker and nowhere else.
        assertEquals(SelectUserAreaActivity.class.getName(), areaPicker.getComponent().getClassName());
        // Plays the area picker: it returns RESULT_OK with the chosen area under the "area" extra.
        shadowOf(address).receiveResult(areaPicker, Activity.RESULT_OK, new Intent().putExtra("area", area));
        type(address, R.id.charter_et_address, street);
        address.findViewById(R.id.btn_submit).performClick();
        // Submitting finishes the address screen, and its result code and intent are then handed
        // back to the form under the original request.
        assertTrue(address.isFinishing());
        shadowOf(form).receiveResult(open, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    /** The date picker of a time row, moved the given days ahead, then OK. */
    static void pickTime(CharterActivity form, int row, int daysAhead) {
        // The row click shows an AlertDialog holding a DatePicker; the date is set on it directly,
        // because the dialog has no other way to enter one.
        form.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // Counts from today, and Calendar.add rolls over month ends, e.g. Jan 31 plus 1 day gives
        // Feb 1. Calendar.MONTH is zero-based, the same as DatePicker.updateDate expects.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Settling afterwards lets the form's row pick up the confirmed date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
    }

    /**
     * Depth-first in preorder, including the root itself. Returns the first match found, or null
     * when no view of that type is in the tree.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The car dialog: plus on the first type twice, then OK. */
    static void pickCars(CharterActivity form, int times) {
        // The dialog is a DialogFragment added under the tag "ListInfoDialog". It only exists
        // after settling, so the lookup has to follow settle().
        form.findViewById(R.id.charter_ll_car).performClick();
        AppStart.settle();
        DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ListInfoDialog");
        RecyclerView cars = dialog.getDialog().findViewById(R.id.rv_data);
        for (int i = 0; i < times; i++) {
            // Each press raises the count on the first car type by one. Two presses give the
            // "中巴(19座)2辆" that the submit test expects on the form.
            row(cars, 0).itemView.findViewById(R.id.charter_iv_plus).performClick();
        }
        dialog.getDialog().findViewById(R.id.dialog_btn_submit).performClick();
        AppStart.settle();
    }

    /**
     * The start date is fixed at one day ahead, so endDaysAhead decides whether the trip is valid.
     * A value of 2 gives an end after the start; 0 gives an end before it, which formRules uses to
     * get the server's refusal.
     */
    void fillForm(CharterActivity form, int endDaysAhead) {
        pickAddress(form, R.id.charter_tv_startposition, "湖北省黄冈市麻城市", "陵园路公交总站");
        pickAddress(form, R.id.charter_tv_endposition, "湖北省武汉市江岸区", "汉口火车站");
        pickTime(form, R.id.charter_tv_starttime, 1);
        pickTime(form, R.id.charter_tv_endtime, endDaysAhead);
        // The first rent-type button; the stored charter then has rentType 1, and the detail
        // screen shows it as "单程".
        form.findViewById(R.id.charter_rb1).performClick();
        type(form, R.id.charter_et_name, "张三");
        type(form, R.id.charter_et_phone, "13700137000");
        type(form, R.id.charter_et_number, "30");
        pickCars(form, 2);
    }

    @Test
    public void addressAndRemarkComeBackToTheForm() {
        CharterActivity form = openForm();
        pickAddress(form, R.id.charter_tv_startposition, "湖北省黄冈市麻城市", "陵园路公交总站");
        // The row shows the area and the street on two lines, joined by a newline.
        assertEquals("湖北省黄冈市麻城市\n陵园路公交总站", text(form, R.id.charter_tv_startposition));

        form.findViewById(R.id.charter_ll_mark).performClick();
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        CharterRemarkActivity remark = Robolectric.buildActivity(CharterRemarkActivity.class, open).setup().get();
        remark.findViewById(R.id.btn_submit).performClick();
        // An empty remark is refused with a toast, and the remark screen stays open.
        assertEquals(remark.getString(R.string.charter_mark_enter), AppStart.lastToast());
        type(remark, R.id.charter_et, "需要行李舱");
        TicketTest.clickAgain(remark.findViewById(R.id.btn_submit));
        // The typed remark goes back to the form through the remark screen's result intent.
        shadowOf(form).receiveResult(open, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("需要行李舱", text(form, R.id.charter_tv_mark));
    }

    @Test
    public void submittedFormIsStoredAndShowsTheSuccessPage() {
        CharterActivity form = openForm();
        fillForm(form, 2);
        assertEquals("中巴(19座)2辆", text(form, R.id.charter_tv_car));
        // Settling lets the submission reach the server and its reply come back before anything is
        // checked.
        form.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();

        // Exactly one charter is stored, holding the end address as entered, two cars, rent type 1
        // and the logged-in user's id.
        assertEquals(1, state.charters.size());
        CharterRoutes.Charter c = state.charters.get(0);
        assertEquals("湖北省武汉市江岸区\n汉口火车站", c.endAddress);
        assertEquals("2", c.carNum);
        assertEquals(1, c.rentType);
        assertEquals(server.user(PHONE).userId, c.userId);
        // On success the success page is started and the form finishes.
        next(CharterSuccessActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void formRules() {
        CharterActivity form = openForm();
        // Checks on an empty form stop at the start position first, with its prompt as a toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.charter_start_position_enter), AppStart.lastToast());

        // the server refuses an end time before the start
        fillForm(form, 0);
        TicketTest.clickAgain(form.findViewById(R.id.btn_submit));
        AppStart.settle();
        // The refusal text from the server is shown in a dialog; nothing is stored and the form
        // stays open.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppStart.visibleTextsOf(shown.getWindow().getDecorView()).contains("结束时间须晚于出发时间"));
        assertEquals(0, state.charters.size());
        assertTrue(!form.isFinishing());

        // no car left chosen: the dialog stays open and asks for a count
        form.findViewById(R.id.charter_ll_car).performClick();
        AppStart.settle();
        DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ListInfoDialog");
        RecyclerView cars = dialog.getDialog().findViewById(R.id.rv_data);
        // The dialog still holds the two cars fillForm added, so two presses on minus bring the
        // count back to zero.
        row(cars, 0).itemView.findViewById(R.id.charter_iv_reduce).performClick();
        row(cars, 0).itemView.findViewById(R.id.charter_iv_reduce).performClick();
        dialog.getDialog().findViewById(R.id.dialog_btn_submit).performClick();
        assertEquals("请选择车辆数量", AppStart.lastToast());
        // Confirming with zero cars gives a toast, and the dialog stays showing.
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void carDialogOutlivesTurningThePhone() {
        AppStart.logIn(server, PHONE);
        // The form is built directly here, not through its route, so its ActivityController can
        // recreate it.
        ActivityController<CharterActivity> form = Robolectric.buildActivity(CharterActivity.class).setup();
        form.get().findViewById(R.id.charter_ll_car).performClick();
        AppStart.settle();
        // Recreation stands for a configuration change. The fragment manager must restore the
        // dialog under the same tag.
        form.recreate();
        AppStart.settle();
        assertTrue(form.get().getSupportFragmentManager().findFragmentByTag("ListInfoDialog") instanceof DialogFragment);
    }

    @Test
    public void myApplicationsAndTheirDetail() {
        CharterActivity form = openForm();
        fillForm(form, 2);
        form.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        // Empties the queue of started activities after the success page, so next() below finds
        // the list screen.
        shadowOf(app).clearNextStartedActivities();

        CharterActivity again = Robolectric.buildActivity(CharterActivity.class).setup().get();
        // The action bar's right-hand text is the entry to the list of the user's own
        // applications.
        again.getActionBarRightText().performClick();
        CharterListActivity list = next(CharterListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleview);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(AppStart.visibleTextsOf(row(rows, 0).itemView).contains("张三"));

        row(rows, 0).itemView.performClick();
        CharterDetailActivity detail = next(CharterDetailActivity.class);
        assertEquals("湖北省黄冈市麻城市\n陵园路公交总站", text(detail, R.id.charter_start_position));
        // The detail screen puts a space between the car type and the count, unlike the form's own
        // text.
        assertEquals("中巴(19座) 2辆", text(detail, R.id.charter_car));
        assertEquals("单程", text(detail, R.id.charter_rent_type));
        // No remark was entered, so the detail screen shows the placeholder "暂无".
        assertEquals("暂无", text(detail, R.id.charter_mark));
    }

    // ------------------------------------------------------------------ service outlets

    /**
     * The device's fix as the AMap location client hands it to the screen (the client's own GPS
     * path needs a location service that Robolectric does not run).
     */
    static void fixAt(NetworkListActivity list, double lat, double lng) {
        // An error code of 0 marks the fix as usable. The fix is handed straight to the screen's
        // locationListener field, and settling lets the screen act on it.
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setErrorCode(0);
        fix.setAddress("湖北省黄冈市麻城市龙池桥路");
        fix.setCity("黄冈市");
        fix.setDistrict("麻城市");
        fix.setAdCode("421181");
        list.locationListener.onLocationChanged(fix);
        AppStart.settle();
    }

    NetworkListActivity openOutlets() {
        ARouter.getInstance().build("/NETWORK/NetworkListActivity").navigation();
        NetworkListActivity list = next(NetworkListActivity.class);
        // Every outlet test sees the same device position, so the distance order of the rows stays
        // fixed.
        fixAt(list, 31.1655, 115.0195);
        return list;
    }

    /** A tap on a marker carrying the outlet's JSON, as the map hands it to the screen's listener. */
    static void tapMarker(AMap.OnMarkerClickListener listener, MapView map, String outlet) {
        // The marker is placed at a fixed spot and carries the outlet JSON as its title. It goes
        // to the listener exactly as a tap on the map would hand it over.
        listener.onMarkerClick(map.getMap().addMarker(new MarkerOptions().position(new LatLng(31.17, 115.01)).title(outlet)));
        AppStart.settle();
    }

    @Test
    public void outletsNearestFirstByType() {
        // a marker tapped before the first fix: no distance from (0, 0), navigation still offered;
        // a service code with no stored name is left out
        SpUtils.put("APP_DOT_TYPE", "{\"1\":\"充值网点\"}");
        // Only service code 1 has a stored name, so an outlet offering [1,2] shows just that name.
        ARouter.getInstance().build("/NETWORK/NetworkListActivity").navigation();
        NetworkListActivity early = next(NetworkListActivity.class);
        // No fix has arrived yet, so the distance field stays empty.
        tapMarker(new NetworkListActivity.MarkerClickListener(early), early.binding.mapview,
                "{\"lat\":\"31.1779\",\"lng\":\"115.0105\",\"type\":1,\"services\":\"[1,2]\"}");
        assertEquals("", text(early, com.raltarex.mobilebus.network.R.id.network_tv_distance));
        assertEquals("充值网点", text(early, com.raltarex.mobilebus.network.R.id.network_tv_business));

        NetworkListActivity list = openOutlets();
        RecyclerView rows = list.findViewById(com.raltarex.mobilebus.network.R.id.recycleview);
        // The first tab lists two outlets, and the nearest to the fix comes first.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(AppStart.visibleTextsOf(row(rows, 0).itemView).contains("龙池桥充值点"));

        // After the tab switch the list is looked up again, and its first two rows must come in
        // order of distance from the fix.
        list.findViewById(com.raltarex.mobilebus.network.R.id.tv_tab2).performClick();
        AppStart.settle();
        rows = list.findViewById(com.raltarex.mobilebus.network.R.id.recycleview);
        assertTrue(AppStart.visibleTextsOf(row(rows, 0).itemView).contains("东门写卡点"));
        assertTrue(AppStart.visibleTextsOf(row(rows, 1).itemView).contains("汽车站写卡点"));
    }

    @Test
    public void searchOutletsByName() {
        NetworkListActivity list = openOutlets();
        list.findViewById(com.raltarex.mobilebus.network.R.id.network_search).performClick();
        NetworkSearchActivity search = next(NetworkSearchActivity.class);
        // The search screen is handed the latitude of the last fix; the check allows a tolerance
        // of 0.01.
        assertEquals(31.1655, search.latitude, 0.01);
        type(search, com.raltarex.mobilebus.network.R.id.network_et_search, "写卡");
        // The search runs on the typed text, so settling is enough to see its result.
        AppStart.settle();
        RecyclerView rows = search.findViewById(com.raltarex.mobilebus.network.R.id.recycleview);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Matches are shown through NetworkAdapter; with no match the list switches to
        // EmptyTipAdapter instead.
        assertTrue(rows.getAdapter() instanceof adapter.NetworkAdapter);

        // no outlet of that name: the empty tip
        type(search, com.raltarex.mobilebus.network.R.id.network_et_search, "火星");
        AppStart.settle();
        assertTrue(rows.getAdapter() instanceof listadapter.EmptyTipAdapter);
    }

    @Test
    public void outletDetailFromTheList() throws Exception {
        SpUtils.put("APP_DOT_TYPE", "{\"1\":\"充值网点\"}");
        NetworkListActivity list = openOutlets();
        RecyclerView rows = list.findViewById(com.raltarex.mobilebus.network.R.id.recycleview);
        // The second row of the first tab opens the detail screen, with the outlet bean passed as
        // the serializable "data" extra.
        row(rows, 1).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(NetworkDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("公交服务中心", ((NetworkBean) open.getSerializableExtra("data")).getDotName());
        ActivityController<NetworkDetailActivity> screen = Robolectric.buildActivity(NetworkDetailActivity.class, open).setup();
        NetworkDetailActivity detail = screen.get();
        AppStart.settle();
        assertTrue(AppStart.visibleTexts(detail).contains("网点信息"));
        // its marker tapped before any fix: no distance from (0, 0), navigation still offered
        Constructor<?> click = Class.forName(NetworkDetailActivity.class.getName() + "$MarkerClickListener")
                .getDeclaredConstructor(NetworkDetailActivity.class);
        // The listener is a private nested class, so it is reached through reflection. Its
        // constructor takes the outer screen as its first parameter.
        click.setAccessible(true);
        tapMarker((AMap.OnMarkerClickListener) click.newInstance(detail), detail.binding.mapview,
                new Gson().toJson(open.getSerializableExtra("data")));
        TextView distance = detail.findViewById(com.raltarex.mobilebus.network.R.id.network_tv_distance);
        assertEquals("", distance.getText().toString());
        // The distance view is laid out with a non-zero width even though its text is empty.
        // Tapping it tries to start navigation, and with no map app installed that ends in a
        // toast.
        assertTrue(distance.getWidth() > 0);
        distance.performClick();
        assertEquals("未安装地图软件", AppStart.lastToast());
        // services [1,2]: the code with no stored name is left out
        assertEquals("充值网点", text(detail, com.raltarex.mobilebus.network.R.id.network_tv_business));
        // the map view keeps its state with the screen's
        Bundle saved = new Bundle();
        // Saving the screen's state must also save the map view's state, which appears under the
        // "MAP_OPTIONS" key.
        screen.saveInstanceState(saved);
        assertTrue(saved.containsKey("MAP_OPTIONS"));
    }
}
