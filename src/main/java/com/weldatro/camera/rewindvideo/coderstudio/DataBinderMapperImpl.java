/*
 * Maps Android layout resource ids to binding objects for eleven layouts. A static table turns
 * each layout resource id into a small local number, and getDataBinder switches on that number. It
 * checks the root view's tag against the one string expected for that layout and builds the
 * matching binding around the view. Unknown layout ids yield null, while a known layout whose view
 * has a missing or different tag makes the call throw. The array overload only validates the first
 * view's tag and then returns null.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.BannerAdLayoutBindingImpl;
import app.databinding.ExitLayoutBinding;
import app.databinding.FragmentBucketBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentMyStudioBinding;
import app.databinding.PermissionScreenBinding;
import app.databinding.VideoListBinding;
import app.databinding.RadioVideoBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers 1 to 11 used as switch labels; each must equal the value stored for its layout
     * in the static block, or getDataBinder reaches the wrong case or no case at all.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_BANNERADLAYOUT = 2;
    private static final int LAYOUT_EXITLAYOUT = 3;
    private static final int LAYOUT_FRAGMENTBUCKET = 4;
    private static final int LAYOUT_FRAGMENTHOME = 5;
    private static final int LAYOUT_FRAGMENTMYSTUDIO = 6;
    private static final int LAYOUT_FRAGMENTSPLASH = 7;
    private static final int LAYOUT_FRAGMENTVIDEO = 8;
    private static final int LAYOUT_FRAGMENTVIDEOREVERSE = 9;
    private static final int LAYOUT_FRAGMENTVIDEOVIEW = 10;
    private static final int LAYOUT_ITEMBUCKET = 11;
    /**
     * Keyed by layout resource id, with a local number as the value; the initial capacity matches
     * the eleven entries put below.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(11);

    static {
        // Values are written as literals rather than the LAYOUT_ constants, so adding a layout
        // means keeping the literal, the constant and the switch case in step by hand.
        layoutIdLookup.put(R.layout.activity_main, 1);
        layoutIdLookup.put(R.layout.banner_ad_layout, 2);
        layoutIdLookup.put(R.layout.exit_layout, 3);
        layoutIdLookup.put(R.layout.fragment_bucket, 4);
        layoutIdLookup.put(R.layout.fragment_home, 5);
        layoutIdLookup.put(R.layout.fragment_my_studio, 6);
        layoutIdLookup.put(R.layout.fragment_splash, 7);
        layoutIdLookup.put(R.layout.fragment_video, 8);
        layoutIdLookup.put(R.layout.fragment_video_reverse, 9);
        layoutIdLookup.put(R.layout.fragment_video_view, 10);
        layoutIdLookup.put(R.layout.item_bucket, 11);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data binding library's base adapter mapper, with
        // a fresh instance built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it lacks, and no layout is stored under 0, so 0
        // marks a layout id this mapper does not handle.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error instead of falling
            // back to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.fragment_splash looks up 7 and reaches
            // LAYOUT_FRAGMENTSPLASH. A tag equal to layout/fragment_splash_0 returns a
            // PermissionScreenBinding, and any other tag throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // equals is called on the string literal, so a tag of any type can be
                    // compared; a tag that is not a String never matches and falls through to the
                    // throw.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BANNERADLAYOUT: {
                    if ("layout/banner_ad_layout_0".equals(tag)) {
                        return new BannerAdLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_ad_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_EXITLAYOUT: {
                    if ("layout/exit_layout_0".equals(tag)) {
                        return new ExitLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for exit_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBUCKET: {
                    if ("layout/fragment_bucket_0".equals(tag)) {
                        return new FragmentBucketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bucket is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYSTUDIO: {
                    if ("layout/fragment_my_studio_0".equals(tag)) {
                        return new FragmentMyStudioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_studio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new PermissionScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new VideoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEOREVERSE: {
                    if ("layout/fragment_video_reverse_0".equals(tag)) {
                        return new RadioVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_reverse is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEOVIEW: {
                    if ("layout/fragment_video_view_0".equals(tag)) {
                        return new VideoPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUCKET: {
                    if ("layout/item_bucket_0".equals(tag)) {
                        return new VideoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bucket is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the looked-up number is 0 or matches no case, so the caller gets null
        // rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which keeps the views[0] read
        // below within range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts found in the table; a
            // null tag there throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, so it returns null for
        // known and unknown layouts alike.
        return null;
    }
}
