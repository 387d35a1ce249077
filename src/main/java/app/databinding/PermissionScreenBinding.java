/*
 * Concrete binding for the permission screen, which has a logo, text views, camera and storage
 * rows with icons, a privacy label and an access button. The public constructor has the data
 * binding library walk the inflated root and fill a 13-slot array, placing each view that has an
 * id according to sViewsWithIds. The private constructor casts those slots into the superclass
 * fields, tags the root with this binding and marks it dirty. The layout has no expressions, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class PermissionScreenBinding extends PermissionScreenBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry.
     * For example, access_btn maps to slot 12, so bindings[12] is cast to the MaterialButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.camera_layout, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
        sViewsWithIds.put(R.id.storage_layout, 7);
        sViewsWithIds.put(R.id.image2, 8);
        sViewsWithIds.put(R.id.tv_4, 9);
        sViewsWithIds.put(R.id.tv_5, 10);
        sViewsWithIds.put(R.id.privacy_tv, 11);
        sViewsWithIds.put(R.id.access_btn, 12);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until the constructor's invalidateAll() call narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public PermissionScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PermissionScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[12],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (TextView) bindings[11],
                (RelativeLayout) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding again from the
        // view.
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
