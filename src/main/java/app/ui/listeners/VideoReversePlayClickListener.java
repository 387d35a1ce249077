/*
 * Toggles the reverse screen's video between playing and paused and keeps the button icon in step
 * with the player's state.
 */
package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.databinding.AbstractRadioVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReversePlayClickListener implements View.OnClickListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReversePlayClickListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onClick(View view) {
        AbstractRadioVideoBinding mBinding = videoReverseFragment.mBinding;
        if (mBinding != null) {
            // While playing, the icon switches to play and the video pauses.
            if (mBinding.videoView1.isPlaying()) {
                mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_play);
                mBinding.videoView1.pause();
                return;
            }
            mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_pause);
            mBinding.videoView1.start();
            // Resuming always seeks to 0 after start, so a video paused at 5 s plays again from 0
            // s, not from 5 s.
            mBinding.videoView1.seekTo(0);
            return;
        }
        // A null binding throws before any icon or playback change.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
