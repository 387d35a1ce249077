package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavDirections;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.SplashFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.navigation.SplashDirections;

/**
 * Permission button on the splash screen. It either moves on to the next screen or asks for
 * storage and camera access.
 */
public final class SplashPermissionClickListener implements View.OnClickListener {

    public final SplashFragment splashFragment;

    public SplashPermissionClickListener(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onClick(View view) {
        if (splashFragment.hasPermissions()) {
            NavDirections action = SplashDirections.actionToNext();
            NavHostFragment.findNavController(splashFragment).navigate(action);
        } else {
            // All three permissions go out in a single request.
            String[] requiredPermissions = {
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            };
            // The results must be matched against this same code.
            int requestCode = splashFragment.permissionRequestCode;
            // A click while the fragment is detached throws IllegalStateException instead of
            // requesting.
            if (!splashFragment.isAdded()) {
                throw new IllegalStateException("Fragment " + splashFragment + " not attached to Activity");
            }
            // Request the permissions through the fragment manager's launcher, remembering which fragment asked
            // Queued before the launch call so that the record is already in place when the
            // results arrive.
            splashFragment.requestPermissions(requiredPermissions, requestCode);
        }
    }
}
