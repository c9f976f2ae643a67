/*
 * Robolectric tests that drive the app from its start screen to the main screen against the server
 * inherited from ServerTest. They check which tab fragment is shown, the update dialog's postpone
 * and accept paths, a location fix that must leave no saved user location, and a full permission
 * refusal on the start screen. The looper is paused, so AppStart.settle follows each click or
 * callback to run queued work before anything is asserted.
 */
package com.raltarex.machengbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.github.dfqin.grantor.PermissionActivity;
import com.raltarex.commonsdk.base.common.BaseFragmentActivity;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.main.ui.HomeFragment;
import app.main.ui.MineFragment;
import app.dialog.MessageDialog;
import app.util.AppContext;
import app.util.AppUtils;
import app.util.SpUtils;

/** The start chain and the main screen's tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenTest extends ServerTest {

    /**
     * Returns the first fragment in the support fragment manager's list that reports isVisible, or
     * null if none does; with several visible, list order decides. The cast throws for an activity
     * that is not a FragmentActivity.
     */
    static Fragment shownFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void mainScreenOpensOnTheHomeTabAndSwitchesToMine() {
        // The home tab must already be shown before any click.
        Activity main = AppStart.startToMainScreen();
        assertTrue(shownFragment(main) instanceof HomeFragment);
        main.findViewById(R.id.main_tab_mine).performClick();
        // Without settling, the tab switch's queued work has not run under the paused looper and
        // the home fragment would still be the visible one.
        AppStart.settle();
        assertTrue(shownFragment(main) instanceof MineFragment);

        // a non-forced update put off today is remembered, and not offered again on the next start
        server.state().versions.put("android", new standin.StandInServer.Version("2", "9.9.9", "", "NO", "新版本", server.host() + "/app.apk"));
        ((MessageDialog) updateDialog(AppStart.startToMainScreen())).getView().findViewById(com.raltarex.commonsdk.R.id.btnCancel).performClick();
        AppStart.settle();
        Activity again = AppStart.startToMainScreen();
        // The cancel stores true under this key; the next start reads it and adds no fragment with
        // the UpdateInfoDialog tag.
        assertEquals(Boolean.TRUE, SpUtils.get("NEED_UPDATE_Y_OR_N", false));
        assertNull(updateDialog(again));
        // a reminder date that does not read as one counts as long past
        assertTrue(AppUtils.daysBetween("2024/01/01", AppUtils.formatDate(new java.util.Date()), "yyyy-MM-dd") >= 5);

        // taking the update: unknown sources allowed in the settings, whose screen comes back canceled
        server.state().versions.put("android", new standin.StandInServer.Version("3", "9.9.10", "", "NO", "新版本", server.host() + "/img/app.apk"));
        // With the new version entry the dialog appears again on this start; a null dialog would
        // end the test with a NullPointerException at getView.
        Activity taking = AppStart.startToMainScreen();
        ((MessageDialog) updateDialog(taking)).getView().findViewById(com.raltarex.commonsdk.R.id.btnSure).performClick();
        AppStart.settle();
        // The confirm first opens the unknown-sources settings for a result; that intent is kept
        // so the result can be delivered back with it.
        Intent settings = shadowOf(taking).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        // The install permission is granted before the result arrives, so even a RESULT_CANCELED
        // result leads on to the installer.
        shadowOf(taking.getPackageManager()).setCanRequestPackageInstalls(true);
        // FileProvider keeps the roots it read first, under an earlier test's folders
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        shadowOf(taking).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Other activities may have been started first; the loop drops them until an ACTION_VIEW
        // intent appears, or null once the queue is empty.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the downloaded package goes to the installer", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Looks the update dialog up by its fragment tag; null when none was shown.
     */
    static Fragment updateDialog(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UpdateInfoDialog");
    }

    @Test
    public void aFixInMachengIsKeptWithoutSavingTheMachengDefault() {
        Activity main = AppStart.startToMainScreen();
        // A successful fix, error code 0, with a district set, is handed straight to the
        // activity's listener.
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.1655);
        fix.setLongitude(115.0195);
        fix.setErrorCode(0);
        fix.setDistrict("麻城市");
        ((BaseFragmentActivity) main).locationListener.onLocationChanged(fix);
        AppStart.settle();
        // After the listener has run, the location DAO still holds no user location.
        assertNull(AppContext.getInstance().getLocationDao().getUserLocation());
    }

    @Test
    public void refusedPermissionsStillLeadToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // setup creates, starts and resumes the start screen, which starts the grantor permission
        // activity rather than the main screen.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNotNull("the start screen asks for its permissions", ask);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        Activity asking = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // One denied result per requested name, sent back with the request code the activity used.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AppStart.settle();
        // grantor explains the refusal in a dialog; the user declines to open the settings
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.settle();
        // Intents without a component are skipped until one naming an activity class turns up.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity(); // the system's permission dialog
        }
        assertNotNull("a refusal still opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
