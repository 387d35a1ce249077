package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the My Studio layout that callers use. All fields are final and set only in the
 * constructor.
 */
public abstract class MyStudioBinding extends ViewDataBinding {

    public final BannerAdLayoutBinding includeLayout;
    public final Toolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public MyStudioBinding(Object bindingComponent, View root, int localFieldCount,
            BannerAdLayoutBinding includeLayout, Toolbar htabToolbar, SearchView imgSearch,
            RecyclerView rvVideo) {
        super(bindingComponent, root, localFieldCount);
        this.includeLayout = includeLayout;
        this.toolbar = htabToolbar;
        this.searchView = imgSearch;
        this.recyclerView = rvVideo;
    }
}
