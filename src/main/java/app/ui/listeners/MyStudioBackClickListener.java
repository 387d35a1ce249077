/*
 * Back button for the studio screen: a click moves one level up the navigation graph.
 */
package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.MyStudioFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class MyStudioBackClickListener implements View.OnClickListener {

    public final MyStudioFragment myStudioFragment;

    public MyStudioBackClickListener(MyStudioFragment myStudioFragment) {
        this.myStudioFragment = myStudioFragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(myStudioFragment).navigateUp();
    }
}
