/*
 * Back button on the reverse screen: a click moves the navigation graph one step up from the
 * fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import androidx.navigation.fragment.NavHostFragment;

public final class VideoReverseBackClickListener implements View.OnClickListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseBackClickListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Throws IllegalStateException if the fragment has no NavHostFragment ancestor.
        NavHostFragment.findNavController(videoReverseFragment).navigateUp();
    }
}
