// Stand-in for Facebook Audience Network's InterstitialAd: loads answer at once, show() posts the dismissal.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** The config's listener hears onAdLoaded, or onError while {@link AdSettings#loadError} is set, before this returns. */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        String failure = AdSettings.loadError;
        loaded = failure == null;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(failure));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Displayed at once; the dismissal is posted to the main looper and goes to the listener set by then. */
    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
    }

    /** The load config and its builder in one. */
    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
