/*
 * Sets up the home screen by making sure the shared AdManager exists and asking it to load a
 * native ad into the binding's two ad containers. The capture, gallery and record buttons are
 * handed to listener objects that each receive this fragment. A video picker launcher registered
 * at construction sends its results to VideoPickerResultCallback. showShortVideoError is public so
 * other classes can raise a modal alert on this screen.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.NativeAdLayout;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import app.ads.AdManager;
import app.databinding.FragmentHomeBinding;
import handlers.GalleryClickListener;
import app.ui.listeners.CancelDialogListener;
import app.ui.listeners.CaptureVideoClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.RecordButtonClickListener;
import app.ui.listeners.VideoPickerResultCallback;

/**
 * Home screen of the app: loads the native ad and wires up the main buttons.
 * showShortVideoError shows an alert dialog when the chosen video is too short to reverse.
 */
public final class HomeFragment extends Fragment {
    public FragmentHomeBinding mBinding;
    public ActivityResultLauncher<Intent> videoResultLauncher;

    public HomeFragment() {
        // Registration happens in the constructor because registerForActivityResult must be called
        // before the fragment is created.
        videoResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoPickerResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        Context context = requireContext();
        // AdManager is created lazily with this context if no screen has built it yet; otherwise
        // the existing static instance is reused.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context);
        }
        AdManager adManager = AdManager.instance;
        FragmentActivity activity = requireActivity();
        FrameLayout adLayout = mBinding.adLayout;
        NativeAdLayout nativeAdLayout = mBinding.nativeAdContainer;
        // Both the plain FrameLayout and the Facebook NativeAdLayout are passed, and AdManager
        // decides which one it fills.
        adManager.loadNativeAd(activity, adLayout, nativeAdLayout);
        mBinding.captureButton.setOnClickListener(new CaptureVideoClickListener(this));
        mBinding.galleryButton.setOnClickListener(new GalleryClickListener(this));
        mBinding.recordButton.setOnClickListener(new RecordButtonClickListener(this));
        return mBinding.getRoot();
    }

    /**
     * Shown when the chosen video is too short; the user must answer with one of the two buttons.
     */
    public final void showShortVideoError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.info));
        builder.setMessage(getString(R.string.camera_error_message));
        // Back presses and taps outside do not close the dialog, so it ends only through the
        // shared DismissDialogListener or CancelDialogListener instances.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.yes), DismissDialogListener.INSTANCE);
        builder.setNegativeButton(getString(R.string.no), CancelDialogListener.INSTANCE);
        builder.create().show();
    }
}
