package imagedecode;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * The decode option the thumbnail requests set to true: Glide's switch that turns off animation
 * (what dontAnimate() sets).
 */
public final class DecodeOptions {
    public static final Option<Boolean> flagOption = GifOptions.DISABLE_ANIMATION;

    private DecodeOptions() {
    }
}
