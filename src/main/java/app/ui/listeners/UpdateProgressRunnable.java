/*
 * Runnable that carries one progress fraction to the reverse fragment's progress bar when it runs.
 */
package app.ui.listeners;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

/**
 * Updates the progress bar with the given fraction ([run])
 */
public final class UpdateProgressRunnable implements Runnable{
    public final VideoReverseFragament fragment;
    /**
     * Fraction of completion; for example, 0.42 becomes 42 percent in run.
     */
    public final float progress;

    @Override
    public final void run() {
        RoundedProgressBar progressBar = fragment.progressBar;
        // With no progressBar set, the update is dropped rather than kept for later.
        if (progressBar != null) {
            progressBar.setProgressPercentage(progress * 100.0F, true);
        }
    }

    public UpdateProgressRunnable(
        VideoReverseFragament fragment,
        float progress
    ){
        this.fragment = fragment;
        this.progress = progress;
    }
}
