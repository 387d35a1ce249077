/*
 * Shares the video file named by VideoViewFragment through the system chooser. It turns the stored
 * path into a content Uri with FileProvider, grants the receiver read access and launches the
 * chooser from the fragment.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoViewFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareVideoRunnable implements Runnable {

    public final VideoViewFragment videoViewFragment;

    public ShareVideoRunnable(VideoViewFragment videoViewFragment) {
        this.videoViewFragment = videoViewFragment;
    }

    @Override
    public final void run() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.setType("video/mp4");
        Context context = videoViewFragment.requireContext();
        String filename = videoViewFragment.filename;
        // A null filename ends the share with an exception before any intent is sent.
        if (filename == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filename");
            throw null;
        }
        File videoFile = new File(filename);
        // The authority must match the provider declared for the app, and the file must lie under
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "com.weldatro.camera.rewindvideo.coderstudio.provider", videoFile);
        // Lets the receiving app read the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // If no activity can handle the chooser, ActivityNotFoundException is swallowed and the
        // share ends silently.
        try {
            videoViewFragment.startActivity(Intent.createChooser(shareIntent, "Upload video via:"));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
