/*
 * Click handler on the home screen that opens the folder list, unless it is an interstitial's
 * turn. On that turn a Google interstitial is preferred, a Facebook one is the fallback, and
 * opening the list is left to the ad's listener.
 */
package handlers;

import android.os.Bundle;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.listeners.HomeBucketAdListener;
import app.ui.listeners.HomeInterstitialCallback;

/**
 * Opens the folder list with type "reverse", showing an interstitial first when the click counter
 * reaches the limit; the ad's dismissal then opens the list.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public GalleryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The counter is pre-incremented, so with counter 1 and showLimit 2 this click makes it 2
        // and takes the ad path; nothing here resets it.
        if (++AdManager.counter >= AdManager.showLimit) {
            AdManager manager = AdManager.getInstance(fragment.requireContext());
            if (manager.canShowInterstitial()) {
                manager.showInterstitial(fragment.requireContext());
                // The callback is attached right after the ad is shown. Returning skips the
                // navigation below, so the screen opens from the callback instead.
                manager.loadedInterstitial.setFullScreenContentCallback(new HomeInterstitialCallback(fragment));
                return;
            }
            manager.loadInterstitial();
            if (manager.isFbInterstitialReady()) {
                manager.showFbInterstitial();
                InterstitialAd facebookAd = manager.fbInterstitial;
                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new HomeBucketAdListener(fragment)).build());
                return;
            }
            // When neither ad is ready, both networks are asked to load for a later turn, and this
            // click still opens the list now.
            manager.loadFbInterstitial(fragment.requireContext());
        }
        // The destination reads "type" from these arguments, as GalleryTest checks on the videos
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("type", "reverse");
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_bucketFragment, bundle, null);
    }
}
