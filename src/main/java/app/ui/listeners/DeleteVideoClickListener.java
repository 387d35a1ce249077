/*
 * Shows a yes/no confirmation dialog before a video in VideoViewFragment is deleted. Each click
 * builds and shows a new dialog, and its buttons decide what follows.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

public final class DeleteVideoClickListener implements View.OnClickListener {

    public final VideoViewFragment videoViewFragment;

    public DeleteVideoClickListener(VideoViewFragment videoViewFragment) {
        this.videoViewFragment = videoViewFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // the click must arrive while the fragment is on screen.
        AlertDialog.Builder deleteVideoDialog = new AlertDialog.Builder(videoViewFragment.requireContext());
        deleteVideoDialog.setTitle(videoViewFragment.getString(R.string.delete_video));
        deleteVideoDialog.setMessage(videoViewFragment.getString(R.string.are_you_want));
        // A back press can close the dialog without running either button listener.
        deleteVideoDialog.setCancelable(true);
        // Yes hands off to ShowAdOrFileClickListener. No uses the shared
        // VideoDialogCancelListener instance.
        deleteVideoDialog.setPositiveButton(videoViewFragment.getString(R.string.yes), new ShowAdOrFileClickListener(videoViewFragment));
        deleteVideoDialog.setNegativeButton(videoViewFragment.getString(R.string.no), VideoDialogCancelListener.INSTANCE);
        deleteVideoDialog.create().show();
    }
}
