// Stand-in for the ad SDK's banner listener (AdListener).
package m3;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void c(k_2 error) {
    }

    /** onAdLoaded */
    public void e() {
    }
}
