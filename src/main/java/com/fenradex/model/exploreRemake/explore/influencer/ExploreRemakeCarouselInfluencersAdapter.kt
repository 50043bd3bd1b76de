/*
 * Shows influencer carousel entries in a RecyclerView. ListAdapter diffs each submitted list
 * through DiffCallback, and onCreateViewHolder inflates one data-binding row per holder.
 * onBindViewHolder hands the item at each position to ViewHolder.bind, which sets the binding,
 * applies margins from the position and the current list, and sends row clicks to
 * onInfluencerClick.
 */
package com.fenradex.model.exploreRemake.explore.influencer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.ExploreRemakeCarouselCelebrityItemBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.setRootViewMargins

class ExploreRemakeCarouselInfluencersAdapter(
    private val onInfluencerClick: (ExploreRemakeResponseModel.CarouselItem) -> Unit
) : ListAdapter<ExploreRemakeResponseModel.CarouselItem, BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeResponseModel.CarouselItem> {
        return ViewHolder(
            ExploreRemakeCarouselCelebrityItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeResponseModel.CarouselItem>() {
        override fun areItemsTheSame(oldItem: ExploreRemakeResponseModel.CarouselItem, newItem: ExploreRemakeResponseModel.CarouselItem): Boolean {
            // Rows with matching ids count as the same entry, so an edited entry keeps its id and
            // is rebound in place rather than removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ExploreRemakeResponseModel.CarouselItem, newItem: ExploreRemakeResponseModel.CarouselItem): Boolean {
            // Relies on equals, so only differences that equals detects cause a rebind.
            return oldItem == newItem
        }
    }

    /**
     * Declared inner so bind can read the adapter's currentList and onInfluencerClick.
     */
    inner class ViewHolder(private val binding: ExploreRemakeCarouselCelebrityItemBinding): BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>(binding.root) {
        override fun bind(item: ExploreRemakeResponseModel.CarouselItem) {
            binding.item = item
            setRootViewMargins(
                this.absoluteAdapterPosition,
                binding.root,
                currentList
            )
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show its old data.
            binding.executePendingBindings()
            // The listener is set again on every bind so it captures this item, not one from an
            // earlier use of the recycled holder.
            binding.root.setOnClickListener {
                onInfluencerClick(item)
            }
        }
    }
}
