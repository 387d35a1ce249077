package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldatro.camera.rewindvideo.coderstudio.R;

/** Where the permission gate leads once every permission is granted. */
public final class SplashDirections {
    private SplashDirections() {
    }

    public static NavDirections actionToNext() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
    }
}
