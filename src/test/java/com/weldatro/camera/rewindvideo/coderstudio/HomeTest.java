/*
 * Drives the home screen through its buttons and checks where navigation lands, which dialog or
 * toast appears and what the ad code records. A capture is played through from start to end: the
 * test gives the camera file a duration in the metadata shadow, clicks capture, checks the camera
 * intent that was started, then answers it with a content URI that CameraResults serves.
 * CameraResults.path is static and is shared between the test and the registered provider, so it
 * must be set before the result is delivered. Each test first calls home(), which grants
 * permissions, starts MainActivity and waits for the ad preferences to be written.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.NativeAdLayout;
import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Home: its native ad, capture, the gallery and My Studio buttons, and the exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    /** The camera app's answer: one row whose "_data" is the recorded file. */
    public static class CameraResults extends ContentProvider {
        /**
         * Read by query on every call and set by deliver before the result arrives; null yields a
         * row whose only cell is null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI, projection, selection and sort are ignored, so any query on this authority
            // gets this one-column, one-row cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity home() throws Exception {
        grantAll();
        MainActivity activity = start();
        // Waits for key "0" to appear in "ad_prefs", so later assertions don't race that write.
        waitFor(() -> activity.getSharedPreferences("ad_prefs", 0).contains("0"));
        return activity;
    }

    /** Records a video of durationMs with the camera and hands it back to home. */
    private void capture(MainActivity activity, long durationMs) throws Exception {
        // The file name includes the duration, so two captures in one test don't ask newFile for
        // the same name.
        File video = temp.newFile("capture" + durationMs + ".mp4");
        // The metadata shadow answers for this exact path, so the app gets durationMs, as a
        // string, when it reads the recorded file's length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        deliver(activity, video.getPath());
    }

    /** The camera app hands back a result whose "_data" is path. */
    private static void deliver(MainActivity activity, String path) {
        CameraResults.path = path;
        // Registers CameraResults under the authority that the result URI below names, so the
        // app's lookup of that URI reaches it.
        Robolectric.setupContentProvider(CameraResults.class, "camera.results");
        activity.findViewById(R.id.capture_button).performClick();
        // The click must start the camera for a result; the intent is taken from the shadow and
        // checked before it is answered.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // The camera is asked to stop recording at 120 seconds.
        assertEquals(120, camera.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://camera.results/video/1")));
        // idle runs the work the result posted, so the callers' assertions see the outcome.
        idle();
    }

    @Test
    public void homeShowsANativeAdAndALongCaptureOpensTheReverseScreenWithItsPath() throws Exception {
        MainActivity activity = home();
        NativeAdLayout slot = activity.findViewById(R.id.native_ad_container);
        // A child in the container means a native ad view was added.
        assertTrue(slot.getChildCount() > 0);
        // 2000 ms is above the 1500 ms that the next test expects to be refused, so this capture
        // must reach the reverse screen.
        capture(activity, 2000);
        assertEquals(R.id.videoReverseFragament, destination());
        assertEquals(CameraResults.path, shown().requireArguments().getString("path"));
    }

    @Test
    public void aCaptureOfOneAndAHalfSecondsOrLessShowsTheDialog() throws Exception {
        MainActivity activity = home();
        capture(activity, 1500);
        // At exactly 1500 ms the app stays on home, so the limit is inclusive and only captures
        // longer than 1.5 s go on.
        assertEquals(R.id.homeFragment, destination());
        AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.camera_error_message),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void aResultWithNoPathShowsTheErrorToast() throws Exception {
        MainActivity activity = home();
        // With a null path, CameraResults returns a row whose "_data" is null.
        deliver(activity, null);
        assertEquals(R.id.homeFragment, destination());
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySecondGalleryTapGoesThroughTheInterstitialToTheFolderList() throws Exception {
        // With an interval of 2, the second gallery tap is the one expected to pass through the
        // interstitial.
        serveInterval(2);
        MainActivity activity = home();
        activity.findViewById(R.id.gallery_button).performClick();
        idle();
        assertEquals(R.id.bucketFragment, destination());
        assertEquals("reverse", shown().requireArguments().getString("type"));
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.gallery_button).performClick();
        // Right after the second tap, home is still shown; the navigation only happens once idle
        // lets the interstitial flow finish.
        assertEquals(R.id.homeFragment, destination());
        idle();
        assertEquals(R.id.bucketFragment, destination());
        // The test expects the counter to be back at 0 after the tap that showed the ad.
        assertEquals(0, app.ads.AdManager.counter);
    }

    @Test
    public void myStudioButtonOpensTheStudio() throws Exception {
        MainActivity activity = home();
        activity.findViewById(R.id.record_button).performClick();
        idle();
        assertEquals(R.id.myStudioFragment, destination());
    }

    @Test
    public void backOnHomeAsksBeforeLeavingAndBackElsewhereGoesBack() throws Exception {
        MainActivity activity = home();
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's native ad fills only after idle, so this idle must come before the check on
        // the container.
        idle();
        assertTrue(((ViewGroup) sheet.findViewById(R.id.native_ad_container)).getChildCount() > 0);
        ((Button) sheet.findViewById(R.id.btn_cancel)).performClick();
        assertFalse(sheet.isShowing());
        // Cancel only dismisses the sheet; the activity keeps running.
        assertFalse(activity.isFinishing());
        // A second back opens a new sheet, so the latest dialog is fetched again before yes is
        // pressed.
        activity.onBackPressed();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAnotherScreenGoesBack() throws Exception {
        MainActivity activity = home();
        activity.findViewById(R.id.gallery_button).performClick();
        idle();
        // Away from home, back pops to home instead of asking to leave.
        activity.onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, destination());
        assertFalse(activity.isFinishing());
    }
}
