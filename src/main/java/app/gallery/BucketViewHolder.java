package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

public final class BucketViewHolder extends RecyclerView.ViewHolder {
    public AbstractVideoItemBinding binding;

    /**
     * Keeps the binding so bind code reaches item views without lookups.
     */
    public BucketViewHolder(AbstractVideoItemBinding binding) {
        super(binding.p);
        this.binding = binding;
    }
}
