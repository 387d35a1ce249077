/*
 * Feeds SearchView text into the bucket fragment's adapter, so the list is filtered both while
 * typing and on submit.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.BucketFragment;

import adapters.BucketAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener{
    public final BucketFragment fragment;

    /**
     * Filter bucket list on text changed
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        BucketAdapter adapter = fragment.adapter;
        // The adapter must be set before the search view is used. A null adapter throws
        // NullPointerException here.
        Intrinsics.checkNotNull(adapter);
        adapter.filter(newText);
        return true;
    }

    /**
     * Filter bucket list on text submitted
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        BucketAdapter adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.filter(query);
        // Returning true tells SearchView the submit was handled, so it takes no default action.
        return true;
    }

    public SearchQueryListener(BucketFragment fragment){
        this.fragment = fragment;
    }
}
