/*
 * Row holder for the video list that keeps the data binding so the adapter can set title,
 * duration, play icon and thumbnail.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public AbstractVideoItemBinding binding;

    public VideoViewHolder(AbstractVideoItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
