package app.ui.listeners;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tries ads in a fixed order before the action continues: first a loaded AdMob interstitial,
 * then a ready Facebook one. With neither, it requests both and continues at once.
 */
public final class VideoReverseAdClickListener implements View.OnClickListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseAdClickListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onClick(View view) {
        AdManager adManager = AdManager.getInstance(videoReverseFragment.requireContext());
        Intrinsics.checkNotNull(adManager);
        // The AdMob ad is shown only when one is loaded and canShowInterstitial agrees.
        // ReverseInterstitialCallback is then handed to that ad, and the method returns.
        if (adManager.loadedInterstitial != null) {
            AdManager adManager2 = AdManager.getInstance(videoReverseFragment.requireContext());
            Intrinsics.checkNotNull(adManager2);
            if (adManager2.canShowInterstitial()) {
                AdManager adManager3 = AdManager.getInstance(videoReverseFragment.requireContext());
                Intrinsics.checkNotNull(adManager3);
                adManager3.showInterstitial(videoReverseFragment.requireContext());
                AdManager adManager4 = AdManager.getInstance(videoReverseFragment.requireContext());
                Intrinsics.checkNotNull(adManager4);
                com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = adManager4.loadedInterstitial;
                Intrinsics.checkNotNull(loadedAd);
                loadedAd.setFullScreenContentCallback(new ReverseInterstitialCallback(videoReverseFragment));
                return;
            }
        }
        // Requests a fresh AdMob ad for next time before falling back to Facebook.
        AdManager adManager5 = AdManager.getInstance(videoReverseFragment.requireContext());
        Intrinsics.checkNotNull(adManager5);
        adManager5.loadInterstitial();
        AdManager adManager6 = AdManager.getInstance(videoReverseFragment.requireContext());
        Intrinsics.checkNotNull(adManager6);
        if (adManager6.fbInterstitial != null) {
            AdManager adManager7 = AdManager.getInstance(videoReverseFragment.requireContext());
            Intrinsics.checkNotNull(adManager7);
            if (adManager7.isFbInterstitialReady()) {
                AdManager adManager8 = AdManager.getInstance(videoReverseFragment.requireContext());
                Intrinsics.checkNotNull(adManager8);
                adManager8.showFbInterstitial();
                InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(videoReverseFragment);
                AdManager adManager9 = AdManager.getInstance(videoReverseFragment.requireContext());
                Intrinsics.checkNotNull(adManager9);
                InterstitialAd interstitialAd = adManager9.fbInterstitial;
                Intrinsics.checkNotNull(interstitialAd);
                // Reloads the same Facebook ad with InterstitialDismissListener attached, so the
                // action continues from that listener rather than here.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build());
                AdManager adManager10 = AdManager.getInstance(videoReverseFragment.requireContext());
                Intrinsics.checkNotNull(adManager10);
                adManager10.fbInterstitial = interstitialAd;
                return;
            }
        }
        AdManager adManager11 = AdManager.getInstance(videoReverseFragment.requireContext());
        Intrinsics.checkNotNull(adManager11);
        // When no ad was shown, startReverse runs directly, so a missing ad never blocks the
        // user.
        adManager11.loadFbInterstitial(videoReverseFragment.requireContext());
        videoReverseFragment.startReverse();
    }
}
