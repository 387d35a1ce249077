/*
 * Shared stateless dialog button listener that cancels the dialog whichever button was pressed,
 * the same behaviour as CancelDialogListener.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class VideoDialogCancelListener implements DialogInterface.OnClickListener{
    public static final VideoDialogCancelListener INSTANCE = new VideoDialogCancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
