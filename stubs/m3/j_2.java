// Stand-in for the ad SDK's full-screen ad callback (FullScreenContentCallback).
package m3;

public abstract class j_2 {
    /** The ad was dismissed. */
    public void a() {
    }
}
