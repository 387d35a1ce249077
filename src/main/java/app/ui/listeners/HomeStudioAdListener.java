/*
 * Facebook interstitial listener for the Home-to-studio path. onInterstitialDismissed is the only
 * callback with an effect. It resets AdManager.counter, creates the AdManager and AdPrefs
 * singletons if they are absent, reloads showLimit from preferences, requests the next Facebook
 * interstitial and opens the studio screen. The load, error, click, display and impression
 * callbacks only run non-null checks.
 */
package app.ui.listeners;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStudioAdListener implements InterstitialAdListener {

    public final HomeFragment homeFragment;

    public HomeStudioAdListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdManager.counter = 0;
        Context context = this.homeFragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        // Key "0" defaults to 0 when unset.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        // requireContext is called again here. If the fragment detached while the ad was up, it
        // throws and no navigation happens.
        instance.loadFbInterstitial(this.homeFragment.requireContext());
        NavHostFragment.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_myStudioFragment, null, null);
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
     * An error does not navigate; from this listener the studio screen opens only on dismissal.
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
