/*
 * Builds a two-column grid of video folders from MediaStore, with one entry per non-empty folder
 * name whose file still exists, and shows an adaptive banner whose outcome BannerAdListener
 * handles. Clicks come back through openAlbum, which shares the static AdManager.counter and
 * showLimit with the ad callbacks. Once the counter reaches the limit, a ready Google interstitial
 * is shown first, otherwise a ready Facebook one, and navigation to the video screen waits for
 * that ad's dismissal. When no ad is shown, navigation is immediate, passing the folder name and
 * the incoming type as arguments.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import adapters.BucketAdapter;
import app.ads.AdManager;
import app.databinding.FragmentBucketBinding;
import app.ui.listeners.BucketBackClickListener;
import app.ui.listeners.SearchQueryListener;
import models.BucketItem;
import app.prefs.AdPrefs;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Lists the folders that hold videos on the device. Picking a folder opens its videos,
 * showing an interstitial ad first once enough folders have been opened.
 */
public final class BucketFragment extends Fragment implements BucketAdapter.BucketClickListener {
    public FragmentBucketBinding mBinding;
    public BucketAdapter adapter;
    /**
     * Taken from the "type" argument, empty when the key is absent, and forwarded unchanged to the
     * video screen.
     */
    public String type;
    public AdView adView;
    /**
     * Only the folder name and file path columns are queried, and the cursor loop looks them up by
     * these same names.
     */
    public final String[] projection = {"bucket_display_name", "_data"};
    public ArrayList<BucketItem> buckets = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = FragmentBucketBinding.inflate(inflater, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar is made the activity's action bar before the bar is fetched, so the
        // getSupportActionBar calls below return it; the cast requires the host to be an
        // AppCompatActivity.
        activity.setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar1 = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar1.setDisplayShowHomeEnabled(true);
        ActionBar actionBar2 = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar2.setTitle(getString(R.string.select_folder));
        mBinding.toolbar.setNavigationOnClickListener(new BucketBackClickListener(this));

        // requireArguments throws if the fragment was created without arguments; a missing "type"
        // key yields an empty string.
        type = requireArguments().getString("type", "");

        (this.adView = new AdView(requireContext()))
                .setAdUnitId(getResources().getString(R.string.banner_id));
        FrameLayout adLayout = mBinding.includeLayout.adLayout;
        adLayout.addView(this.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        // Banner width in dp, taken from the screen width
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
        int width = (int) (metrics.widthPixels / metrics.density);
        // The SDK picks the height for this width and the current orientation; the size has to be
        // set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), width);
        adView.setAdSize(adSize);
        adView.loadAd(request);
        // Switches between this banner's slot and the fallback layout depending on whether the
        // load succeeds.
        adView.setAdListener(new BannerAdListener(adLayout, this));

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Rows come back sorted by date_added ascending, so the first row seen for a folder name
        // sets that item's path.
        Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, "date_added");
        HashSet<String> names = new HashSet<>();
        if (cursor.moveToFirst()) {
            do {
                int nameIndex = cursor.getColumnIndex("bucket_display_name");
                int dataIndex = cursor.getColumnIndex("_data");
                String name = cursor.getString(nameIndex);
                String path = cursor.getString(dataIndex);
                // Rows with no name, no path, or a path no longer on disk are skipped, and the
                // name set keeps only the first row per folder. For rows A/x, A/y, B/z, only A/x
                // and B/z are kept.
                if (name != null && name.length() > 0 && path != null && new File(path).exists()
                        && !names.contains(name)) {
                    BucketItem item = new BucketItem(name, path, false);
                    names.add(name);
                    Log.v("ListingImages", "bucket list:" + name);
                    if (!buckets.contains(item)) {
                        buckets.add(item);
                    }
                }
            } while (cursor.moveToNext());
        }
        // The cursor can be closed here because every needed row has already been copied into
        // buckets.
        cursor.close();

        adapter = new BucketAdapter(buckets, requireContext(), this);
        // Two columns; the VERTICAL divider decoration draws lines between rows.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(adapter);
        // Search text is handled by SearchQueryListener, which receives this fragment.
        mBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null only if the view was never created; destroy releases the banner when the
        // fragment goes away.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment pauses and resumed before it resumes, so it
        // does not keep working while the screen is not active.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void openAlbum(String album) {
        Bundle bundle;
        String type;
        // Pre-increment: with showLimit 3, the third open enters this branch, and with 0 every
        // open does. The count is reset only when an ad is dismissed, so when no ad can be shown,
        // every later open tries again.
        if (++AdManager.counter >= AdManager.showLimit) {
            // The Google interstitial is tried first and needs both a loaded ad and a positive
            // canShowInterstitial.
            AdManager manager = AdManager.getInstance(requireContext());
            if (manager.loadedInterstitial != null) {
                AdManager manager1 = AdManager.getInstance(requireContext());
                if (manager1.canShowInterstitial()) {
                    AdManager manager2 = AdManager.getInstance(requireContext());
                    manager2.showInterstitial(requireContext());
                    AdManager manager3 = AdManager.getInstance(requireContext());
                    com.google.android.gms.ads.interstitial.InterstitialAd interstitial = manager3.loadedInterstitial;
                    // Navigation is deferred to dismissal, and the return below skips the
                    // immediate navigate at the end. On dismissal the limit is re-read, a new ad
                    // is requested and the counter is reset before navigating with the same
                    // argument keys.
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Context context = BucketFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs prefs = AdPrefs.instance;
                            AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
                            AdManager adManager = AdManager.instance;
                            adManager.loadInterstitial();
                            AdManager.counter = 0;
                            Bundle args = new Bundle();
                            args.putString("bucketName", album);
                            args.putString("type", BucketFragment.this.type);
                            NavHostFragment.findNavController(BucketFragment.this)
                                    .navigate(R.id.action_bucketFragment_to_videoFragment, args, null);
                        }
                    });
                    return;
                }
            }
            // Reached when no Google ad was ready. A new one is requested now so that a later open
            // may find it loaded, and then Facebook is tried.
            AdManager manager1 = AdManager.getInstance(requireContext());
            manager1.loadInterstitial();
            AdManager manager2 = AdManager.getInstance(requireContext());
            if (manager2.fbInterstitial != null) {
                AdManager manager3 = AdManager.getInstance(requireContext());
                // The Facebook path mirrors the Google one: show the ad, then navigate only from
                // onInterstitialDismissed, which resets the counter, re-reads the limit and loads
                // the next Facebook ad.
                if (manager3.isFbInterstitialReady()) {
                    AdManager manager4 = AdManager.getInstance(requireContext());
                    manager4.showFbInterstitial();
                    InterstitialAdListener listener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            AdManager.counter = 0;
                            Context context = BucketFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs prefs = AdPrefs.instance;
                            AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
                            AdManager adManager = AdManager.instance;
                            adManager.loadFbInterstitial(BucketFragment.this.requireContext());
                            Bundle args = new Bundle();
                            args.putString("bucketName", album);
                            args.putString("type", BucketFragment.this.type);
                            NavHostFragment.findNavController(BucketFragment.this)
                                    .navigate(R.id.action_bucketFragment_to_videoFragment, args, null);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    AdManager manager5 = AdManager.getInstance(requireContext());
                    InterstitialAd interstitialAd = manager5.fbInterstitial;
                    // Dismissal handling lives in the listener passed through this load config;
                    // the other five callbacks do nothing.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                    AdManager manager6 = AdManager.getInstance(requireContext());
                    manager6.fbInterstitial = interstitialAd;
                    return;
                }
            }
            // Neither network had an ad ready, so a Facebook ad is requested for a later open and
            // navigation happens at once, with the counter left unchanged.
            AdManager manager3 = AdManager.getInstance(requireContext());
            manager3.loadFbInterstitial(requireContext());
            bundle = new Bundle();
            bundle.putString("bucketName", album);
            type = this.type;
        } else {
            // The counter is still below the limit, so the user goes straight to the video screen.
            bundle = new Bundle();
            bundle.putString("bucketName", album);
            type = this.type;
        }
        bundle.putString("type", type);
        // Both immediate paths share this call, and its argument keys match the ones used in the
        // dismissal callbacks.
        NavHostFragment.findNavController(this).navigate(R.id.action_bucketFragment_to_videoFragment, bundle, null);
    }
}
