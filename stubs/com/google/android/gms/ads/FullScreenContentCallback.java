// Stand-in for the ad SDK's full-screen ad callback (FullScreenContentCallback).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
