/*
 * Plays one video file, passed in as the path argument, under a toolbar with a native ad, and lets
 * the user share or delete it. onCreateView stores the path in filename, sets up the toolbar, asks
 * the shared AdManager to fill the ad containers, then binds the VideoView to the file and to a
 * MediaController anchored on videoViewParent. Playback completion, share, delete and back
 * navigation are handled by listener classes that receive this fragment. deleteVideo removes the
 * file and its MediaStore row, and onPause halts playback.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import app.databinding.AbstractVideoPlayerBinding;

import app.ui.listeners.DeleteVideoClickListener;
import app.ui.listeners.NavigateBackListener;
import app.ui.listeners.ShareButtonClickListener;
import app.ui.listeners.PlaybackCompletionListener;

import com.facebook.ads.NativeAdLayout;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class VideoViewFragment extends Fragment {
    /**
     * When true, onCreateView starts playback at once; otherwise it seeks to 1 ms so a frame is
     * shown without playing.
     */
    public boolean autoPlay = true;
    public AbstractVideoPlayerBinding mBinding;
    public String filename;
    public boolean videoCompleted;
    public MediaController mediaController;
    public final String TAG = "VideoViewFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AbstractVideoPlayerBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_view, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.mBinding = inflated;
        // A missing argument gives an empty string, which is then used as the video path.
        String path = requireArguments().getString("path", "");
        Intrinsics.checkNotNullExpressionValue(path, "requireArguments().getString(\"path\", \"\")");
        this.filename = path;
        StringBuilder logMessage = new StringBuilder("onCreateView: path:");
        String filename = this.filename;
        // This guard throws only if filename was never set, and it was assigned a non-null value
        // just above.
        if (filename == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        logMessage.append(filename);
        Log.i(this.TAG, logMessage.toString());
        AppCompatActivity activity1 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity1);
        activity1.setSupportActionBar(this.mBinding.toolbar);
        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity2);
        activity2.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppCompatActivity activity3 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity3);
        activity3.getSupportActionBar().setTitle(getString(R.string.reverse_video));
        this.mBinding.toolbar.setNavigationOnClickListener(new NavigateBackListener(this));
        // AdManager is created on first use and then shared.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(requireContext());
        }
        AdManager nativeAdManager = AdManager.instance;
        Intrinsics.checkNotNull(nativeAdManager);
        FragmentActivity activity = requireActivity();
        FrameLayout frameLayout = this.mBinding.adLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.adLayout");
        NativeAdLayout nativeAdLayout = this.mBinding.nativeAdContainer;
        Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "mBinding.nativeAdContainer");
        // The manager gets the activity plus both the plain frame and the native ad container to
        // place the ad in.
        nativeAdManager.loadNativeAd(activity, frameLayout, nativeAdLayout);
        VideoView videoView = this.mBinding.videoplayer;
        String videoPath = this.filename;
        if (videoPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        videoView.setVideoPath(videoPath);
        MediaController mediaController = new MediaController(requireContext());
        this.mediaController = mediaController;
        // The controller's bar is positioned against the parent view, while the player and
        // controller are linked both ways by the next calls.
        mediaController.setAnchorView(this.mBinding.videoViewParent);
        MediaController mediaController2 = this.mediaController;
        Intrinsics.checkNotNull(mediaController2);
        mediaController2.setMediaPlayer(this.mBinding.videoplayer);
        this.mBinding.videoplayer.setMediaController(this.mediaController);
        this.mBinding.videoplayer.requestFocus();
        if (this.autoPlay) {
            this.mBinding.videoplayer.start();
        } else {
            // A 1 ms seek loads the first frame so the view is not blank while waiting for the
            // user.
            this.mBinding.videoplayer.seekTo(1);
        }
        this.mBinding.videoplayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        this.mBinding.shareButton.setOnClickListener(new ShareButtonClickListener(this));
        this.mBinding.deleteButton.setOnClickListener(new DeleteVideoClickListener(this));
        return this.mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        AbstractVideoPlayerBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        VideoView videoView = binding.videoplayer;
        Intrinsics.checkNotNullExpressionValue(videoView, "mBinding.videoplayer");
        // Playback is paused and then stopped, and stopPlayback releases the underlying media
        // player.
        videoView.pause();
        AbstractVideoPlayerBinding binding2 = this.mBinding;
        if (binding2 != null) {
            binding2.videoplayer.stopPlayback();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public final void deleteVideo(String path) {
        // File.delete returns false on failure, and in that case no message is shown, the
        // MediaStore row stays and the screen stays open.
        if (new File(path).delete()) {
            Toast.makeText(requireContext(), getString(R.string.deleted_successfully), Toast.LENGTH_LONG).show();
            // The MediaStore row whose _data equals the path is removed so gallery queries stop
            // listing the file, and then the screen navigates back up.
            requireActivity().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{path});
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}
