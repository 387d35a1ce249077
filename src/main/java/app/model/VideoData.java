package app.model;

/**
 * One video of the media store: the first value is unused and left empty by the callers.
 */
public final class VideoData {
    public final String id;
    public final String duration;
    public final String videoPath;
    public final String size;
    public final String title;

    public VideoData(String id, String duration, String videoPath, String size, String title) {
        this.id = id;
        this.duration = duration;
        this.videoPath = videoPath;
        this.size = size;
        this.title = title;
    }
}
