/*
 * Row holder for the bucket list that keeps the inflated data binding so onBindViewHolder can
 * reach its views directly.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractVideoItemBinding;

public final class BucketItemHolder extends RecyclerView.ViewHolder {
    public AbstractVideoItemBinding binding;

    public BucketItemHolder(AbstractVideoItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
