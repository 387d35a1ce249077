package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatro.camera.rewindvideo.coderstudio.R;

/**
 * Binding for the folder list screen: toolbar, search, folder grid and the included banner.
 */
public class FragmentBucketBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, ad container 1, included banner 2, ids 3 to 5. The banner_ad_layout
        // include sits inside slot 1, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"banner_ad_layout"}, new int[] {2}, new int[] {R.layout.banner_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_toolbar, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.rv_video, 5);
    }
    public final BannerAdLayoutBinding includeLayout;
    public final Toolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public FragmentBucketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBucketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includeLayout = (BannerAdLayoutBinding) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.searchView = (SearchView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((RelativeLayout) bindings[1]).setTag(null);
        // Gives the included banner binding a reference to this outer binding.
        includeLayout.v = this;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be fetched from the root view.
        root.setTag(R.id.dataBinding, this);
        j();
    }

    public static FragmentBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bucket, parent, attachToParent, null);
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includeLayout.e();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            // Bit 1 is this binding; the included banner binding keeps its own flags.
            mDirtyFlags = 2L;
        }
        includeLayout.j();
        p();
    }

}
