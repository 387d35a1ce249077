package app.ui.listeners;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdHolder;
import app.ads.AdLoader;
import app.ads.AdManager;
import app.nav.NavHelper;
import app.util.Preconditions;

/**
 * Opens My Studio, showing an interstitial first when the click counter reaches the limit
 */
public final class RecordButtonClickListener implements View.OnClickListener{
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // The counter is incremented before the check on every click, so a limit of 0 or 1 sends
        // every click down the ad path. It is not reset here.
        if (++AdManager.counter >= AdManager.showLimit) {
            // admob interstitial first
            if (AdHolder.getAdManager(fragment).admobInterstitial != null) {
                AdManager manager = AdManager.getInstance(fragment.W());
                Preconditions.checkNotNull(manager);
                if (manager.canShowAdmob()) {
                    AdHolder.getAdManager(fragment).showAdmobInterstitial(fragment.W());
                    manager = AdManager.getInstance(fragment.W());
                    Preconditions.checkNotNull(manager);
                    AdLoader admobInterstitial = manager.admobInterstitial;
                    Preconditions.checkNotNull(admobInterstitial);
                    // Showing the AdMob ad ends the click here, and no navigation happens on this
                    // path.
                    admobInterstitial.setFullScreenAdCallback(new MyStudioInterstitialCallback(fragment));
                    return;
                }
            }
            AdManager manager = AdManager.getInstance(fragment.W());
            Preconditions.checkNotNull(manager);
            // Requests a fresh AdMob interstitial when none could be shown.
            manager.loadAdmobInterstitial();
            // then the facebook interstitial
            manager = AdManager.getInstance(fragment.W());
            Preconditions.checkNotNull(manager);
            if (manager.facebookInterstitial != null) {
                manager = AdManager.getInstance(fragment.W());
                Preconditions.checkNotNull(manager);
                if (manager.canShowFacebook()) {
                    manager = AdManager.getInstance(fragment.W());
                    Preconditions.checkNotNull(manager);
                    manager.prepareFacebookAd();
                    MyStudioInterstitialListener listener = new MyStudioInterstitialListener(fragment);
                    InterstitialAd facebookAd = AdHolder.getAdManager(fragment).facebookInterstitial;
                    Preconditions.checkNotNull(facebookAd);
                    // Loading with the listener attached also returns without navigating.
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                    manager = AdManager.getInstance(fragment.W());
                    Preconditions.checkNotNull(manager);
                    manager.facebookInterstitial = facebookAd;
                    return;
                }
            }
            // No ad was available, so this preloads Facebook and falls through to navigation.
            AdHolder.getAdManager(fragment).loadFacebookInterstitial(fragment.W());
        }
        // Reached when the count is below the limit or when neither ad could be shown.
        NavHelper.findNavController(fragment).navigate(R.id.action_homeFragment_to_myStudioFragment, null, null);
    }

    public RecordButtonClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }
}
