package app.ui.listeners;

import android.media.MediaPlayer;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import kotlin.jvm.internal.Intrinsics;

public final class VideoReversePreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReversePreparedListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoReverseFragament this$0 = videoReverseFragment;
        int i = VideoReverseFragament.initialZero;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the first prepare after awaitingDuration is set records the length, and later
        // prepares keep that value. Both fields get the same value in milliseconds.
        if (this$0.awaitingDuration) {
            long duration = mp.getDuration();
            this$0.duration = duration;
            this$0.awaitingDuration = false;
            this$0.preparedDuration = duration;
        }
    }
}
