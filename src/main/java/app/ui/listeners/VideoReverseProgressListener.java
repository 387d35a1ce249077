package app.ui.listeners;

import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.video.ProgressCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReverseProgressListener implements ProgressCallback {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseProgressListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onProgress(float progress) {
        VideoReverseFragament this$0 = videoReverseFragment;
        int i = VideoReverseFragament.initialZero;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringBuilder sdkProgressString = new StringBuilder("onProgress: ");
        sdkProgressString.append(progress * 100.0f);
        String progressString = sdkProgressString.toString();
        Log.e("", progressString);
        // The update is posted to the main thread because views may only be touched there.
        this$0.requireActivity().runOnUiThread(new UpdateProgressRunnable(this$0, progress));
    }
}
