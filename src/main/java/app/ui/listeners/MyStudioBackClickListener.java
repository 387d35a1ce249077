package app.ui.listeners;

import android.view.View;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.MyStudioFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
