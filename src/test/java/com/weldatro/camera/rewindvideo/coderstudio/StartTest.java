/*
 * Checks what MainActivity does at start: an app-detail request whose answer writes the
 * interstitial interval into AdPrefs, and a splash screen that holds the user until the storage
 * and camera permissions are granted. Granted permissions lead to home, while a denied one keeps
 * the splash and shows a snackbar whose action opens the app settings. The request and the
 * permission flow don't depend on each other, so a failed request still reaches home.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;

import app.prefs.AdPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start: the app-detail request, then the permission gate in front of home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    /**
     * The order matters: the array is compared as a list with what the button requests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static SharedPreferences prefs(MainActivity activity) {
        return new AdPrefs(activity).preferences;
    }

    @Test
    public void theAppDetailAnswerSetsTheInterstitialIntervalAndGrantedPermissionsLeadHome() throws Exception {
        grantAll();
        MainActivity activity = start();
        // The answer is awaited first; then the interval under key "0" must be 100.
        waitFor(() -> prefs(activity).contains("0"));
        assertEquals(100, prefs(activity).getInt("0", 0));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void aFailedAppDetailRequestLeavesTheIntervalUnset() throws Exception {
        // The request is answered with "[]".
        serve("[]");
        grantAll();
        MainActivity activity = start();
        // An absence can't be awaited, so the test sleeps 500 ms to let the request finish, then
        // idles before checking that nothing was written.
        Thread.sleep(500);
        idle();
        assertFalse(prefs(activity).contains("0"));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void thePermissionButtonAsksForAllThreeAndAllGrantedLeadsHome() {
        // Without grantAll, the app stays on the splash screen.
        MainActivity activity = start();
        assertEquals(R.id.splashFragment, destination());
        activity.findViewById(R.id.access_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(PERMISSIONS), java.util.Arrays.asList(request.requestedPermissions));
        // The permissions are granted in the shadow before the result is delivered, so any check
        // the app makes afterwards agrees with the result codes.
        grantAll();
        // 0 is PERMISSION_GRANTED, given for each of the three permissions.
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{0, 0, 0});
        idle();
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void aDeniedPermissionShowsASnackbarWhoseActionOpensTheAppSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.access_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED, given here for the camera only; one denial is enough to keep
        // the splash screen.
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{0, 0, -1});
        idle();
        assertEquals(R.id.splashFragment, destination());
        View content = activity.findViewById(android.R.id.content);
        // The snackbar is searched from the root view, so it is found wherever in the window it
        // was attached.
        TextView message = content.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = content.getRootView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.please_allow_permission), message.getText().toString());
        assertEquals(activity.getString(R.string.enable), action.getText().toString());
        action.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's own package URI.
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }
}
