/*
 * Binds the banner ad layout, which has no variables: mapBindings finds the root and the two
 * containers by id, the private constructor hands the cast views to the parent's final fields, and
 * the dirty flags only record whether executeBindings has yet cleared a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class BannerAdLayoutBindingImpl extends BannerAdLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root; the two containers take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
    }
    public long mDirtyFlags = -1L;

    public BannerAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root slot plus the two ids mapped above; a slot with no matching view
        // stays null, and the casts pass null through.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (NativeAdLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so running the bindings only clears
            // the pending state.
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
