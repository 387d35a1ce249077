/*
 * Handles the outcome of the folder screen's adaptive banner. On a failed load it hides the banner
 * slot and shows the fallback slot. It then creates the AdManager and AdPrefs singletons if they
 * are absent, refreshes the shared show limit and loads a native banner into the fallback. On
 * success it swaps the two slots back. Every view is reached through the fragment's binding, and
 * requireContext throws if the fragment is no longer attached.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Listens to the folder screen's banner; when it fails to load, the fallback ad layout is shown instead.
 */
public final class BannerAdListener extends AdListener {
    public final FrameLayout adLayout;
    public final BucketFragment fragment;

    public BannerAdListener(FrameLayout adLayout, BucketFragment fragment) {
        this.adLayout = adLayout;
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adLayout.setVisibility(View.GONE);
        fragment.mBinding.includeLayout.fallbackAdLayout.setVisibility(View.VISIBLE);
        fragment.mBinding.includeLayout.adLayout.setVisibility(View.GONE);
        Context context = fragment.requireContext();
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs prefs = AdPrefs.instance;
        // The limit is re-read on each failure so that openAlbum's counter check uses the stored
        // value. An absent value gives 0, which makes every folder open try an interstitial.
        AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
        AdManager manager = AdManager.instance;
        Context context1 = fragment.requireContext();
        manager.loadNativeBanner(context1, fragment.mBinding.includeLayout.fallbackAdLayout);
    }

    @Override
    public void onAdLoaded() {
        fragment.mBinding.includeLayout.adLayout.setVisibility(View.VISIBLE);
        fragment.mBinding.includeLayout.fallbackAdLayout.setVisibility(View.GONE);
    }
}
