/*
 * Robolectric tests that drive the account screens against the test server in `server`: log in by
 * SMS code, settings, log out, version info, video setting, role switch and account deletion. Each
 * test opens a screen, clicks its views, calls AppStart.settle so server answers reach the paused
 * main looper, then checks the local DAOs, SpUtils, the server's own state, the latest toast or
 * the next started activity. Robolectric only records started activities, so a test builds the
 * next screen itself from the intent it takes off the shadow application's queue.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.login.R;
import com.raltarex.mobilebus.login.view.LoginActivity;
import com.raltarex.mobilebus.main.view.activity.SuggestionActivity;
import com.raltarex.mobilebus.paymanage.view.LogoffWalletActivity;
import com.raltarex.mobilebus.qrcode.view.QrcodePayActivity;
import com.raltarex.mobilebus.system.view.LogoffAccountActivity;
import com.raltarex.mobilebus.system.view.LogoffOperateActivity;
import com.raltarex.mobilebus.system.view.SysVideoSetActivity;
import com.raltarex.mobilebus.system.view.SystemSetActivity;
import com.raltarex.mobilebus.system.view.VersionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.AppContext;
import app.util.SpUtils;
import standin.StandInServer;

/** Login by SMS code, settings, log out, version, video setting and account deletion. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountTest extends ServerTest {
    /**
     * An 11-digit number the server accepts for login; the 10-digit number in
     * loginRulesPhoneAgreementAndWrongCode is one digit short of it.
     */
    static final String PHONE = "13800138000";

    /**
     * Sets the text directly, without key events, which is enough for the screens' fields read on
     * click.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginCheckOpensLoginAndLoginGoesOnToTheAskedScreen() {
        // Not logged in yet, so tapping the suggestion item on the "mine" tab must start
        // LoginActivity instead of the suggestion screen.
        Activity main = AppStart.startToMainScreen();
        main.findViewById(com.raltarex.mobilebus.main.R.id.main_tab_mine).performClick();
        AppStart.settle();
        main.findViewById(com.raltarex.mobilebus.main.R.id.itemSuggestion).performClick();
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        // fillLogin reads the code the server sent, stores the agreement flag, ticks the box and
        // logs in.
        AppStart.fillLogin(login, server, PHONE);

        assertEquals(server.tokenFor(PHONE), AppContext.getInstance().getUserTokenDao().getUserToken().token);
        assertEquals(PHONE, AppContext.getInstance().getUserInfoDao().getUserInfo().phone);
        assertNotNull(AppContext.getInstance().getUserStatisticsDao().getUserStatistics());
        assertEquals(PHONE, SpUtils.get("PHONE", ""));
        // After a successful login the login screen finishes and the screen asked for before it
        // (SuggestionActivity) starts next.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SuggestionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginRulesPhoneAgreementAndWrongCode() {
        LoginActivity login = open("/LOGIN/LoginActivity", LoginActivity.class);
        // a phone number of 10 digits gets no code
        type(login, R.id.login_et_phone, "1380013800");
        login.findViewById(R.id.login_tv_code).performClick();
        AppStart.settle();
        // The server never sent a code for the short number, so the check happened before any
        // request.
        assertNull(server.smsCodeFor("1380013800"));
        assertEquals(login.getString(R.string.login_input_phone), AppStart.lastToast());

        // without the agreement the dialog asks first and nobody is logged in
        type(login, R.id.login_et_phone, PHONE);
        login.findViewById(R.id.login_tv_code).performClick();
        AppStart.settle();
        type(login, R.id.login_et_code, server.smsCodeFor(PHONE));
        login.findViewById(R.id.login_btn_login).performClick();
        AppStart.settle();
        // With the box unticked, login shows the agreement dialog tagged "showAgreeDialog" and
        // stores no token.
        Fragment dialog = ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("showAgreeDialog");
        assertTrue(dialog instanceof DialogFragment);
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        ((DialogFragment) dialog).getDialog().findViewById(R.id.tv_sure).performClick();
        AppStart.settle();
        // Confirming the dialog ticks the agreement box.
        assertTrue(((CheckBox) login.findViewById(R.id.login_checkBox)).isChecked());

        // a wrong code is refused by the server, and its message is shown
        String right = server.smsCodeFor(PHONE);
        // Picks a code sure to differ from the right one: if the right code is "000000" it types
        // "111111", otherwise "000000".
        type(login, R.id.login_et_code, right.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_btn_login).performClick();
        AppStart.settle();
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        // The toast carries the server's refusal text, not one built by the app.
        assertEquals("验证码错误", AppStart.lastToast());

        // the code's countdown runs out: the button offers a code again, and no other screen opens
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.login_tv_code)).getText().toString());
        // The failed attempts started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutRevokesTheTokenAndClearsTheUser() {
        AppStart.logIn(server, PHONE);
        // Kept before logout so the last assertion can see the server no longer answers with this
        // token.
        String token = server.tokenFor(PHONE);
        SystemSetActivity settings = open("/SYSTEM/SystemSetActivity", SystemSetActivity.class);
        settings.findViewById(com.raltarex.mobilebus.system.R.id.btn_exit).performClick();
        AppStart.settle();
        assertTrue(settings.isFinishing());
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        assertNull(AppContext.getInstance().getUserInfoDao().getUserInfo());
        // The default "x" tells a stored empty phone apart from a key that was never written.
        assertEquals("", SpUtils.get("PHONE", "x"));
        assertFalse(token.equals(server.tokenFor(PHONE)));
    }

    @Test
    public void versionInfoShowsTheServersVersionAndOpensItsDownload() {
        String download = server.host() + "/download/9.9.9";
        // The version's notes hold an HTML link to `download`, distinct from the apk URL, so the
        // assertions show the link in the notes is the one followed.
        server.state().versions.put("android", new StandInServer.Version("2", "9.9.9", "", "YES",
                "修复已知问题，<a href=\"" + download + "\">点击下载</a>", server.host() + "/app.apk"));
        VersionInfoActivity version = open("/SYSTEM/VersionInfoActivity", VersionInfoActivity.class);
        TextView newest = version.findViewById(com.raltarex.mobilebus.system.R.id.tv_version_new);
        assertTrue(newest.getText().toString(), newest.getText().toString().contains("9.9.9"));
        TextView info = version.findViewById(com.raltarex.mobilebus.system.R.id.tv_version_new_info);
        android.text.Spanned text = (android.text.Spanned) info.getText();
        // Clicking the first ClickableSpan of the rendered notes must start an ACTION_VIEW intent
        // for the linked address.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(info);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(download, open.getDataString());
    }

    @Test
    public void videoSettingIsKept() {
        SysVideoSetActivity video = open("/SYSTEM/SysVideoSetActivity", SysVideoSetActivity.class);
        CompoundButton autoPlay = video.findViewById(com.raltarex.mobilebus.system.R.id.switch_auto_play);
        // The switch starts off on a fresh install.
        assertFalse(autoPlay.isChecked());
        autoPlay.setChecked(true);
        // Checking the switch writes IS_AUTO_PLAY at once, with no save step.
        assertEquals(Boolean.TRUE, SpUtils.get("IS_AUTO_PLAY", Boolean.FALSE));
        SysVideoSetActivity again = open("/SYSTEM/SysVideoSetActivity", SysVideoSetActivity.class);
        // A second instance reads the stored value back, so the setting outlives the screen.
        assertTrue(((CompoundButton) again.findViewById(com.raltarex.mobilebus.system.R.id.switch_auto_play)).isChecked());
    }

    @Test
    public void accountDeletionApplyWithSmsCodeThenWithdraw() {
        AppStart.logIn(server, PHONE);
        // mIsLogoffApply true opens the operate screen in apply mode.
        ARouter.getInstance().build("/SYSTEM/LogoffOperateActivity").withBoolean("mIsLogoffApply", true).navigation();
        LogoffOperateActivity operate = Robolectric.buildActivity(LogoffOperateActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        operate.findViewById(com.raltarex.mobilebus.system.R.id.pay_logoff_btn_code).performClick();
        AppStart.settle();
        type(operate, com.raltarex.mobilebus.system.R.id.pay_logoff_et_code, server.smsCodeFor(PHONE));
        // Sends the apply request through the view model with the server's code, not through a
        // button.
        operate.viewModel.applyLogoff(server.smsCodeFor(PHONE));
        AppStart.settle();
        UserStatistics statistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        // The server's answer updates the locally stored statistics to "apply".
        assertEquals("apply", statistics.logoff);

        operate.viewModel.cancelLogoffApply();
        AppStart.settle();
        // Withdrawing sets the stored state back to "normal" and closes the screen.
        assertEquals("normal", AppContext.getInstance().getUserStatisticsDao().getUserStatistics().logoff);
        assertTrue(operate.isFinishing());
    }

    /**
     * Takes the next started activity off the queue, so each call sees one new screen; null when
     * nothing started.
     */
    String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsOpenTheirScreensAndClearTheCache() throws Exception {
        AppStart.logIn(server, PHONE);
        java.io.File cached = new java.io.File(app.getCacheDir(), "old.bin");
        // A 64 KiB file in the cache directory that clearing the cache must delete.
        java.nio.file.Files.write(cached.toPath(), new byte[64 * 1024]);
        SystemSetActivity settings = open("/SYSTEM/SystemSetActivity", SystemSetActivity.class);

        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_clean).performClick();
        // Deletion runs off the main thread, so this settles up to 60 times (40 looper steps of 50
        // ms each per settle, about 2 s of looper time) until the file is gone.
        for (int i = 0; i < 60 && cached.exists(); i++) {
            AppStart.settle();
        }
        assertFalse(cached.exists());

        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_version).performClick();
        // Each settings row starts its own screen; nextScreen consumes each intent so the next
        // check sees only the next row's.
        assertEquals(VersionInfoActivity.class.getName(), nextScreen());
        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_video_setting).performClick();
        assertEquals(SysVideoSetActivity.class.getName(), nextScreen());
        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_user_protocol).performClick();
        assertEquals(com.raltarex.commonsdk.act.ProtocolActivity.class.getName(), nextScreen());
        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_logoff_account).performClick();
        assertEquals(LogoffAccountActivity.class.getName(), nextScreen());
    }

    @Test
    public void accountDeletionGateArrearsThenNoWallet() {
        AppStart.logIn(server, PHONE);
        // An unpaid order for this user makes the deletion gate refuse and send the user to pay
        // it.
        String order = server.addUnpaidOrder(PHONE, "1路", 200);
        LogoffAccountActivity gate = open("/SYSTEM/LogoffAccountActivity", LogoffAccountActivity.class);
        gate.findViewById(com.raltarex.mobilebus.system.R.id.btn_agree_gou).performClick();
        gate.findViewById(com.raltarex.mobilebus.system.R.id.btnAgreeLogoff).performClick();
        AppStart.settle();
        // The gate shows the dialog tagged "MsgDialog2"; confirming it opens the pay screen.
        confirm(gate, "MsgDialog2");
        Intent arrears = shadowOf(app).getNextStartedActivity();
        assertEquals(QrcodePayActivity.class.getName(), arrears.getComponent().getClassName());
        QrcodePayActivity pay = Robolectric.buildActivity(QrcodePayActivity.class, arrears).setup().get();
        AppStart.settle();
        // The pay screen lists the unpaid order by its name.
        assertEquals("1路", pay.adapter.getItems().get(0).getOrderName());

        server.markPaid(order);
        // With the order paid, a fresh gate goes straight on to the operate screen.
        LogoffAccountActivity again = open("/SYSTEM/LogoffAccountActivity", LogoffAccountActivity.class);
        again.findViewById(com.raltarex.mobilebus.system.R.id.btn_agree_gou).performClick();
        again.findViewById(com.raltarex.mobilebus.system.R.id.btnAgreeLogoff).performClick();
        AppStart.settle();
        Intent operate = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoffOperateActivity.class.getName(), operate.getComponent().getClassName());
        // The default true makes the check prove the extra was actually set to false (delete now,
        // not apply).
        assertFalse(operate.getBooleanExtra("mIsLogoffApply", true));
    }

    @Test
    public void switchLoginPhoneForASwitchingRole() {
        server.addUser("13700137000");
        // The "switch" part of the role is what shows the switch row label checked below.
        server.addUser(PHONE).role = "user,switch";
        AppStart.logIn(server, PHONE);
        SystemSetActivity settings = open("/SYSTEM/SystemSetActivity", SystemSetActivity.class);
        TextView label = settings.findViewById(com.raltarex.mobilebus.system.R.id.tv_switch);
        assertEquals("身份切换", label.getText().toString());
        settings.findViewById(com.raltarex.mobilebus.system.R.id.rl_role_switch).performClick();
        AppStart.settle();
        // The row opens an input dialog tagged "DialogInputPhone" for the phone number to switch
        // to.
        DialogFragment input = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("DialogInputPhone");
        ((EditText) input.getDialog().findViewById(com.raltarex.mobilebus.system.R.id.et_info)).setText("13700137000");
        input.getDialog().findViewById(com.raltarex.mobilebus.system.R.id.tv_sure).performClick();
        AppStart.settle();
        // After switching, the same label view shows the exit-switch text.
        assertEquals("退出身份切换", label.getText().toString());
    }

    @Test
    public void accountDeletionWithSmsCodeClearsTheAccount() {
        AppStart.logIn(server, PHONE);
        // mIsLogoffApply false opens the operate screen in immediate deletion mode.
        ARouter.getInstance().build("/SYSTEM/LogoffOperateActivity").withBoolean("mIsLogoffApply", false).navigation();
        LogoffOperateActivity operate = Robolectric.buildActivity(LogoffOperateActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        operate.findViewById(com.raltarex.mobilebus.system.R.id.pay_logoff_btn_code).performClick();
        AppStart.settle();
        type(operate, com.raltarex.mobilebus.system.R.id.pay_logoff_et_code, server.smsCodeFor(PHONE));
        operate.findViewById(com.raltarex.mobilebus.system.R.id.btn_submit).performClick();
        AppStart.settle();
        // Submitting shows two dialogs one after the other; each must be confirmed in this order.
        confirm(operate, "showDialogTishi");
        confirm(operate, "showDialogLogoffSuccess");
        // The server has removed the user and the local token is gone.
        assertNull(server.user(PHONE));
        assertNull(AppContext.getInstance().getUserTokenDao().getUserToken());
        assertTrue(operate.isFinishing());
    }

    /**
     * Finds the dialog by tag, fails with the tag as message if it is absent, clicks its tv_sure
     * view from the system module's ids and settles; only dialogs whose layout has that id work
     * here.
     */
    static void confirm(FragmentActivity activity, String dialogTag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertNotNull(dialogTag, dialog);
        dialog.getDialog().findViewById(com.raltarex.mobilebus.system.R.id.tv_sure).performClick();
        AppStart.settle();
    }

    @Test
    public void accountDeletionGateSendsAnOpenWalletToBeClosedFirst() {
        // An open bank account plus the logoff state "can" make the gate send the user to close
        // the wallet first.
        StandInServer.User user = server.addUser(PHONE);
        user.openBankAccount = true;
        user.logoff = "can";
        AppStart.logIn(server, PHONE);
        LogoffAccountActivity gate = open("/SYSTEM/LogoffAccountActivity", LogoffAccountActivity.class);
        gate.findViewById(com.raltarex.mobilebus.system.R.id.btn_agree_gou).performClick();
        gate.findViewById(com.raltarex.mobilebus.system.R.id.btnAgreeLogoff).performClick();
        AppStart.settle();
        Intent wallets = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoffWalletActivity.class.getName(), wallets.getComponent().getClassName());
        LogoffWalletActivity close = Robolectric.buildActivity(LogoffWalletActivity.class, wallets).setup().get();
        AppStart.settle();
        // The texts are the assertion message, so a failure lists everything the wallet screen
        // showed.
        assertTrue(AppStart.visibleTexts(close).toString(), AppStart.visibleTexts(close).contains("6217********8000"));
    }
}
