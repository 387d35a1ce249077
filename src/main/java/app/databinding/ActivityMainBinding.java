package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the main activity layout: the container of the navigation host fragment.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView navHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
