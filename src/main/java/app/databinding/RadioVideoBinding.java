/*
 * Concrete binding for the reverse-video screen, which includes a banner-ad layout. The public
 * constructor has the library map the root into 12 slots, using sIncludes to bind the banner
 * include into slot 2 and sViewsWithIds for the other views. The private constructor casts the
 * slots into the superclass fields, links the banner binding back to this one, tags the root and
 * invalidates. Invalidation, pending checks and execution each cascade to the banner binding, so
 * the include rebinds along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class RadioVideoBinding extends AbstractRadioVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table is sized for all 12 slots. setIncludes says the slot-1 view,
        // rootContainer, holds the include tagged banner_ad_layout, and that its binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"banner_ad_layout"}, new int[] {2}, new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.radio_layout, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radio_with_audio, 7);
        sViewsWithIds.put(R.id.radio_without_audio, 8);
        sViewsWithIds.put(R.id.videoView1, 9);
        sViewsWithIds.put(R.id.play_pause, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
    }

    public long mDirtyFlags;

    public RadioVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RadioVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[1],
                (MaterialButton) bindings[11],
                (AppBarLayout) bindings[3],
                (Toolbar) bindings[4],
                (BannerAdLayoutBinding) bindings[2],
                (ImageView) bindings[10],
                (RadioGroup) bindings[6],
                (LinearLayout) bindings[5],
                (RadioButton) bindings[7],
                (RadioButton) bindings[8],
                (VideoView) bindings[9]);

        // All bits set, so hasPendingBindings() is true until invalidateAll() below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.rootContainer.setTag(null);
        BannerAdLayoutBinding bannerAdBinding = this.includeLayout;
        if (bannerAdBinding != null) {
            // With mContainingBinding set, a rebind requested by the banner binding is forwarded
            // to this binding instead of being scheduled on its own.
            bannerAdBinding.mContainingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // The banner's pending bindings run only after this binding's flags are cleared, so both
        // are executed in one pass.
        includeLayout.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included banner binding is dirty.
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

        // The banner is invalidated before requestRebind, so the scheduled executeBindings finds
        // it dirty as well.
        includeLayout.invalidateAll();
        requestRebind();
    }
}
