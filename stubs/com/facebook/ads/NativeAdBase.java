// Stand-in for Facebook Audience Network's NativeAdBase: loads answer at once, with fixed placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    NativeAdBase(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** The config's listener hears onAdLoaded, or onError while {@link AdSettings#loadError} is set, before this returns. */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        String failure = AdSettings.loadError;
        if (listener == null) {
            return;
        }
        if (failure == null) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(failure));
        }
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** A click on any of the given views reports onAdClicked. */
    void register(List<View> views) {
        unregisterView();
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    /** The load config and its builder in one. */
    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
