/*
 * Holds typed references for the video player screen: a video view inside a parent frame, share
 * and delete icons, a toolbar and two ad containers. The concrete subclass resolves these views by
 * slot number and passes them here. The app bar and the RelativeLayout ads layout are accepted but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {

    public static final int VIEW_TYPE_DEFAULT = 0b00000000;
    public final FrameLayout adLayout;
    public final ImageView deleteButton;
    public final ImageView shareButton;
    public final NativeAdLayout nativeAdContainer;
    public final Toolbar toolbar;
    public final FrameLayout videoViewParent;
    public final VideoView videoplayer;

    public AbstractVideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adLayout, RelativeLayout adsLayout, AppBarLayout htabAppbar, Toolbar htabToolbar,
            ImageView imgDelete, ImageView imgShare, NativeAdLayout nativeAdContainer,
            VideoView videoplayer, FrameLayout videoviewParent) {
        // VideoPlayerBinding passes zero for localFieldCount, so no observed fields are tracked.
        super(bindingComponent, root, localFieldCount);
        // adLayout is slot 8 in the subclass, not the layout root.
        this.adLayout = adLayout;
        this.toolbar = htabToolbar;
        this.shareButton = imgShare;
        this.deleteButton = imgDelete;
        this.nativeAdContainer = nativeAdContainer;
        this.videoplayer = videoplayer;
        // videoViewParent is slot 3 in the subclass, while videoplayer is slot 4.
        this.videoViewParent = videoviewParent;
    }
}
