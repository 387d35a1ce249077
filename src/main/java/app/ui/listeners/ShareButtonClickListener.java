/*
 * Click listener that checks the fragment has a filename and then posts ShareVideoRunnable to run
 * after the click returns.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final VideoViewFragment fragment;

    @Override
    public final void onClick(View view) {
        if (fragment.filename == null) {
            // This call always throws UninitializedPropertyAccessException, so the following throw
            // is never reached and nothing is posted.
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        new Handler().post(new ShareVideoRunnable(fragment));
    }

    public ShareButtonClickListener(VideoViewFragment fragment) {
        this.fragment = fragment;
    }
}
