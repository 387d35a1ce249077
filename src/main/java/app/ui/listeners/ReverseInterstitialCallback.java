/*
 * AdMob full-screen callback for the reverse screen. When the interstitial closes, it refreshes
 * showLimit from preferences, requests the next AdMob interstitial, and then starts the reverse on
 * the fragment.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial dismiss callback: reloads the ad state and shows the loader
 */
public final class ReverseInterstitialCallback extends FullScreenContentCallback{

    public final VideoReverseFragament fragment;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Both singletons are created on first use with the context from fragment.requireContext().
        Context context = fragment.requireContext();
        if (AdManager.instance==null)
            AdManager.instance = new AdManager(context);
        if (AdPrefs.instance==null)
            AdPrefs.instance = new AdPrefs(context);
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        // The limit is read from key "0" with default 0. Unlike HomeInterstitialCallback, this
        // callback leaves AdManager.counter at its current value.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0),0);
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        adManager.loadInterstitial();
        // startReverse runs only after the load request has been made, once the ad is gone.
        fragment.startReverse();
    }

    public ReverseInterstitialCallback(VideoReverseFragament fragment){
        this.fragment = fragment;
    }
}
