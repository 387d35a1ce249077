/*
 * Facebook interstitial listener for the reverse screen. Only the dismissal callback does any
 * work; every other event, including onError, has an empty body. This listener therefore starts
 * the reverse only from onInterstitialDismissed.
 */
package app.ui.listeners;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialDismissListener implements InterstitialAdListener{
    public final VideoReverseFragament fragment;

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Called when the interstitial is closed.
     * Reloads the ad state and shows the loader.
     * @param ad interstitial fb ad
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Context context = fragment.requireContext();
        if (AdManager.instance==null)
            AdManager.instance = new AdManager(context);
        if (AdPrefs.instance==null)
            AdPrefs.instance = new AdPrefs(context);
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        // The limit is read the same way as in the AdMob callbacks, from key "0" with default 0.
        // AdManager.counter is not touched here.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0),0);
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        // A new Facebook interstitial is requested before startReverse runs, so that one can be
        // ready for the next counted action.
        adManager.loadFbInterstitial(fragment.requireContext());
        fragment.startReverse();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public InterstitialDismissListener(VideoReverseFragament fragment){
        this.fragment = fragment;
    }
}
