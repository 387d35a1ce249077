package listeners;

import android.app.Activity;
import android.view.View;

/** Yes on the exit sheet: leaves the app. */
public final class OnYesClickListener implements View.OnClickListener {
    public final Activity activity;

    public OnYesClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
