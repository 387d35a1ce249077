/*
 * Binds video entries to rows with a title, a formatted duration and a Glide thumbnail, using the
 * item_bucket layout, and sends a tapped row's video path to the fragment through
 * VideoItemClickListener. tempList keeps the constructor's full list and itemEntryList holds what
 * is shown; filter switches between them. Unlike BucketAdapter it offers no deletion or
 * long-click.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

import com.bumptech.glide.Glide;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.VideoFragment;

import app.model.ItemEntry;

import com.bumptech.glide.load.resource.gif.GifOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the video list
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    /**
     * Shown list; the same object as tempList until a non-empty filter runs.
     */
    public List<ItemEntry> itemEntryList;
    /**
     * Full list, read by filter.
     */
    public List<ItemEntry> tempList;
    /**
     * The fragment; VideoItemClickListener passes selected paths to it.
     */
    public VideoClickListener clickInterface;
    public Context context;

    public VideoAdapter(ArrayList<ItemEntry> list, Context context, VideoFragment fragment) {
        this.context = context;
        this.itemEntryList = list;
        this.tempList = list;
        this.clickInterface = fragment;
    }

    public final List<ItemEntry> getItemEntryList() {
        return this.itemEntryList;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        TextView titleText = holder.binding.titleText;
        titleText.setText(this.getItemEntryList().get(position).videoData.title);
        TextView durationText = holder.binding.durationText;
        // Set on each bind so a reused holder always shows the duration and play icon.
        durationText.setVisibility(View.VISIBLE);
        holder.binding.playIcon.setVisibility(View.VISIBLE);

        try {
            // A null or non-numeric duration throws NumberFormatException, and the text is left
            // empty.
            long durationMs = Long.parseLong(this.getItemEntryList().get(position).videoData.duration);
            durationText.setText(this.formatDuration(durationMs));
        } catch (Exception e) {
            durationText.setText("");
        }

        String fileUri = "file://" + this.getItemEntryList().get(position).videoData.videoPath;
        // no_image shows while the file thumbnail loads and if it fails; GIF animation is
        // disabled.
        Glide.with(this.context).load(fileUri).error(R.drawable.no_image).placeholder(R.drawable.no_image).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).skipMemoryCache(false).into(holder.binding.imageView);
        // The listener keeps this bound position and reads the shown list at click time, so it
        // follows the current filter result.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_bucket, parent, false);
        return new VideoViewHolder(binding);
    }

    /**
     * Filters the item list by the given query
     */
    public final void filter(String query) {
        // Filtered results go into this fresh ArrayList; an empty query swaps in the full list instead.
        this.itemEntryList = new ArrayList<>();
        // An empty query restores the full list object itself.
        if (query.equals("")) {
            List<ItemEntry> allItems = this.tempList;
            this.itemEntryList = allItems;
        } else {
            List<ItemEntry> allItems = this.tempList;

            for (ItemEntry item : allItems) {
                // Each title must be non-null; the test is a case-insensitive substring match,
                // e.g. "run" matches "Morning Run".
                String title = item.videoData.title.toLowerCase();
                String lowerQuery = query.toLowerCase();
                if (title.contains(lowerQuery)) {
                    this.getItemEntryList().add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.getItemEntryList().size();
    }

    public final String formatDuration(long millis) {
        // Example: 125000 ms is 125 s, hours 0, minutes 2, seconds 5, so "02:05"; under a minute,
        // 45000 ms gives "0:45"; 3725000 ms gives "1:02:05".
        int totalSeconds = (int)(millis/1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) - (hours * 60);
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
        String format;

        if(hours==0 && minutes!=0){
            format=String.format("%02d:%02d", minutes, seconds);
        }else{
            if(minutes==0 && hours==0){
                format= String.format("%d:%02d",  minutes, seconds);
            }else{
                format=String.format("%d:%02d:%02d", hours, minutes, seconds);
            }
        }
        return format;
    }

    /**
     * Receives the path of the tapped video.
     */
    public interface VideoClickListener {
        void onPathSelected(String path);
    }
}
