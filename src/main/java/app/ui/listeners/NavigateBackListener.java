/*
 * Click listener that leaves the video viewer by going up one level in the navigation graph that
 * hosts the fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates back on click
 */
public final class NavigateBackListener implements View.OnClickListener{
    public final VideoViewFragment fragment;

    @Override
    public final void onClick(View view) {
        // Throws IllegalStateException if the fragment has no NavHostFragment ancestor.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public NavigateBackListener(VideoViewFragment fragment){
        this.fragment = fragment;
    }
}
