package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the permission screen layout that callers use: the privacy link and the button that
 * asks for the permissions. Fields are final and set once in the constructor.
 */
public abstract class PermissionScreenBaseBinding extends ViewDataBinding {

    public final TextView linkText;
    public final MaterialButton permissionButton;

    public PermissionScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton accessBtn, RelativeLayout cameraLayout, ImageView image1, ImageView image2,
            ImageView logoImage, TextView privacyTv, RelativeLayout storageLayout, TextView tv1,
            TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
        super(bindingComponent, root, localFieldCount);
        this.linkText = privacyTv;
        this.permissionButton = accessBtn;
    }
}
