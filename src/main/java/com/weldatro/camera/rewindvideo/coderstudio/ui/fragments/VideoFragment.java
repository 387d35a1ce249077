/*
 * Lists the videos from one MediaStore bucket in a two-column searchable grid with an adaptive
 * banner below it, and decides on each pick whether an interstitial must be shown before the
 * reverse screen opens with the chosen path. onCreateView does all setup in one pass: it reads the
 * bucketName argument, queries MediaStore into mVideos, hands that list to VideoAdapter, wires the
 * search box to the adapter's filter, then builds the banner. The adapter calls back through
 * onPathSelected, where the static AdManager.counter and showLimit, shared with the rest of the
 * app, gate the ad. Navigation then happens either at once or from the ad's dismissal callback.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import app.ads.AdManager;

import app.databinding.AbstractVideoListBinding;

import app.gallery.VideoAdapter;

import clicks.ToolbarClickListener;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.model.ItemEntry;
import app.model.VideoData;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AdPrefs;

import androidx.navigation.fragment.NavHostFragment;

public final class VideoFragment extends Fragment implements VideoAdapter.VideoClickListener {
    public AbstractVideoListBinding mBinding;
    public String bucketName;
    public VideoAdapter mAdapter;
    public AdView adView;
    public final String TAG = "VideoFragment";
    /**
     * Filled by onCreateView before VideoAdapter is built, and then handed to the adapter as its
     * data.
     */
    public ArrayList<ItemEntry> mVideos = new ArrayList<>();
    /**
     * The order matters: the reading loop gets each column by its index here, with 0 the title, 1
     * the file path, 2 the duration and 3 the size.
     */
    public final String[] projection = {"_display_name", "_data", "duration", "_size"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AbstractVideoListBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater,container,false)");
        this.mBinding = inflated;
        // A missing argument gives an empty string, which the query below still uses as the bucket
        // filter.
        String bucketName = requireArguments().getString("bucketName", "");
        Intrinsics.checkNotNullExpressionValue(bucketName, "requireArguments().getString(\"bucketName\",\"\")");
        this.bucketName = bucketName;
        Intrinsics.checkNotNullExpressionValue(requireArguments().getString("type", ""), "requireArguments().getString(\"type\",\"\")");
        Log.i(this.TAG, "onCreateView: bucketName:" + this.bucketName);
        ((AppCompatActivity) getActivity()).setSupportActionBar(this.mBinding.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity2);
        activity2.getSupportActionBar().setTitle(getString(R.string.select_video));
        this.mBinding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this));
        String bucket = this.bucketName;
        try {
            Log.i("TAG", "getVideos: str:" + bucket);
            this.mVideos.clear();
            // Only rows whose bucket_display_name equals the bucket are returned, sorted by
            // date_added from oldest to newest.
            Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, this.projection, "bucket_display_name =?", new String[]{bucket}, "date_added");
            Intrinsics.checkNotNull(cursor);
            // Reading starts at the last row and walks back, so the newest video comes first: rows
            // added as A, B, C end up in the list as C, B, A.
            if (!cursor.moveToLast()) {
                cursor.close();
            }
            do {
                String path = cursor.getString(cursor.getColumnIndex(this.projection[1]));
                String title = cursor.getString(cursor.getColumnIndex(this.projection[0]));
                String duration = cursor.getString(cursor.getColumnIndex(this.projection[2]));
                String size = cursor.getString(cursor.getColumnIndex(this.projection[3]));
                // A row with a missing value is skipped; the older rows are still read.
                if (path == null || title == null || duration == null || size == null) continue;
                Log.i("TAG", "getVideos: str: title:" + title);
                // VideoData takes its values in the order empty string, duration, path, size,
                // title, and each entry starts with its boolean flag set to false.
                this.mVideos.add(new ItemEntry(false, new VideoData("", duration, path, size, title)));
            } while (cursor.moveToPrevious());
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mAdapter = new VideoAdapter(this.mVideos, requireContext(), this);
        // Two columns; the divider decoration below draws vertical-orientation dividers between
        // items.
        this.mBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        this.mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        this.mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mBinding.recyclerView.setAdapter(this.mAdapter);
        // The banner is created in code and added to the included layout's adLayout frame, not
        // declared in XML.
        AdView bannerAdView = new AdView(requireContext());
        this.adView = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_id));
        FrameLayout frameLayout = this.mBinding.includeLayout.adLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.includeLayout.adLayout");
        frameLayout.addView(this.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float widthPixels = displayMetrics.widthPixels;
        // The adaptive banner needs the screen width in dp, which is pixels divided by density:
        // 1080 px at density 2.75 gives 392.7, cut to 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), (int) (widthPixels / density));
        BaseAdView adView = this.adView;
        Intrinsics.checkNotNull(adView);
        adView.setAdSize(adSize);
        BaseAdView adView2 = this.adView;
        Intrinsics.checkNotNull(adView2);
        adView2.loadAd(adRequest);
        BaseAdView adView3 = this.adView;
        Intrinsics.checkNotNull(adView3);
        // The listener is given the ad frame and this fragment.
        adView3.setAdListener(new VideoBannerAdListener(frameLayout, this));
        // Typing and submitting both call the adapter's filter with the current text, and
        // returning true marks the event as handled.
        this.mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                Intrinsics.checkNotNullParameter(newText, "newText");
                VideoAdapter videoAdapter = VideoFragment.this.mAdapter;
                Intrinsics.checkNotNull(videoAdapter);
                videoAdapter.filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                VideoAdapter videoAdapter = VideoFragment.this.mAdapter;
                Intrinsics.checkNotNull(videoAdapter);
                videoAdapter.filter(query);
                return true;
            }
        });
        return this.mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only set in onCreateView, so it can still be null here.
        BaseAdView adView = this.adView;
        if (adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment's own pause, and in onResume it is resumed
        // before super.onResume.
        BaseAdView adView = this.adView;
        if (adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        BaseAdView adView = this.adView;
        if (adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.resume();
        }
        super.onResume();
    }

    // Every showLimit-th selection shows an interstitial before opening the reverse screen.
    @Override
    public void onPathSelected(final String path) {
        Bundle args;
        Intrinsics.checkNotNullParameter(path, "path");
        // The counter goes up on every pick and is compared with showLimit: with a limit of 3,
        // picks one and two navigate at once and the third tries an ad.
        AdManager.counter++;
        if (AdManager.counter >= AdManager.showLimit) {
            AdManager adManager = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager);
            // The Google interstitial is tried first, and only when one is loaded and the manager
            // allows showing it.
            if (adManager.loadedInterstitial != null) {
                AdManager adManager2 = AdManager.getInstance(requireContext());
                Intrinsics.checkNotNull(adManager2);
                if (adManager2.canShowInterstitial()) {
                    AdManager adManager3 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager3);
                    adManager3.showInterstitial(requireContext());
                    AdManager adManager4 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager4);
                    com.google.android.gms.ads.interstitial.InterstitialAd adLoader = adManager4.loadedInterstitial;
                    Intrinsics.checkNotNull(adLoader);
                    // The callback is set on the interstitial just shown, and navigation waits for
                    // its dismissal; the return below skips the immediate navigation.
                    adLoader.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            Context context = VideoFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs adPrefs = AdPrefs.instance;
                            Intrinsics.checkNotNull(adPrefs);
                            // The limit is re-read from preferences under the key "0", defaulting
                            // to 0. A limit of 0 makes every later pick try an ad, because the
                            // counter is at least 1 after its increment.
                            AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);
                            AdManager adManager5 = AdManager.instance;
                            Intrinsics.checkNotNull(adManager5);
                            adManager5.loadInterstitial();
                            // Resetting the counter starts the next cycle of picks before an ad.
                            AdManager.counter = 0;
                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            NavHostFragment.findNavController(VideoFragment.this).navigate(R.id.action_videoFragment_to_videoReverseFragament, bundle, null);
                        }
                    });
                    return;
                }
            }
            // No Google ad was shown, so a new Google interstitial is requested and the Facebook
            // interstitial is tried next.
            AdManager adManager5 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager5);
            adManager5.loadInterstitial();
            AdManager adManager6 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager6);
            if (adManager6.fbInterstitial != null) {
                AdManager adManager7 = AdManager.getInstance(requireContext());
                Intrinsics.checkNotNull(adManager7);
                if (adManager7.isFbInterstitialReady()) {
                    AdManager adManager8 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager8);
                    adManager8.showFbInterstitial();
                    // Only onInterstitialDismissed does real work here; it resets the counter,
                    // reloads the limit and a fresh ad, then opens the reverse screen.
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            Intrinsics.checkNotNullParameter(adError, "adError");
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            AdManager.counter = 0;
                            Context context = VideoFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs adPrefs = AdPrefs.instance;
                            Intrinsics.checkNotNull(adPrefs);
                            AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);
                            AdManager adManager9 = AdManager.instance;
                            Intrinsics.checkNotNull(adManager9);
                            adManager9.loadFbInterstitial(VideoFragment.this.requireContext());
                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            NavHostFragment.findNavController(VideoFragment.this).navigate(R.id.action_videoFragment_to_videoReverseFragament, bundle, null);
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }
                    };
                    AdManager adManager10 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager10);
                    InterstitialAd interstitialAd = adManager10.fbInterstitial;
                    Intrinsics.checkNotNull(interstitialAd);
                    // The listener is attached by calling loadAd again on the same interstitial
                    // with a config that carries it, and the object is then stored back on the
                    // manager.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    AdManager adManager11 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager11);
                    adManager11.fbInterstitial = interstitialAd;
                    // Navigation is left to onInterstitialDismissed.
                    return;
                }
            }
            // With neither ad shown, a Facebook load is requested and navigation happens at once.
            // The counter is not reset, so the very next pick tries an ad again.
            AdManager adManager12 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager12);
            adManager12.loadFbInterstitial(requireContext());
            args = new Bundle();
        } else {
            // Below the limit, no ad is involved.
            args = new Bundle();
        }
        args.putString("path", path);
        NavHostFragment.findNavController(this).navigate(R.id.action_videoFragment_to_videoReverseFragament, args, null);
    }
}
