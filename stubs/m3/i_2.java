// Stand-in for the ad SDK's base banner view (BaseAdView): a plain FrameLayout whose loads answer at once.
package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class i_2 extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private b_2 listener;

    public i_2(Context context) {
        super(context);
    }

    /** Nothing is fetched, so the unit id is not needed. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The view keeps the size its parent gives it. */
    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** destroy: drops a load answer not yet delivered. */
    public void a() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * loadAd: the answer is posted to the main looper and goes to the listener set by then, since
     * callers set it after this call. It is a failure while {@link e_2#loadError} is set.
     */
    public void b(e_2 request) {
        String failure = e_2.loadError;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (failure != null) {
                listener.c(new k_2(failure));
            } else {
                listener.e();
            }
        });
    }

    /** pause: nothing runs in the background. */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}
