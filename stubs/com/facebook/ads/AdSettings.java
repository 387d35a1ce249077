// Stand-in for Facebook Audience Network's AdSettings, which also holds the switch that makes loads fail.
package com.facebook.ads;

public final class AdSettings {
    /**
     * While not null, every load started from then on (interstitial or native) reports onError with
     * an {@link AdError} carrying this message; null (the default) lets loads succeed.
     */
    public static volatile String loadError;

    private AdSettings() {
    }

    /** Nothing is fetched, so test devices change nothing. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
