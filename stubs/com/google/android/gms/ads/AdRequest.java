// Stand-in for the ad SDK's ad request (AdRequest), which also holds the switch that makes loads fail.
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * While not null, every load started from then on (banner or interstitial) fails with a
     * {@link LoadAdError} carrying this message; null (the default) lets loads succeed.
     */
    public static volatile String loadError;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
