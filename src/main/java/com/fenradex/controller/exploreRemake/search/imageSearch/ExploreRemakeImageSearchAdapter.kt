/*
 * Shows image-search gallery content in a RecyclerView list with three row kinds: single pictures,
 * albums, and a placeholder offering the camera when there is no gallery item. Each item's subtype
 * picks a view type, which picks the holder and its data-binding layout, and getSpanSize gives
 * each row a width for a grid. Clicks go back through the three callbacks given to the
 * constructor. DiffCallbacks decides which rows changed when a new list is submitted.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeImageSearchGalleryAlbumItemBinding
import com.fenradex.databinding.ExploreRemakeImageSearchGalleryPictureItemBinding
import com.fenradex.databinding.ExploreRemakeImageSearchNoGalleryItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeImageSearchAdapter(
    private val hasMultipleSelection: Boolean,
    private val onGalleryPictureItemClick: (ExploreImageSearchItem.GalleryPictureItem) -> Unit,
    private val onGalleryAlbumItemClick: (ExploreImageSearchItem.GalleryAlbumItem) -> Unit,
    private val onNoGalleryItemClick: (ExploreImageSearchItem.NoItem) -> Unit,
) : ListAdapter<ExploreImageSearchItem, BindableViewHolder<out ExploreImageSearchItem>>(DiffCallbacks()) {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, so they must
     * stay distinct.
     */
    object ViewTypes {
        const val GALLERY_PICTURE = 0
        const val GALLERY_ALBUM   = 1
        const val NO_ITEM         = 2
    }

    /**
     * The when has no else branch, so a new ExploreImageSearchItem subtype will not compile until
     * it is added here and in getSpanSize.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ExploreImageSearchItem.GalleryPictureItem -> ViewTypes.GALLERY_PICTURE
        is ExploreImageSearchItem.GalleryAlbumItem   -> ViewTypes.GALLERY_ALBUM
        is ExploreImageSearchItem.NoItem             -> ViewTypes.NO_ITEM
    }

    /**
     * Span counts for a grid span lookup: a picture takes 1, and an album or the placeholder takes
     * 4. With four columns, four pictures share a row while the others fill a row alone.
     */
    fun getSpanSize(position: Int): Int = when (getItem(position)) {
        is ExploreImageSearchItem.GalleryPictureItem -> 1
        is ExploreImageSearchItem.GalleryAlbumItem   -> 4
        is ExploreImageSearchItem.NoItem             -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreImageSearchItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any code not in ViewTypes throws, which only happens if getItemViewType and these
        // branches fall out of step.
        return when(viewType) {
            ViewTypes.GALLERY_PICTURE -> GalleryPictureViewHolder(
                ExploreRemakeImageSearchGalleryPictureItemBinding.inflate(layoutInflater, parent, false)
            )

            ViewTypes.GALLERY_ALBUM -> GalleryAlbumViewHolder(
                ExploreRemakeImageSearchGalleryAlbumItemBinding.inflate(layoutInflater, parent, false)
            )

            ViewTypes.NO_ITEM -> NoItemViewHolder(
                ExploreRemakeImageSearchNoGalleryItemBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreImageSearchItem>,
        position: Int
    ) {
        val item = getItem(position)
        // The holder was created for this item's own view type, so its bound item type matches the
        // item passed here.
        holder.bindAny(item)
    }

    inner class GalleryPictureViewHolder(
        private val binding: ExploreRemakeImageSearchGalleryPictureItemBinding
    ) : BindableViewHolder<ExploreImageSearchItem.GalleryPictureItem>(binding.root) {
        override fun bind(item: ExploreImageSearchItem.GalleryPictureItem) {
            binding.apply {
                this.item = item
                // The same multi-selection flag, fixed at construction, is given to every picture
                // row.
                hasMultipleSelection = this@ExploreRemakeImageSearchAdapter.hasMultipleSelection
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous item's data.
                executePendingBindings()
            }

            // The listener is replaced on each bind so it captures the item now shown, not one
            // from an earlier use of this recycled holder.
            binding.root.setOnClickListener {
                onGalleryPictureItemClick(item)
            }
        }
    }

    inner class GalleryAlbumViewHolder(
        private val binding: ExploreRemakeImageSearchGalleryAlbumItemBinding
    ) : BindableViewHolder<ExploreImageSearchItem.GalleryAlbumItem>(binding.root) {
        override fun bind(item: ExploreImageSearchItem.GalleryAlbumItem) {
            binding.apply {
                this.item = item
                // True only when this album is bound at adapter position 0.
                this.isFirstItem = (absoluteAdapterPosition == 0)
                executePendingBindings()
            }

            binding.root.setOnClickListener {
                onGalleryAlbumItemClick(item)
            }
        }
    }

    inner class NoItemViewHolder(
        private val binding: ExploreRemakeImageSearchNoGalleryItemBinding
    ) : BindableViewHolder<ExploreImageSearchItem.NoItem>(binding.root) {
        override fun bind(item: ExploreImageSearchItem.NoItem) {
            binding.apply {
                this.item = item
                executePendingBindings()
            }

            // Only the camera button reacts to clicks here, not the whole row as in the other
            // holders.
            binding.gotoCameraButtonTV.setOnClickListener {
                onNoGalleryItemClick(item)
            }
        }
    }

    class DiffCallbacks : DiffUtil.ItemCallback<ExploreImageSearchItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreImageSearchItem,
            newItem: ExploreImageSearchItem
        ): Boolean {
            // A different subtype never counts as the same item. Pictures match by URI, albums
            // match by id, and any two placeholders match.
            return when(oldItem) {
                is ExploreImageSearchItem.GalleryPictureItem -> newItem is ExploreImageSearchItem.GalleryPictureItem &&
                        oldItem.imageUri.normalizeScheme().toString() ==
                        newItem.imageUri.normalizeScheme().toString()
                is ExploreImageSearchItem.GalleryAlbumItem -> newItem is ExploreImageSearchItem.GalleryAlbumItem &&
                        oldItem.id == newItem.id
                is ExploreImageSearchItem.NoItem -> newItem is ExploreImageSearchItem.NoItem
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreImageSearchItem,
            newItem: ExploreImageSearchItem
        ): Boolean {
            // Relies on the items' equals, which decides whether a row whose identity matched is
            // rebound.
            return oldItem == newItem
        }

        /**
         * Returns a non-null payload for every changed item, so the default item animator can
         * rebind the same holder in place instead of cross-fading a copy. The value itself is
         * never read, since only the two-argument onBindViewHolder is overridden.
         */
        override fun getChangePayload(
            oldItem: ExploreImageSearchItem,
            newItem: ExploreImageSearchItem
        ): Any? = false
    }

}
