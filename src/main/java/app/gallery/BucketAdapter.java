/*
 * Binds video entries to rows showing a title, a formatted duration and a Glide thumbnail, and
 * gives each row click and long-click listeners that capture the adapter and the bound position.
 * tempList is the full list from the constructor and itemEntryList is what is shown; filter
 * replaces the shown list with a filtered copy or restores the full list. deleteVideo removes a
 * file from MediaStore and disk, and the ad callbacks then drop its row and notify the view.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

import com.bumptech.glide.Glide;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.MyStudioFragment;

import app.model.ItemEntry;

import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter for the videos of the My Studio bucket
 */
public final class BucketAdapter extends RecyclerView.Adapter<BucketItemHolder> {
    /**
     * Shown list; the same object as tempList until filter builds a copy.
     */
    public ArrayList<ItemEntry> itemEntryList;
    /**
     * Full list; filter reads from it, and an empty query restores it.
     */
    public ArrayList<ItemEntry> tempList;
    public BucketClickListener clickInterface;
    public Context context;

    public BucketAdapter(ArrayList<ItemEntry> list, Context context, MyStudioFragment fragment) {
        this.context = context;
        this.itemEntryList = list;
        this.tempList = list;
        // The fragment must implement BucketClickListener for this assignment to compile.
        this.clickInterface = fragment;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<ItemEntry> getItemEntryList() {
        return this.itemEntryList;
    }

    @Override
    public void onBindViewHolder(BucketItemHolder holder, int position) {
        TextView textView = holder.binding.titleText;
        textView.setText(this.getItemEntryList().get(position).videoData.title);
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
        // Loads a thumbnail from the local file path; no_image shows while loading and on failure,
        // and GIF animation is off.
        Glide.with(this.getContext()).load(fileUri).error(R.drawable.no_image).placeholder(R.drawable.no_image).set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).skipMemoryCache(false).into(holder.binding.imageView);
        // Both listeners capture the position at bind time, so rows after a removal must be
        // rebound to get current positions.
        holder.itemView.setOnClickListener(new BucketItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new BucketItemLongClickListener(this, holder, position));
    }

    @Override
    public BucketItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.item_bucket, parent, false);
        return new BucketItemHolder(binding);
    }

    /**
     * Filters the item list by the given query
     */
    public final void filter(String query) {
        this.itemEntryList = new ArrayList<>();
        // An empty query makes the shown list the full list object again, not a copy.
        if (query.equals("")) {
            ArrayList<ItemEntry> allItems = this.tempList;
            this.itemEntryList = allItems;
        } else {
            ArrayList<ItemEntry> allItems = this.tempList;

            for (ItemEntry item : allItems) {
                // Titles must be non-null; the test is a case-insensitive substring match, e.g.
                // query "Cat" matches "my cat clip".
                String title = item.videoData.title.toLowerCase();
                String lowerQuery = query.toLowerCase();
                if (title.contains(lowerQuery)) {
                    this.getItemEntryList().add(item);
                }
            }
        }

        // Full refresh, because the whole shown list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.getItemEntryList().size();
    }

    /* Function to remove specific video using it's path */
    public final void deleteVideo(String videoPath) {
        // Removes the MediaStore row whose _data column equals the path, then the file if it
        // exists. Neither result is checked. A filtered list is a copy, so the entry also leaves
        // the full one; the caller removes it from the shown list.
        Context context = this.getContext();
        ContentResolver contentResolver = context.getContentResolver();

        contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{videoPath});
        File file = new File(videoPath);

        if (file.exists()) {
            file.delete();
        }
        // With no filter active both fields are the same list, so the caller's remove already
        // covers it.
        if (this.tempList != this.itemEntryList) {
            this.tempList.removeIf(item -> item.videoData.videoPath.equals(videoPath));
        }
    }

    public final String formatDuration(long millis) {
        // Sub-second remainders are dropped.
        int totalSeconds = (int)(millis/1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) - (hours * 60);
        int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
        String format;

        // Worked values: 125000 ms gives "02:05", 45000 ms gives "0:45", 3725000 ms gives
        // "1:02:05", and 3605000 ms, an hour with zero minutes, gives "1:00:05".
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
     * Implemented by the fragment passed to the constructor; receives a video path.
     */
    public interface BucketClickListener {
        void onPathSelected(String path);
    }
}
