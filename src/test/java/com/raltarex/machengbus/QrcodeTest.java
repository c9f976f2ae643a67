/*
 * Robolectric tests of the ride-code module. Each logs a user in on the inherited server, opens
 * the ride-code screen by its route or from the main tab, and checks which panel fills the content
 * frame for each account state, what the drawn QR image decodes to, and the flows to records,
 * detail, arrears, coupons, the FAQ, Alipay authorisation and other platforms' codes. Server-side
 * user fields, orders, coupons and contracts are changed directly between steps, and the screen is
 * resumed so it reloads them. With the looper paused, the panel and decode helpers settle
 * repeatedly and give up after 50 rounds.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltarex.commonsdk.entity.qrcode.OtherCodeChannelBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.view.BindCardFragment;
import com.raltarex.mobilebus.qrcode.view.LogoffApplyFragment;
import com.raltarex.mobilebus.qrcode.view.OpenAccountFragment;
import com.raltarex.mobilebus.qrcode.view.PayFragment;
import com.raltarex.mobilebus.qrcode.view.AliAuthFragment;
import com.raltarex.mobilebus.login.view.LoginActivity;
import com.raltarex.mobilebus.qrcode.view.PayWxFragment;
import com.raltarex.mobilebus.qrcode.view.QrcodeActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeQuestionActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodeActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodeAgreementFragment;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayInfoActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayManageActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodePayTurnActivity;
import com.raltarex.mobilebus.qrcode.view.othercode.OtherCodeShowFragment;
import com.raltarex.mobilebus.qrcode.view.QrcodeCouponActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeDetailActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodePayActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeRecordActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodeShowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.qrcode.QrcodeViewModel;
import app.qrcode.adapter.QuestionAdapter;
import app.route.RouteNavigator;
import listadapter.BindingViewHolder;
import standin.QrcodeRoutes;
import standin.TicketRoutes;
import standin.StandInServer;

/** The ride code: the code itself, its state panels, records, detail, arrears, coupons, FAQ, other platforms' codes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QrcodeTest extends ServerTest {
    /**
     * Phone number every test logs in with; server.user(PHONE) looks the same user up again.
     */
    static final String PHONE = "13900139000";
    /**
     * Ride route helpers, bound to this test's server in setUp before each test.
     */
    QrcodeRoutes rides;

    @Before
    public void setUp() {
        rides = QrcodeRoutes.of(server);
    }

    /**
     * Adds the user with an opened bank account, the state after which balance, cards and orders
     * decide between the bind-card panel, the pay panel and the code.
     */
    StandInServer.User user() {
        StandInServer.User u = server.addUser(PHONE);
        u.openBankAccount = true;
        return u;
    }

    /** The ride-code screen of a logged-in user, opened by its route. */
    ActivityController<QrcodeActivity> openRideCode() {
        // Logging in comes first; without a session the screen finishes and starts login, as the
        // last test shows.
        AppStart.logIn(server, PHONE);
        ARouter.getInstance().build("/QRCODE/QrcodeActivity").navigation();
        // Robolectric records the routed start instead of launching it, so the activity is built
        // from the recorded intent and keeps its extras.
        ActivityController<QrcodeActivity> c = Robolectric.buildActivity(QrcodeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AppStart.settle();
        return c;
    }

    /** Back on the screen (it reloads the user and asks for the code again). */
    static void resume(ActivityController<QrcodeActivity> c) {
        // The controller moves through the lifecycle in order, so pause comes before resume;
        // settle lets the reload's responses arrive.
        c.pause().resume();
        AppStart.settle();
    }

    /** The panel the screen shows in its content frame, once it is of the given type. */
    static Fragment panel(FragmentActivity a, Class<? extends Fragment> type) {
        return panel(a, R.id.fl_content, type);
    }

    static Fragment panel(FragmentActivity a, int frame, Class<? extends Fragment> type) {
        // Settles up to 50 times until the frame holds an instance of the type; the assertion
        // after the loop names the expected type and whatever fragment is there, possibly null.
        for (int i = 0; i < 50 && !type.isInstance(a.getSupportFragmentManager().findFragmentById(frame)); i++) AppStart.settle();
        Fragment f = a.getSupportFragmentManager().findFragmentById(frame);
        assertTrue("panel " + type.getSimpleName() + ", not " + f, type.isInstance(f));
        return f;
    }

    /** Row i of a list, laid out on a phone-sized area. */
    static View row(RecyclerView list, int i) {
        // Exact 1080 by 1920 specs force a measure and layout pass; without one, a list inside a
        // dialog may have no attached child rows and getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // i counts attached children, so the row has to fall within the laid-out area.
        return list.getChildAt(i);
    }

    /** The text of the QR code drawn on the image view, once one other than "not" is drawn. */
    static String decode(ImageView view, String not) {
        for (int i = 0; i < 50; i++) {
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
                // RGBLuminanceSource takes a width times height int array of ARGB pixels, copied
                // out of the bitmap row by row.
                int[] px = new int[b.getWidth() * b.getHeight()];
                b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
                BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
                try {
                    // ISO-8859-1 maps each byte of the code to one char, so binary payloads
                    // survive; the WeChat test turns the text back into bytes that way.
                    String text = new QRCodeReader().decode(bits, Map.of(DecodeHintType.CHARACTER_SET, "ISO-8859-1")).getText();
                    // A null not accepts the first decodable code, since equals(null) is false;
                    // passing the previous code waits until a different one is drawn.
                    if (!text.equals(not)) return text;
                } catch (Exception e) {
                    // not a code (yet): the placeholder or the fail image
                }
            }
            AppStart.settle();
        }
        // Reached when 50 rounds pass without an image decoding to an accepted code.
        throw new AssertionError("no ride code drawn");
    }

    @Test
    public void rideCodeTabShowsAScannableCodeThatRenewsItselfWhileTheSessionLasts() throws Exception {
        StandInServer.User u = user();
        // A positive balance takes the screen past the bind-card panel to the code.
        u.balance = 1000;
        // The deduction entry maps the user to the account channel, which the pay-mode label then
        // shows.
        standin.WalletRoutes.of(server).deduction.put(u.userId, new String[]{"account", u.userId}); // the wallet deducts
        AppStart.logIn(server, PHONE);
        Activity main = AppStart.startToMainScreen();
        main.findViewById(com.raltarex.mobilebus.main.R.id.main_tab_qrcode).performClick();
        // next returns the activity the tab click started.
        QrcodeActivity qr = next(QrcodeActivity.class);
        Fragment f = panel(qr, QrcodeShowFragment.class);
        String code = decode(f.getView().findViewById(R.id.iv_qr_code), null);
        // The code text starts with MC followed by the user's id.
        assertTrue(code.startsWith("MC" + server.user(PHONE).userId));
        assertEquals("建设银行Ⅲ类钱包", ((TextView) f.getView().findViewById(R.id.tv_pay_mode)).getText().toString());

        // a tap on the countdown asks for a fresh code; the reader takes it once
        f.getView().findViewById(R.id.tv_count_down_refresh).performClick();
        AppStart.settle();
        // Waiting for text other than the first code proves the refresh replaced it.
        String fresh = decode(f.getView().findViewById(R.id.iv_qr_code), code);
        // scan returns non-null when the server accepts the fresh code for a 200 fare.
        assertNotNull(rides.scan(fresh, "1路", 200));

        // the countdown runs out: a new code by itself; with the session expired, the login page
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        decode(f.getView().findViewById(R.id.iv_qr_code), fresh);
        server.expireToken(server.tokenFor(PHONE));
        // The next countdown's request carries the expired token.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        AppStart.settle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) ;
        assertNotNull("login asked for", next);
    }

    @Test
    public void eachAccountStateShowsItsPanelInsteadOfTheCode() {
        // Without the bank account flag the screen starts at the open-account panel.
        StandInServer.User u = server.addUser(PHONE);
        ActivityController<QrcodeActivity> c = openRideCode();
        panel(c.get(), OpenAccountFragment.class);

        u.openBankAccount = true; // an empty wallet and no card
        resume(c);
        panel(c.get(), BindCardFragment.class);

        // With one card and an unpaid 200 fare on record, the resumed screen shows the pay panel.
        u.bankCardCount = 1;
        server.addUnpaidOrder(PHONE, "2路", 200);
        resume(c);
        panel(c.get(), PayFragment.class);
    }

    @Test
    public void aPendingLogoffStopsTheCodeUntilTheUserTakesItBack() throws Exception {
        user().balance = 500;
        // A logoff state of apply brings up the logoff panel; the dialog's confirm sets it back to
        // normal on the server, after which the code returns.
        server.user(PHONE).logoff = "apply";
        ActivityController<QrcodeActivity> c = openRideCode();
        Fragment f = panel(c.get(), LogoffApplyFragment.class);
        assertEquals("账户注销申请中，乘车码暂停使用", ((TextView) f.getView().findViewById(R.id.qrcode_tv_info)).getText().toString());
        f.getView().findViewById(R.id.btn_to_cancel_apply).performClick();
        AppStart.settle();
        // The confirm button lives in the dialog's own view, found through the fragment's tag.
        DialogFragment ask = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("showDialogCancelLogoff");
        ask.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        AppStart.settle();
        assertEquals("normal", server.user(PHONE).logoff);
        Fragment show = panel(c.get(), QrcodeShowFragment.class);
        assertTrue(decode(show.getView().findViewById(R.id.iv_qr_code), null).startsWith("MC"));
    }

    @Test
    public void recordsByStatusAndMonthLeadToARidesDetail() {
        user().balance = 1000;
        ActivityController<QrcodeActivity> c = openRideCode();
        Fragment show = panel(c.get(), QrcodeShowFragment.class);
        // One paid ride of 200 and one unpaid of 150 give two records totalling 350 fen, shown as
        // 3.5元.
        rides.scan(decode(show.getView().findViewById(R.id.iv_qr_code), null), "1路", 200);
        String unpaid = server.addUnpaidOrder(PHONE, "2路", 150);
        c.get().findViewById(R.id.qrcode_tv_record).performClick();
        QrcodeRecordActivity records = next(QrcodeRecordActivity.class);
        assertEquals(2, records.recordAdapter.getItems().size());
        assertEquals("3.5元", ((TextView) records.findViewById(R.id.qrcode_tv_money)).getText().toString());

        records.findViewById(R.id.qrcode_tv_type).performClick();
        AppStart.settle();
        DialogFragment picker = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("ListInfoDialog");
        RecyclerView options = picker.getDialog().findViewById(com.raltarex.commonsdk.R.id.rv_data);
        // Picking the fourth option leaves only the unpaid ride: one record, 150 fen, shown as
        // 1.5元.
        options.getChildAt(3).performClick(); // 支付失败
        AppStart.settle();
        assertEquals(1, records.recordAdapter.getItems().size());
        assertEquals("1.5元", ((TextView) records.findViewById(R.id.qrcode_tv_money)).getText().toString());

        RecyclerView list = records.findViewById(R.id.recycleview_record);
        // The only row left is the unpaid order, so its detail shows route 2路, the failed status,
        // its order number and a visible submit button.
        list.getChildAt(0).performClick();
        QrcodeDetailActivity detail = next(QrcodeDetailActivity.class);
        assertEquals("2路", ((TextView) detail.findViewById(R.id.qrcode_tv_title)).getText().toString());
        assertEquals(detail.getString(R.string.qrcode_order_status_fail), ((TextView) detail.findViewById(R.id.qrcode_tv_status)).getText().toString());
        assertEquals(unpaid, ((TextView) detail.findViewById(R.id.qrcode_tv_orderno)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());

        // a fare of 57 fen is shown, and paid, as 0.57
        RouteNavigator.openQrcodeDetail(server.addUnpaidOrder(PHONE, "2路", 57), 1);
        // paidAmount holds yuan as a double, 57 / 100 = 0.57, compared with zero tolerance.
        detail = next(QrcodeDetailActivity.class);
        assertEquals("0.57元", ((TextView) detail.findViewById(R.id.qrcode_tv_bus_money)).getText().toString());
        assertEquals(0.57, detail.paidAmount, 0.0);
    }

    @Test
    public void arrearsPanelListsTheUnpaidRidesAndOnlyAPaymentBringsTheCodeBack() {
        user().balance = 1000;
        // The unpaid order exists before the screen opens, so it starts on the pay panel.
        String unpaid = server.addUnpaidOrder(PHONE, "2路", 150);
        ActivityController<QrcodeActivity> c = openRideCode();
        panel(c.get(), PayFragment.class).getView().findViewById(R.id.btn_to_pay).performClick();
        QrcodePayActivity pay = next(QrcodePayActivity.class);
        // The pay list's first entry is that unpaid order.
        assertEquals(unpaid, pay.adapter.getItems().get(0).getOrderNo());

        resume(c); // still unpaid: the panel stays
        panel(c.get(), PayFragment.class);
        // Only after markPaid does a resume bring the code panel back; decode then requires a real
        // QR image.
        server.markPaid(unpaid);
        resume(c);
        decode(panel(c.get(), QrcodeShowFragment.class).getView().findViewById(R.id.iv_qr_code), null);
    }

    @Test
    public void aPickedCouponTravelsWithTheCodeAndLowersTheFare() {
        user().balance = 1000;
        // A coupon of value 50 shows as - ¥ 0.5, one of value 80 as 8.0折.
        rides.addCoupon(PHONE, "乘车立减券", 1, 50);
        String eightTenths = rides.addCoupon(PHONE, "乘车八折券", 2, 80);
        ActivityController<QrcodeActivity> c = openRideCode();
        Fragment show = panel(c.get(), QrcodeShowFragment.class);
        TextView coupon = show.getView().findViewById(R.id.tv_coupon);
        assertEquals("- ¥ 0.5", coupon.getText().toString()); // the first coupon is taken by itself

        coupon.performClick();
        // The tap starts the coupon picker for a result; its intent is kept to deliver the result
        // back.
        Intent ask = shadowOf(app).getNextStartedActivity();
        QrcodeCouponActivity picker = Robolectric.buildActivity(QrcodeCouponActivity.class, ask).setup().get();
        AppStart.settle();
        RecyclerView list = picker.findViewById(R.id.recycleview);
        // Row 1 is the second coupon, the 80 one.
        list.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not route the picker's result by itself, so it is handed to the
        // ride-code activity with the original request intent.
        shadowOf(c.get()).receiveResult(ask, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppStart.settle();

        show = panel(c.get(), QrcodeShowFragment.class);
        assertEquals("8.0折", ((TextView) show.getView().findViewById(R.id.tv_coupon)).getText().toString());
        String order = rides.scan(decode(show.getView().findViewById(R.id.iv_qr_code), null), "3路", 200);
        RouteNavigator.openQrcodeDetail(order, 1);
        QrcodeDetailActivity detail = next(QrcodeDetailActivity.class);
        // A 200 fare at 8.0折 takes off 200 × 0.2 = 40 fen, shown as -0.4元.
        assertEquals("-0.4元", ((TextView) detail.findViewById(R.id.qrcode_tv_pay_coupon)).getText().toString());
        assertEquals(2, TicketRoutes.of(server).coupons.get(eightTenths).status); // used
    }

    @Test
    public void questionsComeInTabsByCategory() {
        user().balance = 1000;
        ActivityController<QrcodeActivity> c = openRideCode();
        c.get().findViewById(R.id.qrcode_tv_question).performClick();
        QrcodeQuestionActivity faq = next(QrcodeQuestionActivity.class);
        // titles holds the two category names in this order, one tab each.
        assertEquals(java.util.List.of("使用问题", "扣费问题"), faq.titles);
        // The first tab's fragment already has a view here, so its list adapter can be read
        // directly.
        QuestionAdapter first = (QuestionAdapter) ((RecyclerView) faq.fragments.get(0).getView().findViewById(R.id.recycleview_qrcode)).getAdapter();
        assertEquals("如何使用乘车码？", first.getItems().get(0).getTitle());
        assertEquals(2, first.getItems().size());
    }

    @Test
    public void alipayCodeLeadsToAuthorisationWhichAlipayRefuses() {
        // The config flag enables the Alipay option; the user has an Alipay binding and the
        // deduction entry names alipay.
        server.state().config.put("APP_ANDROID_QRCODE_ALIPAY", "1");
        StandInServer.User u = server.addUser(PHONE);
        u.alipayBind = true;
        u.alipayUserId = "2088000000000001";
        u.alipayToken = "token";
        standin.WalletRoutes.of(server).deduction.put(u.userId, new String[]{"alipay", "0"});
        AppStart.logIn(server, PHONE);
        AppStart.startToMainScreen().findViewById(com.raltarex.mobilebus.main.R.id.main_tab_qrcode).performClick();
        QrcodeActivity qr = next(QrcodeActivity.class);
        // Alipay is the default pay method: the code request (signed statistics, then Alipay)
        // comes back "not authorised", and the screen swaps in the authorisation panel
        Fragment auth = panel(qr, AliAuthFragment.class);
        TextView button = auth.getView().findViewById(R.id.btn_to_auth);
        assertEquals("去授权", button.getText().toString());
        button.performClick();
        // Settles up to 20 times waiting for the refusal toast; the assertion after it fails with
        // the last toast shown.
        for (int i = 0; i < 20 && !"支付宝授权失败，请重试。".equals(AppStart.lastToast()); i++) AppStart.settle();
        assertEquals("支付宝授权失败，请重试。", AppStart.lastToast()); // the Alipay stand-in refuses
    }

    @Test
    public void anotherPlatformsCodeNeedsTheAgreementThenAPayMethod() throws Exception {
        // One channel in config: the change dialog lists two entries, and row 1 opens that
        // platform's screen.
        server.state().config.put("APP_OTHER_CHANNEL", "[{\"code\":\"cqRail\",\"title\":\"轨道交通\",\"description\":\"轨道交通扫码乘车\"}]");
        user().balance = 1000;
        AppStart.logIn(server, PHONE);
        AppStart.startToMainScreen().findViewById(com.raltarex.mobilebus.main.R.id.main_tab_qrcode).performClick();
        QrcodeActivity qr = next(QrcodeActivity.class);
        qr.findViewById(R.id.tv_change_code).performClick();
        AppStart.settle();
        DialogFragment change = (DialogFragment) qr.getSupportFragmentManager().findFragmentByTag("QrcodeChangeCodeDialog");
        RecyclerView codes = change.getDialog().findViewById(R.id.rv_codes);
        assertEquals(2, codes.getAdapter().getItemCount());
        // row lays the dialog's list out first, since it has not been measured yet.
        row(codes, 1).performClick();
        OtherCodeActivity other = next(OtherCodeActivity.class);

        Fragment agree = panel(other, R.id.fl_view, OtherCodeAgreementFragment.class);
        agree.getView().findViewById(R.id.btn_open).performClick(); // not ticked: nothing opens
        AppStart.settle();
        // After the unticked tap the frame still holds the agreement panel.
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.fl_view) instanceof OtherCodeAgreementFragment);
        ((CheckBox) agree.getView().findViewById(R.id.cb_agree)).setChecked(true);
        Thread.sleep(1600); // SafeClickListener takes a second tap within 1.5 s for a double tap
        agree.getView().findViewById(R.id.btn_open).performClick();
        AppStart.settle();
        Fragment show = panel(other, R.id.fl_view, OtherCodeShowFragment.class);

        // no signed pay method yet: the dialog leads to the pay methods, where Alipay signs one
        DialogFragment none = (DialogFragment) show.getChildFragmentManager().findFragmentByTag("toOpenAccount");
        // Confirming the dialog opens the pay-method manager.
        none.getDialog().findViewById(com.raltarex.commonsdk.R.id.tv_sure).performClick();
        OtherCodePayManageActivity manage = next(OtherCodePayManageActivity.class);
        ((RecyclerView) manage.findViewById(R.id.rv_pay_list)).getChildAt(0).performClick();
        AppStart.settle();
        // The first method's tap starts an intent whose data carries the contract number the
        // server created for cqRail.
        Intent sign = shadowOf(app).getNextStartedActivity();
        String contract = rides.channels(PHONE, "cqRail").get(0).contractNo;
        assertEquals("alipays://platformapi/startapp?appId=ridepay&contractNo=" + contract, sign.getDataString());
        // Channel 02's contract is marked signed; onResume is called directly so the manager
        // reloads and reports status 1.
        rides.contractSigned(PHONE, "cqRail", "02");
        manage.onResume();
        AppStart.settle();
        assertEquals("1", manage.adapter.getItems().get(0).getContractStatus());
        // back on the code: it is charged to the signed method, and the platform's code is drawn
        show.onResume();
        AppStart.settle();
        assertEquals("支付宝", ((TextView) show.getView().findViewById(R.id.tv_pay_mode)).getText().toString());
        // The platform's code starts with the channel code followed by P.
        assertTrue(decode(show.getView().findViewById(R.id.iv_qr_code), null).startsWith("cqRailP"));
    }

    @Test
    public void signedPayMethodsTakeTurnsAndCanBeUnsigned() {
        AppStart.logIn(server, user().phone);
        RouteNavigator.openOtherCodePayManage("cqRail");
        OtherCodePayManageActivity manage = next(OtherCodePayManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_pay_list);
        // Signs channel 02 through the first row, then 03 through the second, leaving two signed
        // methods.
        list.getChildAt(0).performClick();
        AppStart.settle();
        rides.contractSigned(PHONE, "cqRail", "02");
        list.getChildAt(1).performClick(); // WeChat: its mini program signs
        AppStart.settle();
        rides.contractSigned(PHONE, "cqRail", "03");

        RouteNavigator.openOtherCodePayTurn("cqRail");
        OtherCodePayTurnActivity turn = next(OtherCodePayTurnActivity.class);
        // The turn list starts with 02; tapping the second row moves 03 to the front and sets the
        // first server channel record's priority to 0.
        assertEquals("02", turn.adapter.getItems().get(0).getChannelCode());
        ((RecyclerView) turn.findViewById(R.id.rv_pay_list)).getChildAt(1).performClick(); // WeChat first
        AppStart.settle();
        assertEquals("03", turn.adapter.getItems().get(0).getChannelCode());
        assertEquals("0", rides.channels(PHONE, "cqRail").get(0).priority);
        // a channel 01 bound into the row that showed WeChat
        OtherCodeChannelBean code01 = new Gson().fromJson("{\"channelCode\":\"01\",\"contractStatus\":\"1\"}", OtherCodeChannelBean.class);
        RecyclerView turnList = turn.findViewById(R.id.rv_pay_list);
        // The item is replaced and rebound by hand on the existing holder; the row must then show
        // no visible text, and the assertion message lists any that remain.
        turn.adapter.getItems().set(0, code01);
        turn.adapter.onBindViewHolder((BindingViewHolder) turnList.getChildViewHolder(turnList.getChildAt(0)), 0);
        assertTrue(AppStart.visibleTextsOf(turnList.getChildAt(0)).toString(), AppStart.visibleTextsOf(turnList.getChildAt(0)).isEmpty());

        manage.onResume();
        AppStart.settle();
        list.getChildAt(1).performClick(); // signed Alipay, now second: its contract
        OtherCodePayInfoActivity info = next(OtherCodePayInfoActivity.class);
        assertEquals("支付宝", ((TextView) info.findViewById(R.id.tv_pay_name)).getText().toString());
        // Closing the contract finishes the info screen and sets the second server channel
        // record's contract status to 0.
        info.findViewById(R.id.btnSignClose).performClick();
        AppStart.settle();
        assertTrue(info.isFinishing());
        assertEquals("0", rides.channels(PHONE, "cqRail").get(1).contractStatus);
    }

    @Test
    public void weChatPaysWithTheEtcpCodeAndAnUnpaidWeChatRideShowsTheWeChatPanel() {
        StandInServer.User u = server.addUser(PHONE);
        u.wxpayBind = true;
        ActivityController<QrcodeActivity> c = openRideCode();
        // Switching to wxpay through a view model on this activity changes the deduction on the
        // server; the resume shows it as WeChat Pay.
        new QrcodeViewModel(c.get()).switchPayType("wxpay", "0"); // WeChat as the deduction
        resume(c);
        Fragment show = panel(c.get(), QrcodeShowFragment.class);
        // Under ISO-8859-1 the decoded text maps one char to one byte, hence the name.
        String bytes = decode(show.getView().findViewById(R.id.iv_qr_code), null);
        assertTrue(bytes.startsWith("MC" + u.userId));
        assertEquals("微信支付", ((TextView) show.getView().findViewById(R.id.tv_pay_mode)).getText().toString());

        u.wxpayBind = false; // WeChat unbound before the ride: it cannot be charged
        // BigInteger with signum 1 reads the code bytes as a positive number and %x prints it as
        // lowercase hex, the form scan is given here.
        rides.scan(String.format("%x", new java.math.BigInteger(1, bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))), "5路", 200);
        // Binding again before the resume leaves the unpaid ride as what sends the screen to the
        // WeChat pay panel.
        u.wxpayBind = true;
        resume(c);
        panel(c.get(), PayWxFragment.class);
    }

    @Test
    public void withoutLoginTheRideCodeAsksForLogin() {
        ARouter.getInstance().build("/QRCODE/QrcodeActivity").navigation();
        // Without logIn the screen finishes during setup and starts login as its next activity.
        QrcodeActivity qr = Robolectric.buildActivity(QrcodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertTrue(qr.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
