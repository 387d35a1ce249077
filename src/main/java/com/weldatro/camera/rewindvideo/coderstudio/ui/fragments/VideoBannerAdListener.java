/*
 * Reacts to the video list's banner load. On failure it hides the banner container, shows the
 * fallback container, makes sure the AdManager and AdPrefs singletons exist, refreshes
 * AdManager.showLimit from preferences and asks AdManager to load a native banner into the
 * fallback; on success it shows the banner and hides the fallback. Every step reads
 * fragment.mBinding afresh, so the fragment's binding must be set before either callback arrives.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;

import app.databinding.AbstractVideoListBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AdPrefs;

/**
 * The video list's banner listener (the folder list has its own, BannerAdListener).
 * Switches the fragment's ad area between the banner in adLayout and the native ad container,
 * depending on the banner's load result.
 */
public final class VideoBannerAdListener extends AdListener {
    public final VideoFragment fragment;
    public final FrameLayout layout;

    public VideoBannerAdListener(FrameLayout frameLayout, VideoFragment videoFragment) {
        this.layout = frameLayout;
        this.fragment = videoFragment;
    }

    // Banner failed: hide it and fall back to the native banner.
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fails at once with an exception naming loadAdError if the ad library ever passes null.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // layout is the fragment's adLayout.
        this.layout.setVisibility(View.GONE);
        AbstractVideoListBinding binding = this.fragment.mBinding;
        // Intrinsics throws UninitializedPropertyAccessException when mBinding is unset, so the
        // throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.includeLayout.fallbackAdLayout.setVisibility(View.VISIBLE);
        AbstractVideoListBinding binding2 = this.fragment.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding2.includeLayout.adLayout.setVisibility(View.GONE);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the failure arrives.
        Context context = this.fragment.requireContext();
        // Creates the shared singletons here when no earlier caller has, so the lines below can
        // rely on both being present.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs adPrefs = AdPrefs.instance;
        Intrinsics.checkNotNull(adPrefs);
        // showLimit is refreshed from AdPrefs here too, before the native banner request.
        AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        Context context2 = this.fragment.requireContext();
        AbstractVideoListBinding binding3 = this.fragment.mBinding;
        if (binding3 != null) {
            // The native banner is loaded into the container made visible above.
            adManager.loadNativeBanner(context2, binding3.includeLayout.fallbackAdLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        AbstractVideoListBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // A success shows the banner container again even if an earlier failure had hidden it.
        binding.includeLayout.adLayout.setVisibility(View.VISIBLE);
        AbstractVideoListBinding binding2 = this.fragment.mBinding;
        if (binding2 != null) {
            binding2.includeLayout.fallbackAdLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
