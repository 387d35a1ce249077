/*
 * Binds the exit sheet layout without variables, looking up its views once by id and exposing them
 * as final fields. The constructor chain maps the views, assigns the fields, tags the root and
 * then invalidates; the dirty-flag methods only track pending state, with a nonzero mDirtyFlags
 * meaning a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

/**
 * Binding for the exit sheet: its two buttons and the native ad slot.
 */
public class ExitLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root; the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
    }
    public final FrameLayout adLayout;
    public final NativeAdLayout nativeAdContainer;
    public final MaterialButton btnCancel;
    public final MaterialButton btnYes;
    public long mDirtyFlags = -1L;

    public ExitLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root and 1 through 4 for the ids registered in
        // sViewsWithIds, so each cast below reads the slot its id was given.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExitLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes nothing, so no change listeners are registered.
        super(bindingComponent, root, 0);
        this.adLayout = (FrameLayout) bindings[1];
        this.nativeAdContainer = (NativeAdLayout) bindings[2];
        this.btnCancel = (MaterialButton) bindings[3];
        this.btnYes = (MaterialButton) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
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
            // Written under the lock so it cannot interleave with hasPendingBindings or
            // executeBindings running on another thread.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
