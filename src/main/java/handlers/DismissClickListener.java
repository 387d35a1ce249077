/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view it is set on.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was made for. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
