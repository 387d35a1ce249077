/*
 * Runs when a full-screen ad closes, then deletes one video from the list. First it makes sure the
 * shared AdManager and AdPrefs instances exist, refreshes AdManager.showLimit from preferences and
 * calls loadInterstitial. The adapter, path and position are fixed at construction.
 */
package app.gallery;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;

import app.prefs.AdPrefs;

public final class BucketAdDismissCallback extends FullScreenContentCallback {
    public final BucketAdapter adapter;
    public final String path;
    public final int position;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        Context context = this.adapter.getContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs adPrefs = AdPrefs.instance;
        // Reads key "0" with default 0, so the limit is refreshed on every dismissal.
        AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);
        AdManager adManager = AdManager.instance;
        adManager.loadInterstitial();
        // Deletion comes first: deleteVideo prunes the full list only while a filter is active,
        // and the remove below handles the shown list.
        this.adapter.deleteVideo(this.path);
        this.adapter.getItemEntryList().remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.getItemEntryList().size());
        this.adapter.notifyDataSetChanged();
    }

    public BucketAdDismissCallback(BucketAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }
}
