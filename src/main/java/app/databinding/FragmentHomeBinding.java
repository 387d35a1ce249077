/*
 * Binds the home screen layout, which declares no variables. inflate hands the layout resource to
 * the data binding library, which builds the views and then this class; the constructor pulls five
 * views out by id into final fields, tags the root with itself and requests a first rebind.
 * executeBindings only clears the flag because the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

/**
 * Binding for the home screen: its three buttons and the native ad slot.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root; the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_button, 1);
        sViewsWithIds.put(R.id.gallery_button, 2);
        sViewsWithIds.put(R.id.record_button, 3);
        sViewsWithIds.put(R.id.adLayout, 4);
        sViewsWithIds.put(R.id.native_ad_container, 5);
    }
    public final MaterialButton captureButton;
    public final MaterialButton galleryButton;
    public final MaterialButton recordButton;
    public final FrameLayout adLayout;
    public final NativeAdLayout nativeAdContainer;
    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, the root at 0 plus the five registered ids; each field below is cast from the
        // index its id was put under, so changing the map means changing the casts too.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.captureButton = (MaterialButton) bindings[1];
        this.galleryButton = (MaterialButton) bindings[2];
        this.recordButton = (MaterialButton) bindings[3];
        this.adLayout = (FrameLayout) bindings[4];
        this.nativeAdContainer = (NativeAdLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, since it schedules a rebind of the finished binding.
        invalidateAll();
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No custom binding component is passed; with attachToParent true the root is added to
        // parent at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, null);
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
                // Any nonzero value counts, both the initial -1 and the 1 that invalidateAll sets.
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
