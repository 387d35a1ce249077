/*
 * Binds the main activity layout, which declares no variables: the constructor maps the root and
 * the navigation container by id, and the dirty-flag methods only track whether a rebind is
 * pending, since executeBindings has nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldatro.camera.rewindvideo.coderstudio.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root, slot 1 the navigation host's container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }
    /**
     * Starts nonzero so hasPendingBindings reports true before the first executeBindings; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 passed to mapBindings is the size of the returned array: one slot for the root
        // plus one for each id in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so the pending state is settled through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
