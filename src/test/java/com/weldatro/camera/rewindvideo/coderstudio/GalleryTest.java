/*
 * End-to-end gallery tests. Each builds a media store of one-byte video files, starts the app,
 * opens the gallery, and drives lists, search, the toolbar arrow, the banner fallback and
 * interstitial timing through real clicks and looper runs. AppTestBase resets the ad state and
 * serves an interval of 100 before each test, and destination and shown report where navigation
 * has got to.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's gallery: the folder list from the media store, then a folder's videos. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends AppTestBase {
    /**
     * Writes a one-byte file and registers it in the media store with the given duration (null
     * means none) and date added.
     */
    private File video(String folder, String name, Long durationMs, long dateAdded) throws Exception {
        File dir = new File(temp.getRoot(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{1});
        MediaStoreProvider.add(file, durationMs, dateAdded);
        return file;
    }

    /**
     * Camera gets first (5 s, date 1), unscanned (no duration) and second (7 s, date 4); Gone's
     * only file is deleted after it is registered, and Trips gets beach. Permissions are granted
     * before the app starts.
     */
    private MainActivity gallery() throws Exception {
        MediaStoreProvider.install();
        video("Camera", "first.mp4", 5000L, 1);
        video("Camera", "unscanned.mp4", null, 2);
        File missing = video("Gone", "missing.mp4", 1000L, 2);
        missing.delete();
        video("Trips", "beach.mp4", 65000L, 3);
        video("Camera", "second.mp4", 7000L, 4);
        grantAll();
        MainActivity activity = start();
        activity.findViewById(R.id.gallery_button).performClick();
        idle();
        return activity;
    }

    /**
     * Only bound rows have view holders, which is why callers lay the list out through list()
     * first.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title))
                .getText().toString();
    }

    private static void search(MainActivity activity, String query) {
        ((SearchView) activity.findViewById(R.id.img_search)).setQuery(query, false);
        idle();
    }

    /** Taps the toolbar's arrow. */
    static void up(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.htab_toolbar);
        // Clicks every ImageButton child of the toolbar, and the navigation arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    @Test
    public void foldersWithVideosOpenTheirVideosNewestFirstAndAVideoOpensTheReverseScreen() throws Exception {
        MainActivity activity = gallery();
        assertEquals(R.id.bucketFragment, destination());
        RecyclerView folders = list(activity);
        // There are two folders: Gone is dropped because its file no longer exists, leaving Camera
        // and Trips.
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals(View.GONE, folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duration).getVisibility());
        // Folder order is not asserted, so the Camera row is found by its title.
        folders.findViewHolderForAdapterPosition(title(folders, 0).equals("Camera") ? 0 : 1).itemView.performClick();
        idle();
        assertEquals(R.id.videoFragment, destination());
        assertEquals("Camera", shown().requireArguments().getString("bucketName"));
        assertEquals("reverse", shown().requireArguments().getString("type"));
        RecyclerView videos = list(activity);
        assertEquals(2, videos.getAdapter().getItemCount());
        // Videos come newest first by date added, 4 before 1, and unscanned.mp4, which has no
        // duration, is not listed.
        assertEquals("second.mp4", title(videos, 0));
        assertEquals("first.mp4", title(videos, 1));
        // 7000 ms shows as minutes and two-digit seconds, 0:07.
        assertEquals("0:07", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duration))
                .getText().toString());
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.videoReverseFragament, destination());
        assertTrue(shown().requireArguments().getString("path").endsWith("Camera/first.mp4"));
    }

    @Test
    public void searchFiltersFoldersAndVideosByNameIgnoringCase() throws Exception {
        MainActivity activity = gallery();
        // Matching ignores case, so tRIP finds Trips; an empty query later brings both folders
        // back.
        search(activity, "tRIP");
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Trips", title(list(activity), 0));
        search(activity, "nothing like it");
        assertEquals(0, list(activity).getAdapter().getItemCount());
        search(activity, "");
        assertEquals(2, list(activity).getAdapter().getItemCount());
        RecyclerView folders = list(activity);
        folders.findViewHolderForAdapterPosition(title(folders, 0).equals("Camera") ? 0 : 1).itemView.performClick();
        idle();
        // On the videos screen the same box filters video names, so SEC finds only second.mp4.
        search(activity, "SEC");
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("second.mp4", title(list(activity), 0));
    }

    @Test
    public void theToolbarArrowGoesBackAndTheFoldersAreNotRepeated() throws Exception {
        MainActivity activity = gallery();
        RecyclerView folders = list(activity);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        up(activity);
        assertEquals(R.id.bucketFragment, destination());
        // The list still has two rows after going back, so returning does not append the folders a
        // second time.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        up(activity);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void aFailedBannerFallsBackToTheNativeBanner() throws Exception {
        // With the banner load failing as "No fill", the native container must show with content
        // and the banner layout must be hidden.
        AdRequest.loadError = "No fill";
        MainActivity activity = gallery();
        NativeAdLayout fallback = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertTrue(fallback.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void aFolderOrVideoPickWhoseTurnHasComeOpensItsScreenOnlyWhenTheInterstitialCloses() throws Exception {
        // Interval 2 is served, and the test waits until the response has been written under key
        // "0" before picking.
        serveInterval(2);
        MainActivity activity = gallery();
        waitFor(() -> activity.getSharedPreferences("ad_prefs", 0).contains("0"));
        RecyclerView folders = list(activity);
        folders.findViewHolderForAdapterPosition(title(folders, 0).equals("Camera") ? 0 : 1).itemView.performClick();
        // Right after the click the screen is unchanged: opening waits for the interstitial to
        // close, which happens once the looper runs.
        assertEquals(R.id.bucketFragment, destination());
        idle();
        assertEquals(R.id.videoFragment, destination());
        assertEquals("Camera", shown().requireArguments().getString("bucketName"));
        // Showing the ad leaves the shared click counter at 0.
        assertEquals(0, app.ads.AdManager.counter);
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The next pick opens at once, without idling, because it is not an ad turn.
        assertEquals(R.id.videoReverseFragament, destination());
        activity.onBackPressed();
        idle();
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pick after that is held again until the looper runs.
        assertEquals(R.id.videoFragment, destination());
        idle();
        assertEquals(R.id.videoReverseFragament, destination());
    }
}
