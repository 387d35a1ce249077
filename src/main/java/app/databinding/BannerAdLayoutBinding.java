package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/**
 * Views of the banner ad layout included at the bottom of the list and reverse screens: the
 * banner's container and the native ad container shown when the banner fails to load.
 */
public abstract class BannerAdLayoutBinding extends ViewDataBinding {

    public final FrameLayout adLayout;
    public final NativeAdLayout fallbackAdLayout;

    public BannerAdLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adLayout, NativeAdLayout fallbackAdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.fallbackAdLayout = fallbackAdLayout;
    }
}
