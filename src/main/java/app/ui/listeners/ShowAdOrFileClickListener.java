/*
 * Dialog button listener for the video viewer. It offers a loaded AdMob interstitial first, then a
 * ready Facebook one, attaching a fragment-bound callback or listener. Only when neither can be
 * shown does it start both loads and delete the file named by fragment.filename. The labeled block
 * lets each ad path jump past the deletion, and every path, including a caught exception, ends by
 * cancelling the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial if one can be shown, otherwise continues with the file
 */
public final class ShowAdOrFileClickListener implements DialogInterface.OnClickListener{
    public final VideoViewFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // break adFlow leaves this block and goes straight to dialog.cancel, skipping the
        // remaining steps.
        adFlow:
        {
            // Any exception inside is discarded by the empty catch, whether it comes from a null
            // singleton, an ad call or deleteVideo. The dialog is still cancelled and nothing is
            // reported.
            try {
                // admob interstitial first
                AdManager manager = AdManager.getInstance(fragment.requireContext());
                // checkNotNull throws NullPointerException when getInstance yields null, and that
                // exception lands in the catch below.
                Intrinsics.checkNotNull(manager);
                if (manager.loadedInterstitial != null) {
                    manager = AdManager.getInstance(fragment.requireContext());
                    Intrinsics.checkNotNull(manager);
                    if (manager.canShowInterstitial()) {
                        manager = AdManager.getInstance(fragment.requireContext());
                        Intrinsics.checkNotNull(manager);
                        manager.showInterstitial(fragment.requireContext());
                        manager = AdManager.getInstance(fragment.requireContext());
                        Intrinsics.checkNotNull(manager);
                        com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = manager.loadedInterstitial;
                        Intrinsics.checkNotNull(admobInterstitial);
                        // The callback is attached after the show call, and this path never calls
                        // deleteVideo.
                        admobInterstitial.setFullScreenContentCallback(new VideoViewAdCallback(fragment));
                        break adFlow;
                    }
                }
                // Reached when no AdMob ad is loaded or canShowInterstitial refuses. A fresh AdMob
                // load starts before the Facebook check.
                manager = AdManager.getInstance(fragment.requireContext());
                Intrinsics.checkNotNull(manager);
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
                        VideoViewAdListener listener = new VideoViewAdListener(fragment);
                        manager = AdManager.getInstance(fragment.requireContext());
                        Intrinsics.checkNotNull(manager);
                        InterstitialAd facebookAd = manager.fbInterstitial;
                        Intrinsics.checkNotNull(facebookAd);
                        // The ad loads with the listener attached, and this path also skips
                        // deleteVideo.
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                        manager = AdManager.getInstance(fragment.requireContext());
                        Intrinsics.checkNotNull(manager);
                        // The ad object just requested again with VideoViewAdListener is written
                        // back to fbInterstitial.
                        manager.fbInterstitial = facebookAd;
                        break adFlow;
                    }
                }
                // no ad to show
                manager = AdManager.getInstance(fragment.requireContext());
                Intrinsics.checkNotNull(manager);
                // Neither network could show an ad, so a Facebook load starts before the file is
                // handled.
                manager.loadFbInterstitial(fragment.requireContext());
                String filename = fragment.filename;
                if (filename == null) {
                    // An unset filename throws UninitializedPropertyAccessException, which is
                    // caught below, so deleteVideo is skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("filename");
                    throw null;
                }
                fragment.deleteVideo(filename);
            } catch (Exception e) {}
        }
        // Runs after every path through the block: ad shown, file deleted, or exception caught.
        dialog.cancel();
    }

    public ShowAdOrFileClickListener(VideoViewFragment fragment){
        this.fragment = fragment;
    }
}
