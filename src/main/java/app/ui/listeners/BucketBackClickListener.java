/*
 * Click listener that pops the bucket screen through the navigation controller that hosts the
 * given fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.BucketFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates back on click.
 */
public final class BucketBackClickListener implements View.OnClickListener{
    public final BucketFragment fragment;

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public BucketBackClickListener(BucketFragment fragment){
        this.fragment = fragment;
    }
}
