/*
 * MediaPlayer completion hook that only records in the fragment's videoCompleted flag that
 * playback reached the end. The flag is never reset here.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener{
    public final VideoViewFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        fragment.videoCompleted = true;
    }

    public PlaybackCompletionListener(VideoViewFragment fragment){
        this.fragment = fragment;
    }
}
