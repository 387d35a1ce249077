/*
 * Holds the views of one video list item: a thumbnail, a play icon, a duration label and a title.
 * The concrete subclass maps the views and passes them in, and the CardView frame is accepted but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {

    public final TextView durationText;
    public final ImageView imageView;
    public final ImageView playIcon;
    public final TextView titleText;

    public AbstractVideoItemBinding(Object bindingComponent, View root, int localFieldCount, TextView duration,
            ImageView img, CardView image_frame, ImageView image_play, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.durationText = duration;
        this.imageView = img;
        this.playIcon = image_play;
        this.titleText = title;
    }
}
