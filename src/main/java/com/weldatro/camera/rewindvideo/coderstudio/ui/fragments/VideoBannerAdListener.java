package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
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
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // 8 is View.GONE and 0 is View.VISIBLE. layout is the fragment's adLayout.
        this.layout.setVisibility(8);
        AbstractVideoListBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.includeLayout.fallbackAdLayout.setVisibility(0);
        AbstractVideoListBinding binding2 = this.fragment.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding2.includeLayout.adLayout.setVisibility(8);
        Context W = this.fragment.requireContext();
        String string = String.valueOf(0);
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(W);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(W);
        }
        AdPrefs adPrefs = AdPrefs.instance;
        Intrinsics.checkNotNull(adPrefs);
        // showLimit is refreshed from AdPrefs here too, before the native banner request.
        AdManager.showLimit = adPrefs.preferences.getInt(string, 0);
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        Context W2 = this.fragment.requireContext();
        AbstractVideoListBinding binding3 = this.fragment.mBinding;
        if (binding3 != null) {
            adManager.loadNativeBanner(W2, binding3.includeLayout.fallbackAdLayout);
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
        binding.includeLayout.adLayout.setVisibility(0);
        AbstractVideoListBinding binding2 = this.fragment.mBinding;
        if (binding2 != null) {
            binding2.includeLayout.fallbackAdLayout.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
