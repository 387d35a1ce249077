/*
 * Holds typed references for the video list screen: a root container, a toolbar with a search
 * view, a banner-ad include and a RecyclerView of videos. A concrete subclass looks these views up
 * in the inflated tree and hands them to the constructor. The constructor keeps every one of them
 * except the app bar.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractVideoListBinding extends ViewDataBinding {

    public static final int VIEW_TYPE_DEFAULT = 0b00000000;
    public final BannerAdLayoutBinding includeLayout;
    public final RelativeLayout rootContainer;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;

    public AbstractVideoListBinding(Object bindingComponent, View root, int localFieldCount,
                                    RelativeLayout rootContainer, AppBarLayout htabAppbar, Toolbar htabToolbar,
                                    SearchView searchView, BannerAdLayoutBinding bannerAd, RecyclerView rvVideo) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.toolbar = htabToolbar;
        this.searchView = searchView;
        this.includeLayout = bannerAd;
        // The rvVideo argument is exposed as recyclerView, which is the name callers use.
        this.recyclerView = rvVideo;
    }
}
