/*
 * Click listener that asks a camera app to record a video and hands the request to the fragment's
 * result launcher.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

public final class CaptureVideoClickListener implements View.OnClickListener{
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // limit the recording to 120 seconds
        intent.putExtra("android.intent.extra.durationLimit", 120);
        // The recording's result goes to the callback that videoResultLauncher was registered
        // with, not to this listener.
        fragment.videoResultLauncher.launch(intent);
    }
    public CaptureVideoClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }
}
