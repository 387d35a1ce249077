package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.nav.NavHelper;
import r4.bm;

/**
 * Back handler for the reverse screen. The clicked view is ignored, and only the fragment passed
 * in is used.
 */
public final class VideoReverseBackClickListener implements View.OnClickListener {

    public final VideoReverseFragament videoReverseFragment;

    public VideoReverseBackClickListener(VideoReverseFragament videoReverseFragment) {
        this.videoReverseFragment = videoReverseFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoReverseFragament this$0 = videoReverseFragment;
        int i = VideoReverseFragament.initialZero;
        bm.h(this$0, "this$0");
        NavHelper.findNavController(this$0).navigateUp();
    }
}
