package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import r4.bm;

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
        bm.h(this$0, "this$0");
        androidx.appcompat.app.b_2.a_2 deleteVideoDialog = new androidx.appcompat.app.b_2.a_2(this$0.W());
        deleteVideoDialog.a.d = this$0.t(R.string.delete_video);
        deleteVideoDialog.a.f = this$0.t(R.string.are_you_want);
        deleteVideoDialog.a.k = true;
        deleteVideoDialog.a.g = this$0.t(R.string.yes);
        // Yes hands off to DeleteConfirmClickListener. No uses the shared
        // CancelDialogClickListener instance.
        deleteVideoDialog.a.h = new DeleteConfirmClickListener(this$0);
        deleteVideoDialog.a.i = this$0.t(R.string.no);
        deleteVideoDialog.a.j = CancelDialogClickListener.instance;
        deleteVideoDialog.a().show();
    }
}
