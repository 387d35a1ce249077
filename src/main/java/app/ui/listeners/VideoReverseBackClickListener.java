package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
