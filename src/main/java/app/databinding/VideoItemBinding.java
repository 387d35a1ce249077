/*
 * Concrete binding for one video list row. The public constructor maps the row root into six slots
 * through sViewsWithIds. The private constructor casts slots 1 to 5 into the superclass fields,
 * tags the root and invalidates. There are no binding expressions, so the dirty flags only track
 * whether a rebind is pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatro.camera.rewindvideo.coderstudio.R;

public class VideoItemBinding extends AbstractVideoItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_frame, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.image_play, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    /**
     * Starts with all bits set, so any check made before the constructor's invalidateAll() reports
     * pending work. invalidateAll then sets the flags to 1, and executeBindings sets them to 0.
     */
    public long mDirtyFlags = -1L;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 4
        // (duration) comes first and slot 1 (the CardView frame) comes third.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (CardView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
