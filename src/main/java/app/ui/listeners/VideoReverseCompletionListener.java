/*
 * When playback on the reverse screen ends, sets the play/pause button back to the play icon.
 * VideoReversePlayClickListener then sees a stopped player and restarts from the beginning on the
 * next tap.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.databinding.AbstractRadioVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReverseCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseCompletionListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AbstractRadioVideoBinding mBinding = videoReverseFragment.mBinding;
        // mBinding is null until the view binding is set. In that case a Kotlin
        // uninitialized-property exception is thrown instead of the icon changing.
        if (mBinding != null) {
            mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_play);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
