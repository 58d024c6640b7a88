/*
 * Drives the launch flow: the first-run policy dialog, the permission request that follows
 * agreement, the one-time retry dialog after a refusal, and the hand-over to GuidePagerActivity.
 * It also covers how the switch callbacks set the flags in Constants. Activities are reached
 * through the manifest's launch intent, so every test also depends on LauncherActivity being the
 * launcher.
 */
package com.lannovik.fdyjec.ad.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ad.util.AD;
import com.lannovik.fdyjec.ad.util.Constants;
import com.lannovik.fdyjec.ad.util.SharedPreUtils;
import com.lannovik.fdyjec.ui.activity.GuidePagerActivity;
import com.lannovik.fdyjec.ui.dialog.UserPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The order has to match the request exactly, because assertArrayEquals compares position by
     * position.
     */
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION};
    /**
     * -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so only the phone-state
     * permission is refused.
     */
    private static final int[] REFUSED = {-1, 0, 0};

    /** Starts the app as the home screen does: the activity of the manifest's launcher intent. */
    static LauncherActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN and LAUNCHER activity. If none is
        // declared it returns null, and the next line fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException if the manifest's launcher is any other activity.
        return (LauncherActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static LauncherActivity launchAgreed() throws Exception {
        // The flag has to be stored before launch, because the activity decides during setup
        // whether to show the dialog. Robolectric gives each test fresh preferences, so a test
        // that skips this sees a first launch.
        SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
        return launch();
    }

    private static void assertGuidePagerStarted(LauncherActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call here would give
        // null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // AlertDialog button handlers are posted to the main looper, so idling runs them before
        // the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAgreesThenRunsChainToGuidePager() throws Exception {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is already showing after setup, with no click needed.
        assertTrue(dialog instanceof UserPolicyDialog && dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing dismisses the dialog, stores the flag and asks for the three permissions, all
        // without idling the looper.
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false));
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Request code 200 with all three granted moves straight on to GuidePagerActivity and
        // finishes the launcher.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{0, 0, 0});
        assertGuidePagerStarted(activity);
    }

    @Test
    public void laterLaunchSkipsPolicyDialog() throws Exception {
        LauncherActivity activity = launchAgreed();
        // getLatestDialog is null because no dialog of any kind was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void refusalShowsPermissionDialogOnceAndRetryAsksAgain() throws Exception {
        LauncherActivity activity = launchAgreed();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(200, PERMISSIONS, REFUSED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // After one refusal the launcher stays open and shows the retry dialog instead of moving
        // on.
        assertFalse(activity.isFinishing());

        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Retry issues a new permission request, which shows up as a different request object.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());

        activity.onRequestPermissionsResult(200, PERMISSIONS, REFUSED);
        // A second refusal shows no new dialog, since the latest one is still the first. The flow
        // then goes on, so the retry dialog is offered only once.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertGuidePagerStarted(activity);
    }

    @Test
    public void cancelOnPermissionDialogGoesOn() throws Exception {
        LauncherActivity activity = launchAgreed();
        activity.onRequestPermissionsResult(200, PERMISSIONS, REFUSED);
        // Cancel skips the retry and goes on to GuidePagerActivity at once.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertGuidePagerStarted(activity);
    }

    @Test
    public void switchAnswerOfOneSetsFlagOtherCodesClearItFailureKeepsIt() throws Exception {
        LauncherActivity activity = launchAgreed();
        // The callbacks are called directly to test only their mapping: code 1 sets the flag and
        // code 2 clears it.
        activity.onOffSuccess(1);
        assertTrue(Constants.AD_JRTT_OFF);
        // A failed request leaves the flag as the last success set it.
        activity.onOffFail(-1, "timeout");
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffSuccess(2);
        assertFalse(Constants.AD_JRTT_OFF);

        // The Tencent flag follows the same rule through its own callback.
        activity.onTencentOffSuccess(1);
        assertTrue(Constants.AD_Tencent_OFF);
        activity.onTencentOffSuccess(2);
        assertFalse(Constants.AD_Tencent_OFF);
    }
}
