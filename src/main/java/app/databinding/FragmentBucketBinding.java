package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatro.camera.rewindvideo.coderstudio.R;

/** Binding of fragment_bucket, the folder list, which holds the same views as the video list's. */
public class FragmentBucketBinding extends VideoListBinding {

    public FragmentBucketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static FragmentBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bucket, parent, attachToParent, null);
    }
}
