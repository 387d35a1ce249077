/*
 * Moves the navigation host of the given fragment up one destination whenever the view is clicked.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates back on click.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ToolbarClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The boolean result of navigateUp is ignored, so a click with nowhere to go does nothing.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
