package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import app.nav.NavHelper;
import app.prefs.AdPrefs;
import app.util.MutableRef;
import r4.bm;

/**
 * On interstitial dismissal, opens the reverse screen with the chosen video path.
 */
public final class HomeVideoAdCallback extends FullScreenContentCallback {

    public final HomeFragment homeFragment;

    public final MutableRef<String> pathRef;

    public HomeVideoAdCallback(HomeFragment homeFragment, MutableRef<String> pathRef) {
        super();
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
        bm.d(prefs);
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager instance = AdManager.instance;
        bm.d(instance);
        instance.loadInterstitial();
        // The counter is reset after the reload request here, whereas the Facebook listener resets
        // it first.
        AdManager.counter = 0;
        Bundle args = new Bundle();
        // The path is read from the holder when the ad closes and passed under key "path".
        args.putString("path", this.pathRef.value);
        NavHelper.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_videoReverseFragament, args, null);
    }
}
