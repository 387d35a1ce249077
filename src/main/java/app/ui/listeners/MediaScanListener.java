/*
 * Shared media-scan completion callback that ignores both the scanned path and the resulting Uri.
 * Its single static instance can be passed wherever a listener is required.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
