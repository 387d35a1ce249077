/*
 * Holds typed view references for the reverse-video screen: a banner-ad include, a radio group, a
 * video view with a play/pause image, a toolbar and a done button. A concrete subclass resolves
 * these views from the inflated tree and passes them to the constructor. The constructor stores
 * only some of them; the app bar, radio layout and both radio buttons are accepted but not kept.
 * The static inflate method hands layout inflation to the data binding library and returns the
 * resulting binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public abstract class AbstractRadioVideoBinding extends ViewDataBinding {

    public static final int VIEW_TYPE_DEFAULT = 0b00000000;
    public final BannerAdLayoutBinding includeLayout;
    public final MaterialButton doneButton;
    public final RadioGroup radioGroup;
    public final RelativeLayout rootContainer;
    public final ImageView playPauseButton;
    public final Toolbar toolbar;
    public final VideoView videoView1;

    public AbstractRadioVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                     RelativeLayout rootContainer, MaterialButton btnDone, AppBarLayout htabAppbar, Toolbar htabToolbar,
                                     BannerAdLayoutBinding bannerAd, ImageView playPause, RadioGroup radioGroup,
                                     LinearLayout radioLayout, RadioButton radioWithAudio, RadioButton radioWithoutAudio,
                                     VideoView videoView1) {
        // The base class keeps the binding component and root; localFieldCount sets how many
        // observed-field slots it allocates, and RadioVideoBinding passes 1 here.
        super(bindingComponent, root, localFieldCount);

        this.rootContainer = rootContainer;
        this.doneButton = btnDone;
        this.toolbar = htabToolbar;
        this.includeLayout = bannerAd;
        this.playPauseButton = playPause;
        this.radioGroup = radioGroup;
        this.videoView1 = videoView1;
    }

    /** Inflates fragment_video_reverse and binds it; the mapper builds a RadioVideoBinding. */
    public static AbstractRadioVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing null as the binding component supplies no custom component. When attachToParent
        // is true, the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_reverse, parent,
                attachToParent, null);
    }
}
