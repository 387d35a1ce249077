/*
 * Tests My Studio's grid of reversed videos, its search filter, long-press delete behind an
 * interstitial, and the video view's delete dialog. reversed() writes a one-byte file under
 * DCIM/ReverseVideo and adds its media row, so the grid shows exactly what the test seeds.
 * MediaStoreProvider is reinstalled before each test, which gives an empty table. Each deletion is
 * checked on both the file and its row, and the list is expected in date_added order, newest
 * first.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My Studio, the reversed videos' grid, and the video view's delete dialog. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest extends AppTestBase {
    private static File reversed(String name, Long durationMs, long dateAdded) throws Exception {
        // The folder name becomes the row's bucket, and My Studio lists only this bucket.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ReverseVideo");
        dir.mkdirs();
        File file = new File(dir, name);
        // Writing one byte creates the file on disk, so its existence can be checked after a
        // delete.
        Files.write(file.toPath(), new byte[]{1});
        MediaStoreProvider.add(file, durationMs, dateAdded);
        return file;
    }

    @Before
    public void emptyMediaStore() {
        // Each test gets a fresh in-memory table, so rows don't carry over from one test to the
        // next.
        MediaStoreProvider.install();
    }

    private MainActivity home() throws Exception {
        grantAll();
        // Unlike HomeTest's home(), this one doesn't wait for the ad preferences.
        return start();
    }

    private static String text(RecyclerView grid, int position, int id) {
        // The holder is null for a position that isn't laid out, so only rows on screen can be
        // read.
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void myStudioListsTheReversedVideosNewestFirstAndATapOpensTheReverseScreen() throws Exception {
        MainActivity activity = home();
        File older = reversed("older.mp4", 65000L, 1);
        // A null duration marks a video not yet scanned; it is expected to stay out of the grid.
        reversed("unscanned.mp4", null, 2);
        reversed("newer.mp4", 5000L, 3);
        File elsewhere = new File(temp.newFolder("Camera"), "other.mp4");
        // This row is in the same store but in the "Camera" bucket, which is expected to be left
        // out.
        MediaStoreProvider.add(elsewhere, 1000L, 4);
        activity.findViewById(R.id.record_button).performClick();
        idle();
        assertEquals(activity.getString(R.string.my_creations), activity.getSupportActionBar().getTitle().toString());
        RecyclerView grid = list(activity);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Of the four rows, only older and newer are listed: the null-duration row and the Camera
        // row are both excluded.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Newest first by date_added: newer (3) is at position 0 and older (1) at position 1.
        assertEquals("newer.mp4", text(grid, 0, R.id.title));
        // 65000 ms is 65 s, shown as minutes and seconds: 01:05.
        assertEquals("01:05", text(grid, 1, R.id.duration));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.videoReverseFragament, destination());
        assertEquals(older.getPath(), shown().requireArguments().getString("path"));
    }

    @Test
    public void searchFiltersTheStudioByTitleAsTyped() throws Exception {
        MainActivity activity = home();
        reversed("alpha.mp4", 1000L, 1);
        reversed("beta.mp4", 1000L, 2);
        activity.findViewById(R.id.record_button).performClick();
        idle();
        SearchView search = activity.findViewById(R.id.img_search);
        // Filtering runs as the query changes, with no submit, and ignores case: "ALP" matches
        // "alpha.mp4".
        search.setQuery("ALP", false);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("alpha.mp4", text(list(activity), 0, R.id.title));
        // Clearing the query brings back the whole list.
        search.setQuery("", false);
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aLongPressDeletesTheVideoAfterTheInterstitialFilteredOrNotAndAFailedBannerFallsBack() throws Exception {
        // Set before home, so the banner load fails and the native fallback shows instead.
        AdRequest.loadError = "No fill";
        MainActivity activity = home();
        reversed("keep.mp4", 1000L, 1);
        File gone = reversed("gone.mp4", 1000L, 2);
        File filtered = reversed("filtered.mp4", 1000L, 3);
        activity.findViewById(R.id.record_button).performClick();
        idle();
        NativeAdLayout fallback = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertTrue(fallback.getChildCount() > 0);
        // Cleared so that the interstitial load that follows can succeed.
        AdRequest.loadError = null;
        app.ads.AdManager.getInstance(activity).loadInterstitial();
        // The order is filtered (3), gone (2), keep (1), so position 1 is gone.mp4.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // The file is still on disk right after the long press; deletion waits for the
        // interstitial flow, which idle runs.
        assertTrue(gone.exists());
        idle();
        assertFalse(gone.exists());
        assertEquals(0, MediaStoreProvider.count(gone.getPath()));
        // keep.mp4 moves up to position 1, behind filtered.mp4.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("keep.mp4", text(list(activity), 1, R.id.title));
        // deleted while a search filters the list: it stays gone once the search is cleared
        SearchView search = activity.findViewById(R.id.img_search);
        search.setQuery("FILT", false);
        // With "FILT" typed, position 0 of the filtered list is filtered.mp4.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        assertFalse(filtered.exists());
        assertEquals(0, list(activity).getAdapter().getItemCount());
        search.setQuery("", false);
        // The delete also removed the video from the unfiltered list.
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("keep.mp4", text(list(activity), 0, R.id.title));
        // Navigates up out of My Studio, back to home.
        GalleryTest.up(activity);
        assertEquals(R.id.homeFragment, destination());
    }

    private MainActivity videoView(File file) throws Exception {
        MainActivity activity = home();
        Bundle args = new Bundle();
        args.putString("path", file.getPath());
        // Opens the video view directly from the nav controller with a "path" argument, without
        // reversing anything.
        activity.getNavController().navigate(R.id.videoViewFragment, args);
        idle();
        // Delete opens the confirmation dialog, which each caller then answers.
        activity.findViewById(R.id.img_delete).performClick();
        return activity;
    }

    @Test
    public void noInTheDeleteDialogKeepsTheVideo() throws Exception {
        File file = reversed("kept.mp4", 1000L, 1);
        videoView(file);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button answers No.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertEquals(1, MediaStoreProvider.count(file.getPath()));
        assertEquals(R.id.videoViewFragment, destination());
    }

    @Test
    public void aVideoThatCannotBeDeletedStaysWithItsRowAndTheScreen() throws Exception {
        File file = reversed("locked.mp4", 1000L, 1);
        // The file is replaced by a non-empty folder at the same path, which a plain delete of
        // that path cannot remove.
        file.delete();
        file.mkdir();
        new File(file, "inside").createNewFile();
        videoView(file);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(file.exists());
        assertEquals(1, MediaStoreProvider.count(file.getPath()));
        // No toast appears at all, so a failed delete reports no success.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.videoViewFragment, destination());
    }
}
