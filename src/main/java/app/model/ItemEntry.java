package app.model;

/**
 * A video list entry: its video and a flag the lists create as false.
 */
public final class ItemEntry {
    public boolean flag;
    public final VideoData videoData;

    public ItemEntry(boolean flag, VideoData videoData) {
        this.flag = flag;
        this.videoData = videoData;
    }
}
