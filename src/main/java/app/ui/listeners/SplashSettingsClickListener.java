/*
 * Opens the system app-details settings page for this app's package, where the user can change
 * permissions by hand.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashSettingsClickListener implements View.OnClickListener {

    public final SplashFragment splashFragment;

    public SplashSettingsClickListener(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onClick(View ignored) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // requireActivity throws IllegalStateException when the fragment is detached, and then no
        // settings screen opens.
        Uri uri = Uri.fromParts("package", splashFragment.requireActivity().getPackageName(), null);
        // Throws if fromParts returned null, before any intent is started.
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", req\u2026).getPackageName(), null)");
        intent.setData(uri);
        splashFragment.startActivity(intent);
    }
}
