// Stand-in for the ad SDK's interstitial load callback (InterstitialAdLoadCallback).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public interface InterstitialAdLoadCallback {
    void onAdFailedToLoad(LoadAdError error);

    /** ad is the loaded {@link InterstitialAd}. */
    void onAdLoaded(Object ad);
}
