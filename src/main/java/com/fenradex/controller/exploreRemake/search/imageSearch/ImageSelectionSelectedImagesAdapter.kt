/*
 * Shows ExploreSelectedImageItem entries in a RecyclerView, inflating each row from the
 * multiple-selection image item layout and filling it through data binding. The ListAdapter diffs
 * each submitted list with DiffCallbacks. Rows match by id, and their contents are compared by the
 * image location field that fits the old item's source type. Tapping a row hands its item to the
 * onImageItemClick callback supplied at construction.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.MultipleSelectionImageItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ImageSelectionSelectedImagesAdapter(private val onImageItemClick : (ExploreSelectedImageItem) -> Unit) : ListAdapter<ExploreSelectedImageItem, BindableViewHolder<out ExploreSelectedImageItem>>(DiffCallbacks()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreSelectedImageItem> {

        return MultipleSelectionImageViewHolder(
            MultipleSelectionImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreSelectedImageItem>,
        position: Int
    ) {
        bindAny(holder, getItem(position))
    }

    /**
     * Declared inner so the click listener can reach the adapter's onImageItemClick callback.
     */
    inner class MultipleSelectionImageViewHolder(private val binding : MultipleSelectionImageItemBinding) : BindableViewHolder<ExploreSelectedImageItem>(binding.root) {

        override fun bind(item: ExploreSelectedImageItem) {
            binding.apply {
                this.item = item
                // Applies the new item immediately, so a recycled row does not briefly show the
                // item it held before.
                executePendingBindings()

                // The listener is set again on every bind, so it captures the current item rather
                // than the one the view first displayed.
                root.setOnClickListener {
                    onImageItemClick(item)
                }
            }
        }
    }

    class DiffCallbacks : DiffUtil.ItemCallback<ExploreSelectedImageItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreSelectedImageItem,
            newItem: ExploreSelectedImageItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreSelectedImageItem,
            newItem: ExploreSelectedImageItem
        ): Boolean {
            // Only the old item's source type chooses the comparison. A CameraImage or
            // GalleryImage old item compares its source uri with the new item's imageUri. A
            // NetworkImage old item compares its url with the new item's imageUrl.
            return when(oldItem.imageSource) {
                is ExploreImageSource.CameraImage -> oldItem.imageSource.uri == newItem.imageUri
                is ExploreImageSource.GalleryImage -> oldItem.imageSource.uri == newItem.imageUri
                is ExploreImageSource.NetworkImage -> oldItem.imageSource.url == newItem.imageUrl
            }
        }
    }
}
