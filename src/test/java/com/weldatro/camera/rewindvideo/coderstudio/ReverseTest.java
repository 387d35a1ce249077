/*
 * Runs the reverse screen on real video files made with the ffmpeg command-line tool, then decodes
 * the output to check that the frames come back in reverse order and that the sound is kept or
 * dropped as chosen. open() reaches the screen the way a capture does, reusing
 * HomeTest.CameraResults, and reverse() presses Done and waits in finished() for the video view
 * with the output path. Other tests drive the play button, the VideoView callbacks, the
 * interstitial shown before reversing, and the share and delete actions on the result. The ffmpeg
 * and ffprobe programs must be on the path, since run() fails the test on any non-zero exit.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.media.MediaPlayer;
import android.widget.RadioButton;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoReverseFragament;

import app.ads.AdManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The reverse screen: a real video made here is reversed by the engine, with or without its sound. */
@RunWith(RobolectricTestRunner.class)
public class ReverseTest extends AppTestBase {
    /**
     * Runs a program and returns its standard output; stderr is discarded, so only stdout has to
     * be read.
     */
    private static byte[] run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Stdout is drained before waitFor, so a process that writes more than the pipe buffer
        // holds can't block forever waiting for a reader.
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        // Any non-zero exit fails the test, so a bad input or a broken command stops here and not
        // in the decoding that follows.
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    /** A video of frames each numbered by a test pattern, with a tone as its sound. */
    private File makeVideo(String name, String pattern) throws Exception {
        File video = new File(temp.getRoot(), name);
        // Two seconds at 10 frames per second gives 20 frames of 64x48, and the pattern changes
        // from frame to frame, so their order can be told apart; -shortest trims both streams to
        // the shorter one and -y overwrites the file.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", pattern + "=duration=2:size=64x48:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", "-y", video.getPath());
        return video;
    }

    /** The frames of a video, each 8x6 grey pixels. */
    private static byte[][] frames(File video) throws Exception {
        // Each frame is scaled to 8x6 with one grey byte per pixel, so the raw stream has 48 bytes
        // per frame; e.g. 20 frames give 960 bytes.
        byte[] raw = run("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf", "scale=8:6,format=gray",
                "-f", "rawvideo", "-");
        // Integer division drops any partial frame left at the end.
        byte[][] frames = new byte[raw.length / 48][];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Arrays.copyOfRange(raw, i * 48, i * 48 + 48);
        }
        return frames;
    }

    private static int distance(byte[] a, byte[] b) {
        int sum = 0;
        for (int i = 0; i < a.length; i++) {
            // The & 0xff reads each byte as 0..255, so a stored -1 counts as 255; the sum of
            // absolute differences is at most 48*255 = 12240 for one frame.
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum;
    }

    private static boolean hasAudio(File video) throws Exception {
        // With csv output, ffprobe prints one line per stream with its codec_type, so "audio"
        // appears only when the file has an audio stream.
        return new String(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv",
                video.getPath())).contains("audio");
    }

    /** Home's capture hands the video to the reverse screen. */
    private VideoReverseFragament open(File input) throws Exception {
        // A duration of 2000 ms is above the limit that HomeTest finds refused, so the capture is
        // accepted and the reverse screen opens.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(input.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The path is set before the result is delivered, because CameraResults reads it at query
        // time.
        HomeTest.CameraResults.path = input.getPath();
        Robolectric.setupContentProvider(HomeTest.CameraResults.class, "camera.results");
        grantAll();
        MainActivity activity = start();
        activity.findViewById(R.id.capture_button).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://camera.results/video/1")));
        idle();
        // The cast fails if the capture led to any screen but the reverse screen.
        VideoReverseFragament screen = (VideoReverseFragament) shown();
        assertEquals(activity.getString(R.string.reverse_video), activity.getSupportActionBar().getTitle().toString());
        return screen;
    }

    /** Done reverses the video on the screen, with or without sound, and opens the result. */
    private File reverse(File input, boolean withAudio) throws Exception {
        VideoReverseFragament screen = open(input);
        MainActivity activity = controller.get();
        // Sound is kept by default; only the no-audio case clicks the other radio button.
        if (!withAudio) {
            ((RadioButton) activity.findViewById(R.id.radio_without_audio)).performClick();
        }
        activity.findViewById(R.id.btn_done).performClick();
        idle();
        return finished(screen.progressBar);
    }

    private File finished(RoundedProgressBar bar) throws Exception {
        // Polls until the app has moved to the video view, since reversing finishes some time
        // after idle returns.
        waitFor(() -> destination() == R.id.videoViewFragment);
        // The progress bar must have reached 100%, within 0.001, by the time the result opens.
        assertEquals(100.0, bar.getProgressPercentage(), 0.001);
        File output = new File(shown().requireArguments().getString("path"));
        // Outputs go in a folder named "ReverseVideo", the same bucket StudioTest seeds for My
        // Studio.
        assertEquals("ReverseVideo", output.getParentFile().getName());
        return output;
    }

    private void assertReversed(File input, File output) throws Exception {
        byte[][] in = frames(input);
        byte[][] out = frames(output);
        // Reversing must keep every frame, so the frame counts in and out must match.
        assertEquals(in.length, out.length);
        // Each end of the output is compared by distance with both ends of the input: with 20
        // frames, out[0] must be nearer in[19] than in[0], and out[19] must be nearer in[0] than
        // in[19].
        assertTrue(distance(out[0], in[in.length - 1]) < distance(out[0], in[0]));
        assertTrue(distance(out[out.length - 1], in[0]) < distance(out[out.length - 1], in[in.length - 1]));
    }

    @Test
    public void doneReversesTheVideoWithItsSoundAndOpensTheResult() throws Exception {
        File input = makeVideo("numbered.mp4", "testsrc");
        File output = reverse(input, true);
        assertReversed(input, output);
        assertTrue(hasAudio(output));
    }

    @Test
    public void withoutAudioTheReversedVideoHasNoSound() throws Exception {
        // testsrc2 gives a second pattern, so the order check doesn't rest on a single source.
        File input = makeVideo("bars.mp4", "testsrc2");
        File output = reverse(input, false);
        assertReversed(input, output);
        assertFalse(hasAudio(output));
    }

    private static int icon(VideoReverseFragament screen) {
        // Returns the id of the drawable resource that the button's background was created from,
        // which tells the play icon apart from the pause icon.
        return shadowOf(screen.mBinding.playPauseButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void thePlayButtonTogglesPlaybackAndItsIconAndTheVideoViewReportsAreHandled() throws Exception {
        VideoReverseFragament screen = open(makeVideo("clip.mp4", "testsrc"));
        VideoView video = screen.mBinding.videoView1;
        ShadowVideoView shadow = shadowOf(video);
        // Playback starts on its own once the screen opens.
        assertTrue(video.isPlaying());
        screen.mBinding.playPauseButton.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play, icon(screen));
        screen.mBinding.playPauseButton.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(screen));
        // Completion resets the icon to play without any click.
        shadow.getOnCompletionListener().onCompletion(null);
        assertEquals(R.drawable.ic_play, icon(screen));
        // The error listener returns true, marking the error as handled, and it leaves the view
        // stopped.
        assertTrue(shadow.getOnErrorListener().onError(null, 1, 0));
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
    }

    @Test
    public void onlyTheFirstPrepareRecordsTheLengthPlaybackStopsAt() throws Exception {
        VideoReverseFragament screen = open(makeVideo("clip.mp4", "testsrc"));
        // Two players with different lengths, 2000 and 500 ms, are passed to the same prepared
        // listener in turn.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("first"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("second"), new ShadowMediaPlayer.MediaInfo(500, 0));
        for (String source : new String[]{"first", "second"}) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(source);
            player.prepare();
            shadowOf(screen.mBinding.videoView1).getOnPreparedListener().onPrepared(player);
        }
        // Both fields keep the first player's 2000 ms; the second prepare, at 500 ms, changes
        // neither of them.
        assertEquals(2000, screen.duration);
        assertEquals(2000, screen.preparedDuration);
    }

    @Test
    public void leavingTheScreenStopsItsPlaybackCheck() throws Exception {
        open(makeVideo("clip.mp4", "testsrc"));
        controller.get().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, destination());
        // Duration.ZERO from the paused main looper means no task is left scheduled, so the
        // screen's playback check is no longer queued after leaving.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private void doneReversesOnceTheAdCloses(VideoReverseFragament screen) throws Exception {
        controller.get().findViewById(R.id.btn_done).performClick();
        // There is no progress dialog yet right after Done: the ad comes first, and reversing only
        // starts after idle lets it close.
        assertNull(screen.getProgressDialog());
        idle();
        assertTrue(screen.getProgressDialog().isShowing());
        finished(screen.progressBar);
    }

    @Test
    public void doneShowsALoadedInterstitialFirstAndReversesWhenItCloses() throws Exception {
        VideoReverseFragament screen = open(makeVideo("clip.mp4", "testsrc"));
        // An interstitial is loaded before Done, so the path through the ad is taken.
        AdManager.getInstance(screen.requireContext()).loadInterstitial();
        doneReversesOnceTheAdCloses(screen);
    }

    @Test
    public void withoutAnInterstitialAReadyFacebookAdGoesFirst() throws Exception {
        VideoReverseFragament screen = open(makeVideo("clip.mp4", "testsrc"));
        // AdRequest.loadError is set, so the test runs with no interstitial but with a Facebook ad
        // ready, as its name states.
        AdRequest.loadError = "No fill";
        AdManager.getInstance(screen.requireContext()).loadFbInterstitial(screen.requireContext());
        doneReversesOnceTheAdCloses(screen);
    }

    @Test
    public void theReversedVideoPlaysAndIsSharedAndDeletedFromTheVideoView() throws Exception {
        // The media store must be installed before reversing, so the app's queries and the later
        // delete reach its table.
        MediaStoreProvider.install();
        File output = reverse(makeVideo("numbered.mp4", "testsrc"), true);
        // The output's row is added here the way a media scan would add it, so the delete can be
        // checked against the table.
        MediaStoreProvider.add(output, 2000L, 1);
        MainActivity activity = controller.get();
        assertEquals(activity.getString(R.string.reverse_video), activity.getSupportActionBar().getTitle().toString());
        VideoView player = activity.findViewById(R.id.videoplayer);
        assertEquals(output.getPath(), shadowOf(player).getVideoPath());
        activity.findViewById(R.id.img_share).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's own authority, and the read-grant flag lets
        // the receiving app open it.
        assertEquals("com.weldatro.camera.rewindvideo.coderstudio.provider", shared.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        activity.findViewById(R.id.img_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(output.exists());
        assertEquals(0, MediaStoreProvider.count(output.getPath()));
        assertEquals(activity.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        // After deleting, the app goes back to the reverse screen it came from.
        assertEquals(R.id.videoReverseFragament, destination());
    }
}
