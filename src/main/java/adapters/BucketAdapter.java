package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;
import app.gallery.VideoViewHolder;

import com.bumptech.glide.Glide;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.BucketFragment;

import java.util.ArrayList;
import java.util.List;

import models.BucketItem;

/**
 * Adapter for the folder list: each item shows the folder name and a thumbnail of one of its
 * videos.
 */
public final class BucketAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    /**
     * Unfiltered, both fields name the same list. filter replaces only bucketList.
     */
    public List<BucketItem> bucketList;
    public List<BucketItem> tempList;
    public BucketClickListener clickInterface;
    public Context context;

    public BucketAdapter(ArrayList<BucketItem> list, Context context, BucketFragment fragment) {
        this.context = context;
        this.bucketList = list;
        this.tempList = list;
        this.clickInterface = fragment;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_bucket, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        BucketItem item = bucketList.get(position);
        holder.binding.titleText.setText(item.name);
        // A folder has no duration or play icon.
        holder.binding.durationText.setVisibility(View.GONE);
        holder.binding.playIcon.setVisibility(View.GONE);
        Glide.with(context).load("file://" + item.path).error(R.drawable.no_image)
                .placeholder(R.drawable.no_image).into(holder.binding.imageView);
        holder.itemView.setOnClickListener(view -> clickInterface.openAlbum(item.name));
    }

    @Override
    public int getItemCount() {
        return bucketList.size();
    }

    /**
     * Keeps the folders whose name contains the query, ignoring case; an empty query shows all.
     */
    public final void filter(String query) {
        if (query.equals("")) {
            bucketList = tempList;
        } else {
            String lowerQuery = query.toLowerCase();
            bucketList = new ArrayList<>();
            for (BucketItem item : tempList) {
                if (item.name.toLowerCase().contains(lowerQuery)) {
                    bucketList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface BucketClickListener {
        void openAlbum(String album);
    }
}
