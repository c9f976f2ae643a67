/*
 * Drives the ticket module's coupon screens end to end under Robolectric, against the per-test
 * server from ServerTest, with coupon records from TicketRoutes. setUp logs a user in, and each
 * test opens screens by route, taps views and calls AppStart.settle so queued work and server
 * replies finish before anything is checked. Tests edit coupon records directly (owner, status) to
 * set up a case, then check both what the screens show and what the records hold afterwards. A
 * second tap on the same button goes through clickAgain, because the app ignores repeats within
 * 1.5 s.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.mobilebus.ticket.R;
import com.raltarex.mobilebus.ticket.view.TicketActivity;
import com.raltarex.mobilebus.ticket.view.TicketBindActivity;
import com.raltarex.mobilebus.ticket.view.TicketBusActivity;
import com.raltarex.mobilebus.ticket.view.TicketListActivity;
import com.raltarex.mobilebus.ticket.view.TicketMerchantActivity;
import com.raltarex.mobilebus.ticket.view.TicketRuleActivity;
import com.raltarex.mobilebus.ticket.view.TicketShopActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.TicketRoutes;

/** Coupons: the coupon centre, scan and bind, my coupons and giving, bus and merchant details, shops, rules. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TicketTest extends ServerTest {
    /**
     * The logged-in user's phone, and a second user's phone used as another owner or as the
     * receiver of a gift.
     */
    static final String PHONE = "13800138000", FRIEND = "13900139000";
    TicketRoutes coupons;

    @Before
    public void setUp() {
        // ServerTest's @Before runs before this one, so server is already started and fresh for
        // this test.
        coupons = TicketRoutes.of(server);
        // Grants the permissions the app asks for at start, so no permission request stands in
        // front of the screens.
        shadowOf(app).grantPermissions(AppStart.START_PERMISSIONS);
        AppStart.logIn(server, PHONE);
        // Logging in starts screens of its own; clearing them means next() only sees screens the
        // test itself causes.
        shadowOf(app).clearNextStartedActivities();
    }

    /** A coupon of the seed, bound to the user as binding it would. */
    TicketRoutes.Coupon own(String serial, String phone) {
        // Throws NullPointerException if the serial is not in the seeded coupons.
        TicketRoutes.Coupon c = coupons.coupons.get(serial);
        // The owner becomes the userId that addUser returns for the phone, and status 1 is the
        // value the tests use for a bound coupon.
        c.owner = server.addUser(phone).userId;
        c.status = 1;
        return c;
    }

    /** A second click on a button: the app's SafeClickListener drops clicks within 1.5 s of wall time. */
    static void clickAgain(android.view.View button) {
        try {
            // 1600 ms is just past the 1.5 s window, measured in real time rather than on
            // Robolectric's clock, so the click is accepted.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            // An interrupt is recorded again on the thread, and the click still happens.
            Thread.currentThread().interrupt();
        }
        button.performClick();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out in a fixed 480 by 2000 frame makes the RecyclerView bind rows,
        // which findViewHolderForAdapterPosition needs before it can return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Returns null for a position that did not fit in the laid-out height.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void scannedCouponIsBoundToTheUser() {
        TicketActivity centre = open("/TICKET/TicketActivity", TicketActivity.class);
        RecyclerView types = centre.findViewById(R.id.recycleview_ticket);
        assertEquals(2, types.getAdapter().getItemCount());
        assertTrue(AppStart.visibleTexts(centre).contains("商家券"));

        centre.findViewById(R.id.ticket_iv_scan).performClick();
        // The scanner is started for a result by the centre, so its intent is read from the
        // centre's shadow, not the application's.
        Intent scan = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text is put on the scan intent before the scanner is built; the scanner's
        // result intent is then delivered to the centre as a finished scan.
        scan.putExtra(CaptureActivity.CODED_CONTENT, "https://coupon.example/c/BC20260001");
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(centre).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        AppStart.settle();

        // A scanned link ending in a known serial leads to the bind screen for that coupon.
        TicketBindActivity bind = next(TicketBindActivity.class);
        assertEquals("公交乘车立减券", ((TextView) bind.findViewById(R.id.tv_ticket_name)).getText().toString());
        bind.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        // Binding writes the user's id into the server's coupon record.
        assertEquals(server.user(PHONE).userId, coupons.coupons.get("BC20260001").owner);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void couponNumberRules() {
        TicketActivity centre = open("/TICKET/TicketActivity", TicketActivity.class);
        // With the number field still empty, the tap only shows the enter-number toast.
        centre.findViewById(R.id.ticket_button).performClick();
        AppStart.settle();
        assertEquals(centre.getString(R.string.ticket_number_enter), AppStart.lastToast());

        ((EditText) centre.findViewById(R.id.ticket_et_number)).setText("NO0000");
        // clickAgain, because the first tap on this button was less than 1.5 s ago.
        clickAgain(centre.findViewById(R.id.ticket_button));
        AppStart.settle();
        assertEquals("优惠券不存在", AppStart.lastToast());
        // An unknown number opens no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // an expired coupon can be looked up, but not bound
        ((EditText) centre.findViewById(R.id.ticket_et_number)).setText("BC20250009");
        clickAgain(centre.findViewById(R.id.ticket_button));
        AppStart.settle();
        // An expired coupon still opens the bind screen; only the submit is refused, and its owner
        // stays null.
        TicketBindActivity bind = next(TicketBindActivity.class);
        bind.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("优惠券已过期", AppStart.lastToast());
        assertNull(coupons.coupons.get("BC20250009").owner);

        // a coupon someone else bound is not shown
        own("BC20260002", FRIEND);
        ((EditText) centre.findViewById(R.id.ticket_et_number)).setText("BC20260002");
        // The coupon is already owned by the other user, so the lookup is refused with a toast.
        clickAgain(centre.findViewById(R.id.ticket_button));
        AppStart.settle();
        assertEquals("该优惠券已被领取", AppStart.lastToast());
    }

    @Test
    public void myBusCouponsAndGivingOneAway() {
        // Two bus coupons bound to the user, and a registered friend to give one to.
        own("BC20260001", PHONE);
        own("BC20260002", PHONE);
        server.addUser(FRIEND);
        TicketActivity centre = open("/TICKET/TicketActivity", TicketActivity.class);
        // Tapping the first type row opens the user's coupon list.
        row(centre.findViewById(R.id.recycleview_ticket), 0).itemView.performClick();
        TicketListActivity list = next(TicketListActivity.class);
        AppStart.settle();
        // The list's first fragment holds the unused coupons, hence the variable's name.
        Fragment unused = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = unused.getView().findViewById(R.id.recycleview);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(AppStart.visibleTextsOf(row(rows, 1).itemView).contains("公交乘车八折券"));

        // The giving button on row 0 opens a dialog in the fragment's child manager under the tag
        // givingdialog.
        row(rows, 0).itemView.findViewById(R.id.ticket_item_giving).performClick();
        AppStart.settle();
        DialogFragment giving = (DialogFragment) unused.getChildFragmentManager().findFragmentByTag("givingdialog");
        ((EditText) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.et_phone)).setText(FRIEND);
        ((EditText) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.et_verify)).setText("13900139001");
        giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        // Phone and confirmation that differ are reported inside the dialog's own text view, with
        // no toast.
        assertEquals("两次输入的手机号不一致",
                ((TextView) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_verify)).getText().toString());
        ((EditText) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.et_verify)).setText(FRIEND);
        // clickAgain, because the sure button was tapped a moment ago.
        clickAgain(giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_sure));
        AppStart.settle();

        assertEquals(list.getString(R.string.ticket_gived_success), AppStart.lastToast());
        // After giving, the owner is the friend, givenBy holds the giver's id, and the list drops
        // the coupon, leaving one row.
        assertEquals(server.user(FRIEND).userId, coupons.coupons.get("BC20260001").owner);
        assertEquals(server.user(PHONE).userId, coupons.coupons.get("BC20260001").givenBy);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void givingToAnUnregisteredPhoneIsRefused() {
        own("BC20260001", PHONE);
        TicketListActivity list = openList();
        Fragment unused = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = unused.getView().findViewById(R.id.recycleview);
        row(rows, 0).itemView.findViewById(R.id.ticket_item_giving).performClick();
        AppStart.settle();
        DialogFragment giving = (DialogFragment) unused.getChildFragmentManager().findFragmentByTag("givingdialog");
        ((EditText) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.et_phone)).setText("13700000000");
        ((EditText) giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.et_verify)).setText("13700000000");
        giving.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        AppStart.settle();
        // The server refuses a phone with no account, and the coupon keeps its owner.
        assertEquals("该手机号未注册", AppStart.lastToast());
        assertEquals(server.user(PHONE).userId, coupons.coupons.get("BC20260001").owner);
    }

    TicketListActivity openList() {
        // Opens the list directly with type TYPE_BUS, without going through the centre.
        ARouter.getInstance().build("/TICKET/TicketListActivity").withInt("type", TicketListActivity.TYPE_BUS).navigation();
        TicketListActivity list = next(TicketListActivity.class);
        // settle lets the list's coupon request return before rows are read.
        AppStart.settle();
        return list;
    }

    @Test
    public void busCouponDetailFromTheList() {
        own("BC20260002", PHONE);
        TicketListActivity list = openList();
        // Rows come from the first fragment, the unused coupons.
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleview);
        row(rows, 0).itemView.performClick();
        TicketBusActivity bus = next(TicketBusActivity.class);
        assertEquals("公交乘车八折券", ((TextView) bus.findViewById(R.id.ticket_bus_name)).getText().toString());
    }

    @Test
    public void merchantCouponCodeAndItsShops() {
        // A merchant coupon bound to the user; serialNumber selects it on the detail screen.
        own("MC20260001", PHONE);
        ARouter.getInstance().build("/TICKET/TicketMerchantActivity")
                .withString("serialNumber", "MC20260001").withString("mParam1", "1").navigation();
        TicketMerchantActivity merchant = next(TicketMerchantActivity.class);
        assertEquals("便利店满50减10元券", ((TextView) merchant.findViewById(R.id.ticket_merchant_intro)).getText().toString());

        // Creating a code makes the server store a redeem code on the coupon record.
        merchant.findViewById(R.id.ticket_merchant_create_code).performClick();
        AppStart.settle();
        String code = coupons.coupons.get("MC20260001").redeemCode;
        // The code is shown with a space after its first three characters, so 123456789 would read
        // 123 456789.
        assertEquals(code.substring(0, 3) + " " + code.substring(3),
                ((TextView) merchant.findViewById(R.id.ticket_merchant_tv_code)).getText().toString());

        merchant.findViewById(R.id.ticket_merchant_shop).performClick();
        TicketShopActivity shops = next(TicketShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.recycleview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppStart.visibleTexts(shops).contains("城东便利店"));
        // no map app on this device: the chooser does not open
        row(list, 0).itemView.findViewById(R.id.ticket_item_shop_nav).performClick();
        AppStart.settle();
        assertEquals("未安装地图软件", AppStart.lastToast());

        // with AMap's app installed, the chooser offers it and it gets the shop as destination
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        // Installing a package under AMap's name is enough for the app to offer AMap in its
        // chooser.
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        // clickAgain, because the same navigate button was tapped just before.
        clickAgain(row(list, 0).itemView.findViewById(R.id.ticket_item_shop_nav));
        AppStart.settle();
        // The chooser is a dialog fragment on the shops screen under the tag mapdialog.
        DialogFragment chooser = (DialogFragment) shops.getSupportFragmentManager().findFragmentByTag("mapdialog");
        chooser.getDialog().findViewById(com.raltarex.commonsdk.R.id.map_tv_gaode).performClick();
        Intent nav = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The intent's data carries the first shop's latitude and longitude as the destination.
        assertTrue(nav.getData().toString().contains("dlat=30.352&dlon=112.204"));
    }

    @Test
    public void usedMerchantCouponShowsNoCode() {
        own("MC20260001", PHONE);
        // Status 2 marks the coupon as used.
        coupons.coupons.get("MC20260001").status = 2; // used
        ARouter.getInstance().build("/TICKET/TicketMerchantActivity")
                .withString("serialNumber", "MC20260001").withString("mParam1", "1").navigation();
        TicketMerchantActivity merchant = next(TicketMerchantActivity.class);
        // A used coupon hides the whole code block.
        assertEquals(android.view.View.GONE, merchant.findViewById(R.id.ticket_merchant_ll).getVisibility());
    }

    @Test
    public void couponRulesShowTheirTitle() {
        TicketRuleActivity rule = open("/TICKET/TicketRuleActivity", TicketRuleActivity.class);
        assertTrue(AppStart.visibleTexts(rule).contains("优惠券使用规则"));
    }
}
