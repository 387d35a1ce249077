package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a Yes/No confirmation before deleting the fragment's video. Only the Yes button leads
 * to deletion.
 */
public final class DeleteVideoClickListener implements View.OnClickListener {

    public final VideoViewFragment videoViewFragment;

    public DeleteVideoClickListener(VideoViewFragment videoViewFragment) {
        this.videoViewFragment = videoViewFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoViewFragment this$0 = videoViewFragment;
        int i = VideoViewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog.Builder deleteVideoDialog = new AlertDialog.Builder(this$0.requireContext());
        deleteVideoDialog.setTitle(this$0.getString(R.string.delete_video));
        deleteVideoDialog.setMessage(this$0.getString(R.string.are_you_want));
        deleteVideoDialog.setCancelable(true);
        // Yes hands off to DeleteConfirmClickListener. No uses the shared
        // CancelDialogClickListener instance.
        deleteVideoDialog.setPositiveButton(this$0.getString(R.string.yes), new ShowAdOrFileClickListener(this$0));
        deleteVideoDialog.setNegativeButton(this$0.getString(R.string.no), VideoDialogCancelListener.INSTANCE);
        deleteVideoDialog.create().show();
    }
}
