/*
 * Lists the videos of one MediaStore bucket in a two-column grid, newest first, filters them from
 * a search box, shows an adaptive banner, and opens the reverse screen for a chosen video,
 * sometimes behind a full-screen ad. onCreateView does all setup in order: toolbar, media query
 * into videoList, BucketAdapter wired with this fragment as its click listener, then the AdView
 * with MyStudioBannerAdListener. onPathSelected counts clicks in the static AdManager.counter
 * against AdManager.showLimit, trying a Google interstitial, then a Facebook one, before
 * navigating. The lifecycle overrides pause, resume and destroy the banner.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.ContentResolver;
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

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.BucketAdapter;
import app.ads.AdManager;
import app.databinding.MyStudioBinding;
import app.ui.listeners.MyStudioBackClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import java.util.ArrayList;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

import app.model.ItemEntry;
import app.model.VideoData;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AdPrefs;

import androidx.navigation.fragment.NavHostFragment;


/**
 * Implements BucketAdapter.BucketClickListener so the grid can report the path of the tapped video
 * to onPathSelected.
 */
public final class MyStudioFragment extends Fragment implements BucketAdapter.BucketClickListener {

    /**
     * Banner created in onCreateView and kept for the lifecycle overrides; it is null until then,
     * which is why they check it.
     */
    public AdView adView;
    /**
     * Set in onCreateView; every read checks it for null and throws
     * UninitializedPropertyAccessException, and MyStudioBannerAdListener reads it the same way.
     */
    public MyStudioBinding mBinding;
    /**
     * Matched exactly against bucket_display_name, so only videos in a bucket with this name are
     * listed.
     */
    public String folderName = "ReverseVideo";
    public ArrayList<ItemEntry> videoList = new ArrayList<>();
    public BucketAdapter videoAdapter;
    /**
     * Column order matters: the scan reads index 1 as the path, 0 as the title, 2 as the duration
     * and 3 as the size.
     */
    public final String[] projection = {"_display_name", "_data", "duration", "_size"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        MyStudioBinding inflated = ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_my_studio, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.mBinding = inflated;

        // The host must be an AppCompatActivity or the cast throws; the toolbar is made the action
        // bar first so getSupportActionBar below returns it instead of null.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        MyStudioBinding toolbarBinding = this.mBinding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        activity.setSupportActionBar(toolbarBinding.toolbar);
        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity2);
        ActionBar supportActionBar = activity2.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        AppCompatActivity activity3 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity3);
        ActionBar supportActionBar2 = activity3.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setTitle(getString(R.string.my_creations));
        MyStudioBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Back navigation is handled by MyStudioBackClickListener, which is handed this fragment.
        binding.toolbar.setNavigationOnClickListener(new MyStudioBackClickListener(this));

        String folder = this.folderName;
        Intrinsics.checkNotNull(folder);
        try {
            Log.i("TAG", "getVideos: str:" + folder);
            // Cleared first because the field outlives the view, so recreating the view would
            // otherwise add every video a second time.
            this.videoList.clear();
            ContentResolver contentResolver = requireActivity().getContentResolver();

            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = this.projection;
            String selection = "bucket_display_name =?";

            String[] selectionArgs = {folder};
            // The sort "date_added" has no direction, so rows come oldest first; the backward walk
            // below turns that into newest first.
            Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, "date_added");
            // A null cursor makes this throw; the catch below takes it, the list stays empty and
            // the grid is still built.
            Intrinsics.checkNotNull(cursor);
            // Walk from the last row back to the first so the newest videos come first
            if (cursor.moveToLast()) {
                while (true) {
                    String path = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String title = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String duration = cursor.getString(cursor.getColumnIndex(projection[2]));
                    String size = cursor.getString(cursor.getColumnIndex(projection[3]));
                    // A row with a missing value is skipped; the older rows are still read.
                    if (path == null || title == null || duration == null || size == null) {
                        if (cursor.moveToPrevious()) continue;
                        cursor.close();
                        break;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("getVideos: str: title:");
                    stringBuilder.append(title);
                    Log.i("TAG", stringBuilder.toString());

                    VideoData videoData = new VideoData("", duration, path, size, title);
                    // Each complete row adds one entry; the scan ends and the cursor is closed
                    // once moveToPrevious passes the first row.
                    this.videoList.add(new ItemEntry(false, videoData));
                    if (!cursor.moveToPrevious()) {
                        cursor.close();
                        break;
                    }
                }
            } else {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<ItemEntry> videoList = this.videoList;
        Context context = requireContext();
        // The adapter gets this fragment as its BucketClickListener, whose callback here is
        // onPathSelected.
        this.videoAdapter = new BucketAdapter(videoList, context, this);
        MyStudioBinding binding2 = this.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = binding2.recyclerView;
        Context context2 = requireContext();
        // Two videos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context2, 2));
        MyStudioBinding binding3 = this.mBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView2 = binding3.recyclerView;
        Context context3 = requireContext();
        // Draws a divider line between rows.
        recyclerView2.addItemDecoration(new DividerItemDecoration(context3, DividerItemDecoration.VERTICAL));
        MyStudioBinding binding4 = this.mBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding4.recyclerView.setItemAnimator(new DefaultItemAnimator());
        MyStudioBinding binding5 = this.mBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView3 = binding5.recyclerView;
        recyclerView3.setAdapter(this.videoAdapter);

        Context context4 = requireContext();
        // A new AdView is made on each view creation and stored in adView for the lifecycle
        // overrides.
        AdView bannerAdView = new AdView(context4);
        this.adView = bannerAdView;
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_id));
        MyStudioBinding adBinding = this.mBinding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final FrameLayout frameLayout = adBinding.includeLayout.adLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.includeLayout.adLayout");
        // The banner lives in adLayout; MyStudioBannerAdListener gets this same frame so it can
        // hide it when loading fails.
        frameLayout.addView(this.adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Banner width in dp, taken from the screen width
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 gives 392.7, so
        // adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the anchored banner height that fits this width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);
        BaseAdView adView = this.adView;
        Intrinsics.checkNotNull(adView);
        adView.setAdSize(adSize);
        BaseAdView adView2 = this.adView;
        Intrinsics.checkNotNull(adView2);
        adView2.loadAd(adRequest);
        BaseAdView adView3 = this.adView;
        Intrinsics.checkNotNull(adView3);
        // Once the load ends, this listener switches visibility between the banner frame and the
        // fallback frame.
        adView3.setAdListener(new MyStudioBannerAdListener(frameLayout, this));
        MyStudioBinding binding6 = this.mBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Typing and submitting both hand the text to BucketAdapter.filter; returning true marks
        // the event as handled.
        binding6.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                Intrinsics.checkNotNullParameter(newText, "newText");
                BucketAdapter videoAdapter2 = MyStudioFragment.this.videoAdapter;
                Intrinsics.checkNotNull(videoAdapter2);
                videoAdapter2.filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                BucketAdapter videoAdapter2 = MyStudioFragment.this.videoAdapter;
                Intrinsics.checkNotNull(videoAdapter2);
                videoAdapter2.filter(query);
                return true;
            }
        });
        MyStudioBinding finalBinding = this.mBinding;
        if (finalBinding != null) {
            return finalBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * The banner pauses with the fragment; the null check covers a fragment whose view was never
     * created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.pause();
        }
    }

    /**
     * The banner is resumed before the base class resumes.
     */
    @Override
    public void onResume() {
        if (this.adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Releases the banner's resources when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.adView != null) {
            Intrinsics.checkNotNull(adView);
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles a tap on a video. Below showLimit the reverse screen opens at once with the path. At
     * or above it, a loaded Google interstitial that canShowInterstitial allows is shown;
     * otherwise a ready Facebook interstitial; otherwise a Facebook ad is requested and navigation
     * is immediate. When an ad is shown, navigation waits for its dismiss callback, which resets
     * the counter, rereads showLimit and loads the next ad.
     */
    @Override
    public void onPathSelected(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Bundle bundle;
        // Pre-increment: with showLimit 3 the third click takes the ad branch. With showLimit 0
        // or less every click does.
        if (++AdManager.counter >= AdManager.showLimit) {
            // Every ad lookup in this method goes through AdManager.getInstance with the current
            // context.
            AdManager adManager = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager);
            com.google.android.gms.ads.interstitial.InterstitialAd adLoader = adManager.loadedInterstitial;
            if (adLoader != null) {
                AdManager adManager2 = AdManager.getInstance(requireContext());
                Intrinsics.checkNotNull(adManager2);
                // Both a loaded ad and canShowInterstitial are needed; failing either one falls
                // through to the Facebook path.
                if (adManager2.canShowInterstitial()) {
                    AdManager adManager3 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager3);
                    adManager3.showInterstitial(requireContext());
                    AdManager adManager4 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager4);
                    com.google.android.gms.ads.interstitial.InterstitialAd adLoader2 = adManager4.loadedInterstitial;
                    Intrinsics.checkNotNull(adLoader2);
                    // Navigation moves into this callback, so the screen changes only after the ad
                    // is closed.
                    adLoader2.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");

                            Context context = MyStudioFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs adPrefs = AdPrefs.instance;
                            Intrinsics.checkNotNull(adPrefs);
                            // showLimit is read again from AdPrefs key "0" with default 0, so a
                            // newly stored limit applies to the following clicks.
                            AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);

                            AdManager adManager = AdManager.instance;
                            Intrinsics.checkNotNull(adManager);
                            // A fresh ad is requested and the counter restarts at 0, so the next
                            // ad waits until the counter climbs back to showLimit.
                            adManager.loadInterstitial();
                            AdManager.counter = 0;

                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            NavHostFragment.findNavController(MyStudioFragment.this).navigate(R.id.action_myStudioFragment_to_videoReverseFragament, bundle, null);
                        }
                    });
                    // Returns so the shared navigation at the end does not also run while the ad
                    // is on screen.
                    return;
                }
            }
            AdManager adManager5 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager5);
            // The Google ad was missing or not allowed, so another one is requested before the
            // Facebook ad is tried.
            adManager5.loadInterstitial();

            AdManager adManager6 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager6);
            InterstitialAd interstitialAd = adManager6.fbInterstitial;
            if (interstitialAd != null) {
                AdManager adManager7 = AdManager.getInstance(requireContext());
                Intrinsics.checkNotNull(adManager7);
                // Both a non-null fbInterstitial and isFbInterstitialReady are needed; otherwise
                // the request-and-navigate path below runs.
                if (adManager7.isFbInterstitialReady()) {
                    AdManager adManager8 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager8);
                    adManager8.showFbInterstitial();
                    // The dismiss callback mirrors the Google one: reset the counter, reread
                    // showLimit, request a new Facebook ad, then open the reverse screen with the
                    // path.
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            AdManager.counter = 0;

                            Context context = MyStudioFragment.this.requireContext();
                            if (AdManager.instance == null) {
                                AdManager.instance = new AdManager(context);
                            }
                            if (AdPrefs.instance == null) {
                                AdPrefs.instance = new AdPrefs(context);
                            }
                            AdPrefs adPrefs = AdPrefs.instance;
                            Intrinsics.checkNotNull(adPrefs);
                            AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);

                            AdManager adManager = AdManager.instance;
                            Intrinsics.checkNotNull(adManager);
                            adManager.loadFbInterstitial(MyStudioFragment.this.requireContext());

                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            NavHostFragment.findNavController(MyStudioFragment.this).navigate(R.id.action_myStudioFragment_to_videoReverseFragament, bundle, null);
                        }

                        // The remaining callbacks only check their arguments and do nothing else.
                        @Override
                        public void onAdClicked(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            Intrinsics.checkNotNullParameter(adError, "adError");
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }
                    };

                    AdManager adManager9 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager9);
                    InterstitialAd interstitialAd3 = adManager9.fbInterstitial;
                    Intrinsics.checkNotNull(interstitialAd3);
                    // The listener is attached through a load config on the same fbInterstitial
                    // object, which is then stored back in AdManager.
                    interstitialAd3.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                    AdManager adManager10 = AdManager.getInstance(requireContext());
                    Intrinsics.checkNotNull(adManager10);
                    adManager10.fbInterstitial = interstitialAd3;
                    return;
                }
            }
            AdManager adManager11 = AdManager.getInstance(requireContext());
            Intrinsics.checkNotNull(adManager11);
            // Neither ad was ready: a Facebook ad is requested and the user navigates at once.
            // counter is not reset here, so the next click takes the ad branch again.
            adManager11.loadFbInterstitial(requireContext());
            bundle = new Bundle();
        } else {
            // Below showLimit no ad is involved and the path is sent straight on.
            bundle = new Bundle();
        }
        bundle.putString("path", path);
        // The chosen path travels in the bundle under the key "path".
        NavHostFragment.findNavController(this).navigate(R.id.action_myStudioFragment_to_videoReverseFragament, bundle, null);
    }
}
