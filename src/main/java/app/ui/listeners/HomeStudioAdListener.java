package app.ui.listeners;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import app.nav.NavHelper;
import app.prefs.AdPrefs;
import r4.bm;

/**
 * Facebook counterpart of HomeStudioAdCallback that opens the studio screen when the interstitial
 * closes. Every other callback takes no further action.
 */
public final class HomeStudioAdListener implements InterstitialAdListener {

    public final HomeFragment homeFragment;

    public HomeStudioAdListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        bm.h(ad, "ad");
        // The counter is zeroed first, so the interval restarts even if a later step throws.
        AdManager.counter = 0;
        Context context = this.homeFragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        bm.d(prefs);
        // Key "0", with 0 used when no value is stored.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        bm.d(instance);
        instance.loadFbInterstitial(this.homeFragment.requireContext());
        NavHelper.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_myStudioFragment, null, null);
    }

    @Override
    public void onAdClicked(Ad ad) {
        bm.h(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        bm.h(ad, "ad");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        bm.h(ad, "ad");
        bm.h(adError, "adError");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        bm.h(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        bm.h(ad, "ad");
    }
}
