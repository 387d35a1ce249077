/*
 * Logs the reverse job's progress and forwards each value to the UI thread through
 * UpdateProgressRunnable.
 */
package app.ui.listeners;

import android.util.Log;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.video.ProgressCallback;

public final class VideoReverseProgressListener implements ProgressCallback {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseProgressListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onProgress(float progress) {
        StringBuilder progressMessage = new StringBuilder("onProgress: ");
        // Logged as a percentage: 0.25 prints as "onProgress: 25.0".
        progressMessage.append(progress * 100.0f);
        String progressString = progressMessage.toString();
        Log.e("", progressString);
        // runOnUiThread runs at once when called on the main thread and posts otherwise.
        // requireActivity throws if the fragment is detached when progress arrives.
        videoReverseFragment.requireActivity().runOnUiThread(new UpdateProgressRunnable(videoReverseFragment, progress));
    }
}
