/*
 * Concrete binding for the video list screen, which includes a banner-ad layout. The library maps
 * the root into seven slots: slot 0 is the root, slot 1 is the container holding the include, slot
 * 2 is the banner binding, and slots 3 to 6 are the app bar, toolbar, search view and recycler
 * view. Invalidation, pending checks and execution each pass through to the banner binding, which
 * the constructor links back to this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class VideoListBinding extends AbstractVideoListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the slot-1 view contains the banner_ad_layout include and that its binding
        // lands in slot 2, which matches the cast of bindings[2] below.
        sIncludes.setIncludes(1, new String[]{"banner_ad_layout"}, new int[]{2}, new int[]{R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        // The img_search id maps to slot 5, which the constructor casts to SearchView.
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.rv_video, 6);
    }
    public long mDirtyFlags = -1L;

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[1],
                (AppBarLayout) bindings[3],
                (Toolbar) bindings[4],
                (SearchView) bindings[5],
                (BannerAdLayoutBinding) bindings[2],
                (RecyclerView) bindings[6]);
        this.rootContainer.setTag(null);
        BannerAdLayoutBinding bindingAd = this.includeLayout;
        if (bindingAd != null) {
            // Links the banner back to this binding, so rebind requests from the banner are
            // forwarded here.
            bindingAd.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flags to 2 and also invalidates the banner binding before one
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includeLayout.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner binding counts as pending for this screen, even when this
        // binding's own flags are clear.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

}
