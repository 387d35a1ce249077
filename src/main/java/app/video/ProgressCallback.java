package app.video;

/** Told how far the running reversal has come, as a fraction from 0 to 1. */
public interface ProgressCallback {
    void onProgress(float progress);
}
