// Stand-in for the ad SDK's interstitial ad (InterstitialAd): loads answer at once, show() posts the dismissal.
package w3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m3.e_2;
import m3.j_2;
import m3.k_2;

public final class a_2 {
    private j_2 callback;

    private a_2() {
    }

    /**
     * The callback hears the answer before this returns: a new ad, or a failure while
     * {@link e_2#loadError} is set.
     */
    public static void load(Context context, String adUnitId, e_2 request, b_2 callback) {
        String failure = e_2.loadError;
        if (failure != null) {
            callback.onAdFailedToLoad(new k_2(failure));
        } else {
            callback.onAdLoaded(new a_2());
        }
    }

    /** setFullScreenContentCallback */
    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** The dismissal is posted to the main looper and goes to the callback set by then. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }
}
