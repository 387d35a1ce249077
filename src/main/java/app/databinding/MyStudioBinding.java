package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Views of the My Studio layout, which holds the same views as the video list's. */
public abstract class MyStudioBinding extends VideoListBinding {

    public MyStudioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
