/*
 * Stops the reverse screen's video on any MediaPlayer error by pausing it and ending playback.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.databinding.AbstractRadioVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReverseErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseErrorListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AbstractRadioVideoBinding mBinding = videoReverseFragment.mBinding;
        if (mBinding != null) {
            mBinding.videoView1.pause();
            mBinding.videoView1.stopPlayback();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        }
        // With no binding it throws instead of reporting the error as handled.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
