/*
 * Facebook interstitial listener for the delete flow on the video view screen. On dismissal it
 * creates any missing AdManager and AdPrefs singletons, refreshes showLimit from preference key
 * "0" with default 0 and requests the next Facebook ad. It then deletes the file named by the
 * fragment's filename. It leaves AdManager.counter unchanged, and the other callbacks only check
 * their arguments for null.
 */
package app.ui.listeners;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewAdListener implements InterstitialAdListener {

    public final VideoViewFragment videoViewFragment;

    public VideoViewAdListener(VideoViewFragment videoViewFragment) {
        this.videoViewFragment = videoViewFragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // requireContext throws if the fragment was detached while the ad was up, and then nothing
        // is reloaded or deleted.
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
        instance.loadFbInterstitial(this.videoViewFragment.requireContext());
        VideoViewFragment videoViewFragment = this.videoViewFragment;
        String filename = videoViewFragment.filename;
        // A null filename throws after the next ad request has been made, and nothing is deleted.
        if (filename == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        videoViewFragment.deleteVideo(filename);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    /**
     * On an error this listener deletes nothing; deletion runs only after a dismissal.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
