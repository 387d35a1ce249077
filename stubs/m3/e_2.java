// Stand-in for the ad SDK's ad request (AdRequest), which also holds the switch that makes loads fail.
package m3;

public final class e_2 {
    /**
     * While not null, every load started from then on (banner or interstitial) fails with a
     * {@link k_2} carrying this message; null (the default) lets loads succeed.
     */
    public static volatile String loadError;

    public e_2(a_2 builder) {
    }

    /** The request builder (AdRequest.Builder). */
    public static final class a_2 {
    }
}
