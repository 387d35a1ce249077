/*
 * Facebook interstitial listener that leads from Home to the reverse screen. When the ad is
 * dismissed it first resets the counter, then creates the AdManager and AdPrefs singletons if
 * missing and sets showLimit from preference key "0" (0 if absent). It asks for the next Facebook
 * ad and navigates with the held path. Every other callback only checks its arguments for null.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVideoAdListener implements InterstitialAdListener {

    public final HomeFragment homeFragment;

    /**
     * A holder shared with the creator. Only its element is read, and only on dismissal.
     */
    public final Ref.ObjectRef<String> pathRef;

    public HomeVideoAdListener(HomeFragment homeFragment, Ref.ObjectRef<String> pathRef) {
        this.homeFragment = homeFragment;
        this.pathRef = pathRef;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Reset before anything that can throw, so it holds even if the fragment is detached.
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
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        instance.loadFbInterstitial(this.homeFragment.requireContext());
        Bundle args = new Bundle();
        // The path sent is whatever element holds when the ad closes, which may be null.
        args.putString("path", this.pathRef.element);
        NavHostFragment.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_videoReverseFragament, args, null);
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
     * A failed ad does not navigate; from this listener the reverse screen opens only after a
     * dismissal.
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
