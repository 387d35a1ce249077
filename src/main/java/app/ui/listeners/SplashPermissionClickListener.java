package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavDirections;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.SplashFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.navigation.SplashDirections;
import kotlin.jvm.internal.Intrinsics;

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
        SplashFragment this$0 = splashFragment;
        int i = SplashFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.hasPermissions()) {
            NavDirections action = SplashDirections.actionToNext();
            NavHostFragment.findNavController(this$0).navigate(action);
        } else {
            // All three permissions go out in a single request.
            String[] requiredPermissions = {
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            };
            // The results must be matched against this same code.
            int requestCode = this$0.permissionRequestCode;
            // A click while the fragment is detached throws IllegalStateException instead of
            // requesting.
            if (!this$0.isAdded()) {
                throw new IllegalStateException("Fragment " + this$0 + " not attached to Activity");
            }
            // Request the permissions through the fragment manager's launcher, remembering which fragment asked
            // Queued before the launch call so that the record is already in place when the
            // results arrive.
            this$0.requestPermissions(requiredPermissions, requestCode);
        }
    }
}
