/*
 * Shows carousel items as celebrity cards. ListAdapter diffs each submitted list with
 * DiffCallback. onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the
 * item at that position to ViewHolder.bind. bind fills the binding and routes a click on the row
 * to the callback given to the constructor.
 */
package com.fenradex.model.exploreRemake.explore.celebrity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeCarouselCelebrityItemBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.setRootViewMargins

class ExploreRemakeCarouselCelebritiesAdapter(private val onCelebrityClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit) : ListAdapter<ExploreRemakeResponseModel.CarouselItem, BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>>(DiffCallback()) {

    inner class ViewHolder(private val binding: ExploreRemakeCarouselCelebrityItemBinding) : BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>(binding.root) {

        override fun bind(item: ExploreRemakeResponseModel.CarouselItem) {
            binding.item = item
            // Margins are worked out from the row's adapter position and the whole current list,
            // not from the item alone, so they are set again on every bind of a recycled view.
            setRootViewMargins(absoluteAdapterPosition, binding.root, currentList)
            // Applies the new item to the views at once instead of on the next frame, so a
            // recycled row does not briefly show the item it held before.
            binding.executePendingBindings()
            // The listener is replaced on each bind so that it captures this item, and a recycled
            // view reports the item it now shows.
            binding.root.setOnClickListener { onCelebrityClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeResponseModel.CarouselItem>() {

        override fun areItemsTheSame(oldItem: ExploreRemakeResponseModel.CarouselItem, newItem: ExploreRemakeResponseModel.CarouselItem): Boolean {
            // Rows are matched by id, so an item whose other fields change but whose id stays the
            // same is updated in place instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ExploreRemakeResponseModel.CarouselItem, newItem: ExploreRemakeResponseModel.CarouselItem): Boolean {
            // Uses equals. When it returns false for a matched pair, the row is bound again
            // through onBindViewHolder.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<ExploreRemakeResponseModel.CarouselItem> {
        val binding = ExploreRemakeCarouselCelebrityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
