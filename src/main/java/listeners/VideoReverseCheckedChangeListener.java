package listeners;

import android.widget.RadioGroup;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

/** The radio group's choice: the reversed video keeps its sound, or has none. */
public final class VideoReverseCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final VideoReverseFragament fragment;

    public VideoReverseCheckedChangeListener(VideoReverseFragament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.withAudio = checkedId != R.id.radio_without_audio;
    }
}
