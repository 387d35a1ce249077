/*
 * On dismissal it ensures the AdManager and AdPrefs singletons exist, reloads showLimit from
 * preference key "0" (0 when unset) and requests the next AdMob interstitial. Only then does it
 * call deleteVideo with the fragment's filename. Unlike the Home callbacks, it leaves
 * AdManager.counter unchanged.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the viewed video once the AdMob interstitial is dismissed, so removal happens only
 * after the ad is gone.
 */
public final class VideoViewAdCallback extends FullScreenContentCallback {

    public final VideoViewFragment videoViewFragment;

    public VideoViewAdCallback(VideoViewFragment videoViewFragment) {
        this.videoViewFragment = videoViewFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Context context = this.videoViewFragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        // The reload comes first, so the next ad is requested even if the deletion step then
        // throws.
        instance.loadInterstitial();
        VideoViewFragment videoViewFragment = this.videoViewFragment;
        String filename = videoViewFragment.filename;
        // A null filename throws here, after the next ad has already been requested.
        if (filename == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        videoViewFragment.deleteVideo(filename);
    }
}
