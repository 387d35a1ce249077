package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.SplashFragment;

import java.util.Objects;

import app.navigation.SplashDirections;
import r4.bm;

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
        bm.h(this$0, "this$0");
        if (this$0.lacksAllPermissions()) {
            e1.a_2 action = SplashDirections.actionToNext();
            u3.x_2.a(this$0).l(action);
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
            if (this$0.C == null) {
                throw new IllegalStateException("Fragment " + this$0 + " not attached to Activity");
            }
            // Request the permissions through the fragment manager's launcher, remembering which fragment asked
            androidx.fragment.app.i0_2 fragmentManager = this$0.o();
            if (fragmentManager.C != null) {
                // Queued before the launch call so that the record is already in place when the
                // results arrive.
                androidx.fragment.app.i0_2.k_2 launchedInfo = new androidx.fragment.app.i0_2.k_2(this$0.n, requestCode);
                fragmentManager.D.addLast(launchedInfo);
                fragmentManager.C.a(requiredPermissions, null);
            } else {
                Objects.requireNonNull(fragmentManager.u);
            }
        }
    }
}
