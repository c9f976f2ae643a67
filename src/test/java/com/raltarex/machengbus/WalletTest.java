/*
 * Drives the wallet and payment screens end to end under Robolectric with a paused looper, against
 * the in-process server from ServerTest extended by WalletRoutes. setUp seeds a logged-in user
 * whose wallet account holds 5000 hundredths (50.00), a pay password and one bound card. Each test
 * opens a screen by route, takes it with next, clicks views, runs pending work with
 * AppStart.settle, and asserts on toasts, activity state and the server objects the screens
 * changed. For screens opened for a result, forResult pulls the queued intent, build creates the
 * screen, and receiveResult hands its result back to the caller by hand.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.dialog.password.PayPasswordView;
import com.raltarex.machengbus.wxapi.WXJumpActivity;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.view.BankCardSelectDialogFragment;
import com.raltarex.mobilebus.paymanage.view.InputSmsActivity;
import com.raltarex.mobilebus.paymanage.view.InputSmsBindCardActivity;
import com.raltarex.mobilebus.paymanage.view.OverduePaymentActivity;
import com.raltarex.mobilebus.paymanage.view.PayCenterActivity;
import com.raltarex.mobilebus.paymanage.view.PayCenterChargeSetActivity;
import com.raltarex.mobilebus.paymanage.view.WalletAddCardActivity;
import com.raltarex.mobilebus.paymanage.view.WalletInfoActivity;
import com.raltarex.mobilebus.paymanage.view.WalletRechargeActivity;
import com.raltarex.mobilebus.paymanage.view.WalletRechargeSuccessActivity;
import com.raltarex.mobilebus.paymanage.view.WalletResetPayPwdActivity;
import com.raltarex.mobilebus.paymanage.view.WalletTransactionDetailsActivity;
import com.raltarex.mobilebus.paymanage.view.WalletWithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.route.RouteNavigator;
import app.util.SpUtils;
import standin.StandInServer;
import standin.WalletRoutes;

/** Payment centre, deduction method, arrears, wallet account, top-up, withdrawal, transactions, cards, SMS steps, pay password. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest extends ServerTest {
    /**
     * Registers the user, receives the card's SMS, and is the key for smsCodeFor in every SMS
     * step.
     */
    static final String PHONE = "13900139000";
    /**
     * Six digits, typed one key at a time by enterPayPassword; "111111" differs from it, which the
     * wrong-password case relies on.
     */
    static final String PWD = "123456";
    /**
     * Rebuilt by setUp before each test; tests change these server objects directly, and screens
     * see the change on their next request.
     */
    WalletRoutes wallet;
    StandInServer.User user;
    StandInServer.WalletAccount account;
    WalletRoutes.Card card;

    /** A user with an opened wallet holding 50.00, a bound card and a pay password, logged in. */
    @Before
    public void setUp() {
        wallet = WalletRoutes.of(server);
        user = server.addUser(PHONE);
        // Set before the account list is read; get(0) below throws if accounts(user) returns an
        // empty list.
        user.openBankAccount = true;
        account = wallet.accounts(user).get(0);
        // Amounts are in hundredths: 5000 shows as "50.00", and a 50.00 top-up makes 10000.
        account.balance = 5000;
        // Keyed by account id, the same key the password-reset case reads back.
        wallet.payPasswords.put(account.accountId, PWD);
        // The screens show the bank name and the last five digits, so this number appears as
        // "(90123)" on the top-up screen.
        card = wallet.addCard(user, account.accountId, "6222021234567890123", PHONE);
        // Logs in after seeding, so data read at login sees the account and card; the WeChat case
        // logs in again for the same reason.
        AppStart.logIn(server, PHONE);
    }

    PayCenterActivity payCenter() {
        RouteNavigator.openPayCenter(true);
        // next returns the activity the route just started, as the typed instance.
        return next(PayCenterActivity.class);
    }

    /** The payment centre's wallet row opens the wallet account. */
    WalletInfoActivity walletInfo() {
        PayCenterActivity center = payCenter();
        // The adapter builds a fresh, unattached row for position 0; performClick still runs the
        // click listener the adapter set on rl_item.
        center.walletAdapter.getView(0, null, center.binding.mlvWallets).findViewById(R.id.rl_item).performClick();
        return next(WalletInfoActivity.class);
    }

    /**
     * A RecyclerView binds holders only during layout, so the list is measured at 480 px wide and
     * at most 4000 px tall, then laid out. A position that does not fit in that height has no
     * holder, and the call fails with a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the wallet account's menu row with this text. */
    static void menu(WalletInfoActivity info, String item) {
        RecyclerView rv = info.binding.rvDo;
        // Lays the list out again for each position and compares the tv_title text exactly; the
        // AssertionError at the end makes a misspelled item fail clearly.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (item.equals(((TextView) r.findViewById(R.id.tv_title)).getText().toString())) {
                r.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Fails with a ClassCastException if the id is not an EditText, or a NullPointerException if
     * the id is not on the screen.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the pay password on the keyboard of the latest dialog. */
    static void enterPayPassword(String pwd) {
        // The dialog must already be showing; the keys are found inside its decor view, not the
        // activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("password dialog", dialog);
        assertTrue("password dialog showing", dialog.isShowing());
        PayPasswordView view = find(dialog.getWindow().getDecorView(), PayPasswordView.class);
        // key returns null for a label missing from the keyboard, so the click then fails. One
        // settle after all keys lets the request started by the last digit finish before the
        // caller asserts.
        for (char c : pwd.toCharArray()) key(view.keyboardLayout, String.valueOf(c)).performClick();
        AppStart.settle();
    }

    /**
     * Depth-first search that returns the first TextView whose trimmed text equals the label, in
     * child order, or null.
     */
    static View key(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), label);
                if (k != null) return k;
            }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children; returns null when
     * nothing matches.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** The next screen the caller opened for a result, of this type. */
    static ShadowActivity.IntentForResult forResult(Activity caller, Class<?> type) {
        // Each intent that does not match is consumed and lost, so a later call cannot find it.
        // The AssertionError is thrown once the queue is empty.
        ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(caller).getNextStartedActivityForResult()) != null)
            if (type.getName().equals(asked.intent.getComponent().getClassName())) return asked;
        throw new AssertionError("not opened: " + type.getSimpleName());
    }

    /** The SMS step opened for a result: get the code, type what the phone received, hand it back to the caller. */
    InputSmsActivity smsStep(Activity caller, String phone) {
        ShadowActivity.IntentForResult asked = forResult(caller, InputSmsActivity.class);
        // Creates the SMS screen from the exact intent the caller sent, so its extras match what
        // the caller passed.
        InputSmsActivity sms = build(InputSmsActivity.class, asked.intent);
        sms.findViewById(R.id.btn_get_code).performClick();
        AppStart.settle();
        // Types the code the server recorded for this phone after the get-code tap.
        type(sms, R.id.et_code, server.smsCodeFor(phone));
        sms.findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        // The result goes back only when the step finished itself; a step that stays open delivers
        // nothing, so the caller does not move on. Using the same intent lets the caller match its
        // request.
        if (sms.isFinishing())
            shadowOf(caller).receiveResult(asked.intent, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        AppStart.settle();
        return sms;
    }

    @Test
    public void payCenterListsTheWalletAndCardsAndOpensTheWalletAndTheDeductionSetting() {
        PayCenterActivity center = payCenter();
        View walletRow = center.walletAdapter.getView(0, null, center.binding.mlvWallets);
        // The row is checked for the account's name text and for the balance of 5000 hundredths
        // shown as "50.00".
        assertTrue(AppStart.visibleTextsOf(walletRow).toString(), AppStart.visibleTextsOf(walletRow).contains("建设银行Ⅲ类钱包"));
        assertTrue(AppStart.visibleTextsOf(walletRow).toString(), AppStart.visibleTextsOf(walletRow).toString().contains("50.00"));
        // setUp bound exactly one card, so the card list has one entry.
        assertEquals(1, center.cardAdapter.getCount());
        assertEquals("工商银行", center.cardAdapter.getItem(0).getBankName());

        walletRow.findViewById(R.id.rl_item).performClick();
        WalletInfoActivity info = next(WalletInfoActivity.class);
        // The account screen is tied to the same account id the server created.
        assertEquals(account.accountId, info.walletChannel.getOpenedBean().getAccountId());

        // The action bar's right text opens the deduction setting; opened this way, showPayCenter
        // is false.
        center.getActionBarRightText().performClick();
        PayCenterChargeSetActivity set = next(PayCenterChargeSetActivity.class);
        assertFalse(set.showPayCenter);
    }

    @Test
    public void payCenterSignsWeChatNoPasswordPaymentForARealNameUser() {
        // Preference flag read by the pay centre; together with the real-name fields it shows
        // rlThirdPayWeixin, as checked below.
        SpUtils.put("APP_IOS_QRCODE_WECHAT", true);
        user.certNo = "110101199001011234";
        user.realName = "张三";
        AppStart.logIn(server, PHONE); // statistics now show the ID card
        PayCenterActivity center = payCenter();
        assertEquals(View.VISIBLE, center.binding.rlThirdPayWeixin.getVisibility());
        center.binding.rlThirdPayWeixin.performClick();
        AppStart.settle();
        // The jump screen is started from the application, so it is read from the application's
        // shadow, not the activity's.
        Intent contract = shadowOf(app).getNextStartedActivity();
        assertEquals(WXJumpActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals("jytPreenTrust", contract.getStringExtra("type"));
        // The trust id starts with "PE" followed by the user id.
        assertTrue(contract.getStringExtra("mPayTrustId").startsWith("PE" + user.userId));
    }

    @Test
    public void deductionSettingMakesTheChosenCardTheRideCodesPayment() {
        RouteNavigator.openPayCenterChargeSet(true);
        PayCenterChargeSetActivity set = next(PayCenterChargeSetActivity.class);
        assertEquals(2, set.payOptions.size()); // the wallet account and the card
        // Position 1 is the card; position 0 is the wallet account.
        View cardRow = set.payAdapter.getView(1, null, set.binding.lvCards);
        cardRow.findViewById(R.id.ll_item).performClick();
        AppStart.settle();
        // Choosing a payment closes the setting screen after the save request settles.
        assertTrue(set.isFinishing());

        user.balance = 300; // a discount balance of 3.00
        RouteNavigator.openPayCenterChargeSet(false);
        // Reopened with a discount balance set, the list gains a third entry after the wallet and
        // the card.
        PayCenterChargeSetActivity again = next(PayCenterChargeSetActivity.class);
        assertEquals("accountDiscount", again.payOptions.get(2).getType());
        // The card chosen on the first visit is the saved default, so index 1 comes back selected.
        assertEquals("card", again.defaultBankCard.getPayType());
        assertEquals(card.cardId, again.defaultBankCard.getPayTypeId());
        assertTrue(again.payOptions.get(1).isSelected());
    }

    OverduePaymentActivity overdue(String orderNo) {
        // money 2.0 matches the 200-hundredth order that the arrears cases create; payType is left
        // empty.
        ARouter.getInstance().build("/PAY/OverduePaymentActivity").withDouble("money", 2.0).withString("orderNo", orderNo)
                .withInt("slot", 1).withString("platform", "unionPay").withString("payType", "").navigation();
        return next(OverduePaymentActivity.class);
    }

    @Test
    public void arrearsPaymentStaysUnpaidUntilTheOrderIsSettled() throws InterruptedException {
        String orderNo = server.addUnpaidOrder(PHONE, "1路", 200);
        OverduePaymentActivity pay = overdue(orderNo);
        // Two options: the wallet account at position 0 and the card at position 1.
        assertEquals(2, pay.payOptions.size());
        row(pay.binding.payRecycleview, 1).performClick(); // the card
        enterPayPassword(PWD);
        // The server still reports the order unpaid, so the screen stays open with this toast.
        assertEquals("支付未完成，订单仍待支付", AppStart.lastToast());
        assertFalse(pay.isFinishing());

        server.markPaid(orderNo); // only the test's own call settles it
        Thread.sleep(1600); // a row takes one tap per 1.5 s of wall time
        row(pay.binding.payRecycleview, 1).performClick();
        enterPayPassword(PWD);
        // The order is now settled, so the screen finishes with RESULT_OK for its caller.
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void arrearsPaymentRules() {
        String orderNo = server.addUnpaidOrder(PHONE, "1路", 200);
        // Settled first, so the wrong password is the only reason for the refusal below.
        server.markPaid(orderNo);
        OverduePaymentActivity pay = overdue(orderNo);
        row(pay.binding.payRecycleview, 1).performClick();
        // Differs from PWD, so the server rejects it and the screen stays open.
        enterPayPassword("111111");
        assertEquals("支付密码错误", AppStart.lastToast());
        assertFalse(pay.isFinishing());

        account.balance = 100; // 1.00 in the wallet, 2.00 due
        user.balance = 300; // a discount balance of 3.00
        // A fresh screen, so it reads the lowered wallet balance and the new discount balance.
        OverduePaymentActivity poor = overdue(orderNo);
        // The discount balance of 300 hundredths appears as the third row, "¥3.00".
        assertEquals("[¥3.00, 优惠余额]", AppStart.visibleTextsOf(row(poor.binding.payRecycleview, 2)).toString());
        // No password or settle follows, so the shortfall check runs during the click itself: 1.00
        // in the wallet against 2.00 due.
        row(poor.binding.payRecycleview, 0).performClick();
        assertEquals("钱包余额不足", AppStart.lastToast());
    }

    @Test
    public void walletAccountShowsTheBalanceAndUnbindsACardWithSmsAndPassword() {
        WalletInfoActivity info = walletInfo();
        assertTrue(AppStart.visibleTexts(info).toString(), AppStart.visibleTexts(info).contains("¥50.00"));
        // Tapping the bound card asks for confirmation; the positive button starts the SMS step on
        // the wallet's phone, then the pay password.
        row(info.binding.rvCards, 0).findViewById(R.id.layout_card_info).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        smsStep(info, PHONE);
        enterPayPassword(PWD);
        // Only one card was bound, so unbinding it leaves the server's list empty.
        assertTrue(wallet.cards.isEmpty());
    }

    @Test
    public void topUpRaisesTheBalanceAndShowsTheSuccessPage() {
        // A second card gives the chooser two rows; the second number shows as "(45678)".
        wallet.addCard(user, account.accountId, "6217000012345678", PHONE);
        WalletInfoActivity info = walletInfo();
        menu(info, info.getString(R.string.pay_wallet_recharge));
        WalletRechargeActivity recharge = next(WalletRechargeActivity.class);
        // The first bound card is the default choice.
        assertEquals("工商银行(90123)", ((TextView) recharge.findViewById(R.id.tv_bank_card)).getText().toString());
        recharge.findViewById(R.id.pay_relativelayout2).performClick(); // choose another of the wallet's cards
        AppStart.settle();
        // The chooser is found by its fragment tag, which must match this spelling and case.
        BankCardSelectDialogFragment choose = (BankCardSelectDialogFragment) recharge.getSupportFragmentManager().findFragmentByTag("BankcardSelectDialog");
        // Row 1 is the card added in this test.
        row(choose.cardListView, 1).performClick();
        AppStart.settle();
        assertEquals("建设银行(45678)", ((TextView) recharge.findViewById(R.id.tv_bank_card)).getText().toString());
        recharge.findViewById(R.id.tv_money_50).performClick();
        recharge.findViewById(R.id.btn_next).performClick();
        enterPayPassword(PWD);
        // The 50.00 top-up adds 5000 to 5000.
        assertEquals(10000, (int) account.balance);
        // The success page is opened for a result, so it is built from the queued intent to check
        // the amount it shows.
        ShadowActivity.IntentForResult success = forResult(recharge, WalletRechargeSuccessActivity.class);
        WalletRechargeSuccessActivity done = build(WalletRechargeSuccessActivity.class, success.intent);
        assertEquals("¥50.00", ((TextView) done.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void topUpWithAWrongSmsCodeIsRefused() {
        // Makes the server require an SMS code for top-ups on this channel.
        server.state().walletChannels.get(0).needRechargeSms = true;
        WalletInfoActivity info = walletInfo();
        menu(info, info.getString(R.string.pay_wallet_recharge));
        WalletRechargeActivity recharge = next(WalletRechargeActivity.class);
        recharge.findViewById(R.id.btn_next).performClick(); // 10元
        ShadowActivity.IntentForResult asked = forResult(recharge, InputSmsActivity.class);
        InputSmsActivity sms = build(InputSmsActivity.class, asked.intent);
        sms.findViewById(R.id.btn_get_code).performClick();
        AppStart.settle();
        // Picks a six-digit code that surely differs from the real one.
        String wrong = server.smsCodeFor(PHONE).equals("000000") ? "000001" : "000000";
        type(sms, R.id.et_code, wrong);
        sms.findViewById(R.id.btn_next).performClick();
        // The result is delivered even though the code was wrong, so the top-up reaches the
        // password step and the server refuses it there.
        shadowOf(recharge).receiveResult(asked.intent, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        AppStart.settle();
        enterPayPassword(PWD);
        assertEquals("验证码错误", AppStart.lastToast());
        // A refused top-up leaves the balance at 5000.
        assertEquals(5000, (int) account.balance);
    }

    @Test
    public void topUpWithoutABoundCardAsksForOne() {
        WalletInfoActivity info = walletInfo();
        // Cleared after the account screen loaded, so only the top-up screen sees no card.
        wallet.cards.clear();
        menu(info, info.getString(R.string.pay_wallet_recharge));
        WalletRechargeActivity recharge = next(WalletRechargeActivity.class);
        recharge.findViewById(R.id.btn_next).performClick(); // 10元
        AppStart.settle();
        // Refused before any password dialog; the balance is unchanged.
        assertEquals("请选择银行卡", AppStart.lastToast());
        assertEquals(5000, (int) account.balance);
    }

    @Test
    public void aWalletClosedElsewhereSendsTheUserBack() {
        PayCenterActivity center = payCenter();
        center.walletAdapter.getView(0, null, center.binding.mlvWallets).findViewById(R.id.rl_item).performClick();
        // The intent is taken but not built yet, so the account is gone before the screen loads.
        Intent toInfo = shadowOf(app).getNextStartedActivity();
        user.walletAccounts.clear();
        WalletInfoActivity info = build(WalletInfoActivity.class, toInfo);
        // With no account on the server, the screen shows its closed-wallet dialog under this tag.
        DialogFragment closed = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("logoffDialog");
        assertNotNull(closed);
        assertTrue(AppStart.visibleTextsOf(closed.getDialog().getWindow().getDecorView()).contains("您的三类户钱包已注销，请重新开户！"));
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefusedAndWithinItIsPaidOut() throws InterruptedException {
        WalletInfoActivity info = walletInfo();
        menu(info, info.getString(R.string.pay_wallet_withdraw));
        WalletWithdrawActivity withdraw = next(WalletWithdrawActivity.class);
        // The balance field shows the amount without the currency sign.
        assertEquals("50.00", ((TextView) withdraw.findViewById(R.id.tv_balance)).getText().toString());

        // A lone "." is not an amount, so the screen refuses it before any request.
        type(withdraw, R.id.et_input_money, ".");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppStart.settle();
        assertEquals(withdraw.getString(R.string.pay_please_input_withdraw_money), AppStart.lastToast());

        // 80 exceeds the 50.00 balance, but the refusal comes from the server only after the SMS
        // and password steps.
        type(withdraw, R.id.et_input_money, "80");
        Thread.sleep(1600); // the button takes one tap per 1.5 s of wall time
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        smsStep(withdraw, PHONE);
        enterPayPassword(PWD);
        assertEquals("提现金额超过钱包余额", AppStart.lastToast());
        assertEquals(5000, (int) account.balance);

        type(withdraw, R.id.et_input_money, "20");
        Thread.sleep(1600); // the button takes one tap per 1.5 s of wall time
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        smsStep(withdraw, PHONE);
        enterPayPassword(PWD);
        // 20.00 taken from 50.00 leaves 3000, and the screen closes.
        assertEquals(3000, (int) account.balance);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void transactionsListTheBookingsOfTheMonthByType() {
        // Books a type "01" entry of 5000 and a type "02" entry of 1234 hundredths.
        wallet.book(account, "01", 5000);
        wallet.book(account, "02", 1234);
        WalletInfoActivity info = walletInfo();
        menu(info, info.getString(R.string.pay_wallet_details));
        WalletTransactionDetailsActivity details = next(WalletTransactionDetailsActivity.class);
        assertEquals(2, details.tradeAdapter.getItemCount());
        List<String> first = AppStart.visibleTextsOf(row(details.binding.rvDetails, 0));
        // Row 0 holds the later "02" booking, shown as "-12.34".
        assertTrue(first.toString(), first.contains("提现") && first.contains("-12.34"));

        details.binding.tvSelectType.performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(1); // 充值
        AppStart.settle();
        // Filtering by the type at index 1 keeps only the "01" booking.
        assertEquals(1, details.tradeAdapter.getItemCount());
        assertEquals("01", details.tradeAdapter.getItems().get(0).getTradeType());
    }

    @Test
    public void replacingTheBoundCardGoesThroughTheBanksSms() throws InterruptedException {
        WalletInfoActivity info = walletInfo();
        // Row 1 is the add-card row after the bound card.
        row(info.binding.rvCards, 1).findViewById(R.id.layout_add_card).performClick(); // 更换绑定
        WalletAddCardActivity add = next(WalletAddCardActivity.class);
        type(add, R.id.et_input_name, "张三");
        type(add, R.id.et_input_id, "110101199001011234");
        add.findViewById(R.id.iv_select_no).performClick(); // agree
        type(add, R.id.et_phone_num, "13700137000");

        // Four digits are refused on the screen itself.
        type(add, R.id.et_bank_card_no, "6217");
        add.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        assertEquals("请输入正确的银行卡号", AppStart.lastToast());

        type(add, R.id.et_bank_card_no, "6217001234567890");
        Thread.sleep(1600); // the button takes one tap per 1.5 s of wall time
        add.findViewById(R.id.btn_submit).performClick();
        AppStart.settle();
        // The bind step has its own SMS screen, opened for a result from the add-card screen.
        ShadowActivity.IntentForResult asked = forResult(add, InputSmsBindCardActivity.class);
        InputSmsBindCardActivity sms = build(InputSmsBindCardActivity.class, asked.intent);
        sms.findViewById(R.id.btn_get_code).performClick();
        AppStart.settle();
        type(sms, R.id.et_code, server.smsCodeFor(PHONE)); // a replacement is confirmed on the wallet's phone
        sms.findViewById(R.id.btn_next).performClick();
        AppStart.settle();
        assertTrue(sms.isFinishing());
        // The new card replaces the old one, so the list still holds one entry, with the number
        // typed and the bank name the server gives it.
        assertEquals(1, wallet.cards.size());
        assertEquals("6217001234567890", wallet.cards.get(0).cardNo);
        assertEquals("建设银行", wallet.cards.get(0).bankName);
    }

    @Test
    public void payPasswordIsResetWithTheSmsCode() {
        WalletInfoActivity info = walletInfo();
        menu(info, info.getString(R.string.pay_wallet_change_password));
        // The SMS step opens the reset screen itself, so its intent is read from the SMS screen,
        // not from the account screen.
        InputSmsActivity sms = smsStep(info, PHONE);
        ShadowActivity.IntentForResult asked = forResult(sms, WalletResetPayPwdActivity.class);
        WalletResetPayPwdActivity reset = build(WalletResetPayPwdActivity.class, asked.intent);

        type(reset, R.id.et_pwd, "654321");
        type(reset, R.id.et_pwd_again, "654322");
        reset.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();
        // Two different entries are refused on the screen with this toast.
        assertEquals(reset.getString(R.string.pay_two_pwd_different), AppStart.lastToast());

        type(reset, R.id.et_pwd_again, "654321");
        reset.findViewById(R.id.btn_sure).performClick();
        AppStart.settle();
        assertTrue(reset.isFinishing());
        // The new password is stored under the same account id that setUp used.
        assertEquals("654321", wallet.payPasswords.get(account.accountId));
    }
}
