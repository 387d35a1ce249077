/*
 * Concrete binding for the video player screen, which has a native ad area. The public constructor
 * maps the root into ten slots using sViewsWithIds. The private constructor casts those slots in
 * the superclass parameter order, which differs from slot order, then tags the root and
 * invalidates. The layout has no includes or expressions, so the dirty flags only record whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class VideoPlayerBinding extends AbstractVideoPlayerBinding {

    /**
     * Slot 0 is the root. For example, the videoplayer id maps to slot 4, which the constructor
     * casts to VideoView and passes as videoplayer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 1);
        sViewsWithIds.put(R.id.htab_toolbar, 2);
        sViewsWithIds.put(R.id.videoviewParent, 3);
        sViewsWithIds.put(R.id.videoplayer, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.ads_layout, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
        sViewsWithIds.put(R.id.native_ad_container, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll() call narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not slot numbers: slot 8 goes first as
        // adLayout and slot 3 goes last as videoviewParent. Reordering either the slots or the
        // parameters without updating the other breaks these casts.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (AppBarLayout) bindings[1],
                (Toolbar) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (NativeAdLayout) bindings[9],
                (VideoView) bindings[4],
                (FrameLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag lets the library return this binding for the view later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll narrows the flags to 1 and schedules a rebind, whose executeBindings
        // clears them.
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
