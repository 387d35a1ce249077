/*
 * Shared stateless dialog button listener that dismisses the dialog. Unlike cancel, dismiss does
 * not trigger the dialog's OnCancelListener.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener{
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
