package app.gallery;

import android.content.Context;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import app.ads.AdManager;

/**
 * Deletes the pressed video: after the interstitial closes when one can be shown, at once
 * otherwise.
 */
public final class BucketItemLongClickListener implements View.OnLongClickListener {
    public final BucketAdapter adapter;
    public final BucketItemHolder holder;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.adapter.getContext();
        // The path is taken now, with the bind-time position, from the list shown at the press.
        String path = this.adapter.getItemEntryList().get(this.position).videoData.videoPath;
        AdManager manager = AdManager.getInstance(context);
        // admob interstitial first; its dismiss callback deletes the video
        if (manager.canShowInterstitial()) {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitial = manager.loadedInterstitial;
            manager.showInterstitial(context);
            interstitial.setFullScreenContentCallback(new BucketAdDismissCallback(this.adapter, path, this.position));
            return true;
        }
        manager.loadInterstitial();
        // then the facebook interstitial, whose listener deletes on dismissal
        if (manager.isFbInterstitialReady()) {
            manager.showFbInterstitial();
            InterstitialAd facebookAd = manager.fbInterstitial;
            facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                    .withAdListener(new BucketInterstitialListener(this.adapter, path, this.position)).build());
            return true;
        }
        // no ad to show: one is requested for the next time and the video goes now
        manager.loadFbInterstitial(context);
        this.adapter.deleteVideo(path);
        this.adapter.getItemEntryList().remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.getItemEntryList().size());
        return true;
    }

    public BucketItemLongClickListener(BucketAdapter adapter, BucketItemHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
