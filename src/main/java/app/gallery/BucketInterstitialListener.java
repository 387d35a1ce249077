/*
 * Interstitial listener whose only action is on dismissal: it deletes the video at the captured
 * path and removes its row from the shown list. Every other callback is left empty.
 */
package app.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial Ad Callback From Facebook
 */
public final class BucketInterstitialListener implements InterstitialAdListener {
    public final BucketAdapter adapter;
    public final String path;
    public final int position;

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Runs before the remove so deleteVideo can still tell whether a filter is active.
        this.adapter.deleteVideo(this.path);
        this.adapter.getItemEntryList().remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        BucketAdapter bucketAdapter = this.adapter;
        int removedPosition = this.position;
        // Rebinds rows from the removed position onward so their listeners capture updated
        // positions; the count passed is the new list size.
        bucketAdapter.notifyItemRangeChanged(removedPosition, bucketAdapter.getItemEntryList().size());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    public BucketInterstitialListener(BucketAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }
}
