/*
 * On AdMob dismissal it ensures the AdManager and AdPrefs singletons exist and copies the stored
 * limit into the static showLimit. It then requests a new AdMob interstitial, resets the shared
 * counter and navigates from Home to the studio with no arguments.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismissal callback for the AdMob interstitial on the Home-to-studio path. The studio screen
 * opens only after the ad closes.
 */
public final class HomeStudioAdCallback extends FullScreenContentCallback {

    public final HomeFragment homeFragment;

    public HomeStudioAdCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Context context = this.homeFragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        // Key "0" with default 0, so a missing preference gives showLimit 0.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        instance.loadInterstitial();
        // Unlike the Facebook listeners, the counter reset here comes after the reload request, so
        // a throw from loadInterstitial leaves the counter unchanged.
        AdManager.counter = 0;
        NavHostFragment.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_myStudioFragment, null, null);
    }
}
