/*
 * Swaps between two ad containers on the studio screen, depending on how the banner load ends. On
 * failure it hides the banner frame and shows the fallback frame, reloads AdManager.showLimit from
 * AdPrefs, and has AdManager load a native banner into the fallback. On success it shows the
 * banner frame and hides the fallback. Both callbacks read the fragment's mBinding, so they throw
 * UninitializedPropertyAccessException if they fire before that field is set.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.databinding.MyStudioBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AdPrefs;

public final class MyStudioBannerAdListener extends AdListener {
    /**
     * The frame the fragment placed the AdView into; it is the same view as
     * mBinding.includeLayout.adLayout.
     */
    public final FrameLayout adLayout;
    public final MyStudioFragment fragment;

    public MyStudioBannerAdListener(FrameLayout frameLayout, MyStudioFragment myStudioFragment) {
        this.adLayout = frameLayout;
        this.fragment = myStudioFragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "loadAdError");
        this.adLayout.setVisibility(View.GONE);
        MyStudioBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.includeLayout.fallbackAdLayout.setVisibility(View.VISIBLE);
        MyStudioBinding binding2 = this.fragment.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding2.includeLayout.adLayout.setVisibility(View.GONE);
        Context context = this.fragment.requireContext();
        // The shared AdManager and AdPrefs are created on first use so the reads below never find
        // them null.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(context);
        }
        AdPrefs adPrefs = AdPrefs.instance;
        Intrinsics.checkNotNull(adPrefs);
        // Key "0" with default 0, so showLimit becomes 0 when nothing is stored under that key.
        AdManager.showLimit = adPrefs.preferences.getInt(String.valueOf(0), 0);

        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        Context context2 = this.fragment.requireContext();
        MyStudioBinding binding3 = this.fragment.mBinding;
        if (binding3 != null) {
            // Fills the fallback frame that was made visible above.
            adManager.loadNativeBanner(context2, binding3.includeLayout.fallbackAdLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        MyStudioBinding binding = this.fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.includeLayout.adLayout.setVisibility(View.VISIBLE);
        MyStudioBinding binding2 = this.fragment.mBinding;
        if (binding2 != null) {
            binding2.includeLayout.fallbackAdLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
