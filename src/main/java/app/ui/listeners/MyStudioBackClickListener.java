package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.MyStudioFragment;

import app.nav.NavHelper;
import r4.bm;

/**
 * Back handler for the studio screen. The clicked view is ignored, and only the fragment passed in
 * is used.
 */
public final class MyStudioBackClickListener implements View.OnClickListener {

    public final MyStudioFragment myStudioFragment;

    public MyStudioBackClickListener(MyStudioFragment myStudioFragment) {
        this.myStudioFragment = myStudioFragment;
    }

    @Override
    public final void onClick(View view) {
        MyStudioFragment this$0 = myStudioFragment;
        int i = MyStudioFragment.DEFAULT_VALUE;
        bm.h(this$0, "this$0");
        NavHelper.findNavController(this$0).navigateUp();
    }
}
