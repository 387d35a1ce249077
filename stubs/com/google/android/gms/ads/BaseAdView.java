// Stand-in for the ad SDK's base banner view (BaseAdView): a plain FrameLayout whose loads answer at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    /** Nothing is fetched, so the unit id is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The view keeps the size its parent gives it. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Drops a load answer not yet delivered. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The answer is posted to the main looper and goes to the listener set by then, since callers
     * set it after this call. It is a failure while {@link AdRequest#loadError} is set.
     */
    public void loadAd(AdRequest request) {
        String failure = AdRequest.loadError;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (failure != null) {
                listener.onAdFailedToLoad(new LoadAdError(failure));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /** Nothing runs in the background. */
    public void pause() {
    }

    public void resume() {
    }
}
