/*
 * Runs when a home-screen AdMob interstitial closes and prepares the shared ad state for the next
 * round before moving on. The order matters: the singletons are created first, then the limit is
 * read from preferences, and only then is a fresh interstitial requested.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial dismiss callback: resets the counter and opens the bucket screen
 */
public final class HomeInterstitialCallback extends FullScreenContentCallback{
    public final HomeFragment fragment;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Context context = fragment.requireContext();
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this callback assumes the fragment is still attached.
        if (AdManager.instance==null)
            AdManager.instance = new AdManager(context);
        if (AdPrefs.instance==null)
            AdPrefs.instance = new AdPrefs(context);
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        // The limit is stored under the key "0" with default 0. With a limit of 0 or 1, the next
        // counted click reaches it at once.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0),0);
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        adManager.loadInterstitial();
        // Setting the counter back to 0 means the next ad waits until counter climbs back to
        // showLimit.
        AdManager.counter=0;
        Bundle bundle = new Bundle();
        bundle.putString("type","reverse");
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_bucketFragment,
                bundle,null);
    }

    public HomeInterstitialCallback(HomeFragment fragment){
        this.fragment = fragment;
    }
}
