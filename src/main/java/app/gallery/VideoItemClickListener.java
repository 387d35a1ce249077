/*
 * Handles a row tap by reading the entry at the captured position from the adapter's current shown
 * list and passing its video path to the adapter's click listener.
 */
package app.gallery;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.clickInterface.onPathSelected(this.adapter.getItemEntryList().get(this.position).videoData.videoPath);
    }

    public VideoItemClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
