// Stand-in for the ad SDK's interstitial load callback (InterstitialAdLoadCallback).
package w3;

import m3.k_2;

public interface b_2 {
    void onAdFailedToLoad(k_2 error);

    /** ad is the loaded {@link a_2}. */
    void onAdLoaded(Object ad);
}
