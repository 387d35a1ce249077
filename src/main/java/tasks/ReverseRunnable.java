/*
 * Builds an ffmpeg command from the fragment's choices and runs it on its own thread. While
 * waiting, the engine's progress file is turned into a fraction about every 200 ms for the
 * progress listener. The exit code then decides, on the UI thread, between an error toast and
 * scanning plus navigation. run blocks its caller until the engine is done.
 */
package tasks;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.Toast;

import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.listeners.MediaScanListener;
import app.ui.listeners.VideoReverseProgressListener;
import app.video.ProgressCallback;
import ffmpeg.FFmpeg;

/**
 * Reverses the fragment's video into outputPath on the calling thread, with or without its sound as chosen, while
 * the engine's progress file is read into the progress listener; then closes the progress dialog, scans the
 * new file into the media store and opens the video view screen with its "path".
 */
public final class ReverseRunnable implements Runnable {
    /** Where the running reversal writes its video. */
    public static String outputPath;

    public final VideoReverseFragament fragment;

    public ReverseRunnable(VideoReverseFragament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String input = fragment.getVideoPath();
        // The path is copied once, so the finish step uses this run's path even if the static
        // field changes meanwhile.
        String output = outputPath;
        File progressFile = new File(fragment.progressFile());
        List<String> args = new ArrayList<>(Arrays.asList("-y", "-i", input, "-vf", "reverse"));
        // With sound, areverse plays the audio backwards too, so it stays matched to the picture;
        // -an drops audio. Example: -y -i in -vf reverse -an -progress p out.
        args.addAll(fragment.withAudio ? Arrays.asList("-af", "areverse") : Arrays.asList("-an"));
        args.addAll(Arrays.asList("-progress", progressFile.getAbsolutePath(), output));
        long durationMs = durationMs(input);
        ProgressCallback callback = new VideoReverseProgressListener(fragment);
        // A one-element array lets the lambda store the code. If execute never returns, the value
        // stays -1, which finish treats as a failure.
        int[] exitCode = {-1};
        Thread engine = new Thread(() -> exitCode[0] = FFmpeg.execute(args.toArray(new String[0])));
        engine.start();
        try {
            while (engine.isAlive()) {
                // Each round waits at most 200 ms, and progress is reported after every wait, so
                // one last report follows the engine's end.
                engine.join(200);
                callback.onProgress(progress(progressFile, durationMs));
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and finish is still posted with whatever exit code
            // is set by then.
            Thread.currentThread().interrupt();
        }
        Activity activity = fragment.requireActivity();
        activity.runOnUiThread(() -> finish(activity, exitCode[0] == 0, output));
    }

    private void finish(Activity activity, boolean done, String output) {
        if (fragment.getProgressDialog() != null) {
            fragment.getProgressDialog().dismiss();
        }
        if (!done) {
            Toast.makeText(activity, fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            return;
        }
        // Scanning registers the new file with the media store, so galleries and the app's own
        // lists can find it.
        MediaScannerConnection.scanFile(activity, new String[]{output}, new String[]{"video/mp4"}, MediaScanListener.instance);
        Bundle bundle = new Bundle();
        bundle.putString("path", output);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_videoReverseFragament_to_videoViewFragment, bundle, null);
    }

    private static long durationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is milliseconds as text; a missing value, a parse error or a
            // source error gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // release can throw, and failures are ignored so the duration already computed is
                // still returned.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** The fraction done by the last block of the progress file: 1 once it says "progress=end". */
    static float progress(File progressFile, long durationMs) {
        // The whole file is reread on every call; the engine appends a block per update, so the
        // last out_time_us read wins.
        List<String> lines;
        try {
            lines = Files.readAllLines(progressFile.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Until the engine has created the file, reading fails and progress is 0.
            return 0f;
        }
        long outTimeUs = 0;
        for (String line : lines) {
            if (line.equals("progress=end")) {
                return 1f;
            }
            if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                outTimeUs = Long.parseLong(line.substring("out_time_us=".length()));
            }
        }
        // Multiplying milliseconds by 1000 gives microseconds. Example: out_time_us=2500000 with
        // 5000 ms gives 2500000/5000000 = 0.5, clamped to 0..1.
        return durationMs <= 0 ? 0f : Math.max(0f, Math.min(1f, outTimeUs / (durationMs * 1000f)));
    }
}
