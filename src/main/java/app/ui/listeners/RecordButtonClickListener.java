/*
 * Gates the My Studio button behind a shared click counter. Below AdManager.showLimit it navigates
 * at once. At or above the limit it first tries a loaded AdMob interstitial, then a ready Facebook
 * one, and returns without navigating when either is shown, after attaching a fragment-bound
 * callback or listener. When neither can be shown, it starts both loads and navigates anyway.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens My Studio, showing an interstitial first when the click counter reaches the limit
 */
public final class RecordButtonClickListener implements View.OnClickListener{
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // The pre-increment counts this click before the comparison. With showLimit 3, clicks 1
        // and 2 navigate and click 3 tries an ad. The counter is not reset here, so every later
        // click keeps trying until HomeInterstitialCallback sets it back to 0.
        if (++AdManager.counter >= AdManager.showLimit) {
            // admob interstitial first
            if (AdManager.getInstance(fragment.requireContext()).loadedInterstitial != null) {
                AdManager manager = AdManager.getInstance(fragment.requireContext());
                Intrinsics.checkNotNull(manager);
                if (manager.canShowInterstitial()) {
                    AdManager.getInstance(fragment.requireContext()).showInterstitial(fragment.requireContext());
                    manager = AdManager.getInstance(fragment.requireContext());
                    Intrinsics.checkNotNull(manager);
                    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = manager.loadedInterstitial;
                    Intrinsics.checkNotNull(admobInterstitial);
                    // The callback is set on the ad held in loadedInterstitial after
                    // showInterstitial has been called.
                    admobInterstitial.setFullScreenContentCallback(new HomeStudioAdCallback(fragment));
                    return;
                }
            }
            AdManager manager = AdManager.getInstance(fragment.requireContext());
            Intrinsics.checkNotNull(manager);
            // Reached when no AdMob ad is loaded or canShowInterstitial refuses. A new AdMob load
            // starts before the Facebook check.
            manager.loadInterstitial();
            // then the facebook interstitial
            manager = AdManager.getInstance(fragment.requireContext());
            Intrinsics.checkNotNull(manager);
            if (manager.fbInterstitial != null) {
                manager = AdManager.getInstance(fragment.requireContext());
                Intrinsics.checkNotNull(manager);
                if (manager.isFbInterstitialReady()) {
                    manager = AdManager.getInstance(fragment.requireContext());
                    Intrinsics.checkNotNull(manager);
                    manager.showFbInterstitial();
                    HomeStudioAdListener listener = new HomeStudioAdListener(fragment);
                    InterstitialAd facebookAd = AdManager.getInstance(fragment.requireContext()).fbInterstitial;
                    Intrinsics.checkNotNull(facebookAd);
                    // After showing, the same Facebook ad object is loaded again with
                    // HomeStudioAdListener attached, and the reference is then stored back into
                    // fbInterstitial.
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                    manager = AdManager.getInstance(fragment.requireContext());
                    Intrinsics.checkNotNull(manager);
                    manager.fbInterstitial = facebookAd;
                    return;
                }
            }
            // No ad could be shown, so a Facebook load starts and the code falls through to
            // navigation.
            AdManager.getInstance(fragment.requireContext()).loadFbInterstitial(fragment.requireContext());
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_myStudioFragment, null, null);
    }

    public RecordButtonClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }
}
