package app.ui.listeners;

import android.content.DialogInterface;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import app.ads.AdLoader;
import app.ads.AdManager;
import app.util.Preconditions;

/**
 * Shows an interstitial if one can be shown, otherwise continues with the file
 */
public final class ShowAdOrFileClickListener implements DialogInterface.OnClickListener{
    public final VideoViewFragment fragment;

    /**
     * Tries an AdMob interstitial first, then a Facebook one, and continues with the file only
     * when neither can be shown.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch leaves this block, so the dialog is cancelled on all paths, including after
        // an exception.
        adFlow:
        {
            try {
                // admob interstitial first
                AdManager manager = AdManager.getInstance(fragment.W());
                Preconditions.checkNotNull(manager);
                if (manager.admobInterstitial != null) {
                    manager = AdManager.getInstance(fragment.W());
                    Preconditions.checkNotNull(manager);
                    if (manager.canShowAdmob()) {
                        manager = AdManager.getInstance(fragment.W());
                        Preconditions.checkNotNull(manager);
                        manager.showAdmobInterstitial(fragment.W());
                        manager = AdManager.getInstance(fragment.W());
                        Preconditions.checkNotNull(manager);
                        AdLoader admobInterstitial = manager.admobInterstitial;
                        Preconditions.checkNotNull(admobInterstitial);
                        // The callback is attached after the show call, and this path never calls
                        // continueWithFile.
                        admobInterstitial.setFullScreenAdCallback(new VideoViewInterstitialCallback(fragment));
                        break adFlow;
                    }
                }
                manager = AdManager.getInstance(fragment.W());
                Preconditions.checkNotNull(manager);
                // Requests a new AdMob interstitial for a later click.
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
                        VideoViewInterstitialListener listener = new VideoViewInterstitialListener(fragment);
                        manager = AdManager.getInstance(fragment.W());
                        Preconditions.checkNotNull(manager);
                        InterstitialAd facebookAd = manager.facebookInterstitial;
                        Preconditions.checkNotNull(facebookAd);
                        // The ad loads with the listener attached, and this path also skips
                        // continueWithFile.
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                        manager = AdManager.getInstance(fragment.W());
                        Preconditions.checkNotNull(manager);
                        manager.facebookInterstitial = facebookAd;
                        break adFlow;
                    }
                }
                // no ad to show
                manager = AdManager.getInstance(fragment.W());
                Preconditions.checkNotNull(manager);
                // Preloads a Facebook interstitial for the next time.
                manager.loadFacebookInterstitial(fragment.W());
                String filename = fragment.filename;
                if (filename == null) {
                    // A null filename throws here. The catch below swallows it, so the file is
                    // skipped but the dialog still closes.
                    Preconditions.throwUninitialized("filename");
                    throw null;
                }
                fragment.continueWithFile(filename);
            } catch (Exception e) {}
        }
        dialog.cancel();
    }

    public ShowAdOrFileClickListener(VideoViewFragment fragment){
        this.fragment = fragment;
    }
}
