/*
 * Records the video's duration from the player the first time it is prepared.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

public final class VideoReversePreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReversePreparedListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // awaitingDuration is cleared below, so later preparations leave duration and
        // preparedDuration alone until the flag is set again.
        if (videoReverseFragment.awaitingDuration) {
            // getDuration gives milliseconds as an int, widened here to long.
            long duration = mp.getDuration();
            videoReverseFragment.duration = duration;
            videoReverseFragment.awaitingDuration = false;
            videoReverseFragment.preparedDuration = duration;
        }
    }
}
