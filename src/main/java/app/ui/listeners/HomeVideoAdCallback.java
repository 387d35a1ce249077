/*
 * AdMob dismissal callback for the path from Home to the reverse screen. After the ad closes it
 * ensures both singletons exist, refreshes showLimit from key "0" (default 0), requests another
 * AdMob interstitial and resets the counter. It then navigates and passes the chosen video path as
 * the "path" argument.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVideoAdCallback extends FullScreenContentCallback {

    public final HomeFragment homeFragment;

    /**
     * A shared mutable holder for the video path; the caller can still assign element after
     * building this callback.
     */
    public final Ref.ObjectRef<String> pathRef;

    public HomeVideoAdCallback(HomeFragment homeFragment, Ref.ObjectRef<String> pathRef) {
        this.homeFragment = homeFragment;
        this.pathRef = pathRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Context context = this.homeFragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        Intrinsics.checkNotNull(prefs);
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        instance.loadInterstitial();
        AdManager.counter = 0;
        Bundle args = new Bundle();
        // element is read at dismissal, not at construction, so the most recently assigned path is
        // sent. A null element puts a null "path" into the bundle.
        args.putString("path", this.pathRef.element);
        NavHostFragment.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_videoReverseFragament, args, null);
    }
}
