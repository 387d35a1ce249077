// Stand-in for the video engine (an FFmpeg library for Android, not served here): hands each command on to the machine's ffmpeg.
package ffmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpeg {
    /** The ffmpeg program that runs the commands. */
    public static String binary = "ffmpeg";

    private FFmpeg() {
    }

    /** Runs one ffmpeg command (its arguments, without the program name) and returns its exit code. */
    public static int execute(String... args) {
        List<String> command = new ArrayList<>();
        command.add(binary);
        command.add("-nostdin");
        command.addAll(Arrays.asList(args));
        try {
            return new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
