/*
 * Shows carousel brand items in a RecyclerView through data binding and passes the tapped item to
 * the onBrandClick callback. Submitted lists are diffed by DiffCallback, so only changed rows
 * rebind, and each ViewHolder binds one item at a time.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.databinding.MainFeedCarouselBrandItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class MainFeedCarouselBrandContentAdapter(
    private val onBrandClick: (MainFeedProductsResponse.CarouselBrandsItem.CarouselItem) -> Unit
) : ListAdapter<MainFeedProductsResponse.CarouselBrandsItem.CarouselItem,
        MainFeedCarouselBrandContentAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MainFeedCarouselBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(
        private val binding: MainFeedCarouselBrandItemBinding
    ) : BindableViewHolder<MainFeedProductsResponse.CarouselBrandsItem.CarouselItem>(binding.root) {

        override fun bind(item: MainFeedProductsResponse.CarouselBrandsItem.CarouselItem) {
            binding.item = item
            // Runs the binding at once, so the row shows the new item before it is measured rather
            // than on the next frame.
            binding.executePendingBindings()
            // Set on every bind because holders are recycled, so the lambda must capture the item
            // that is shown now.
            binding.root.setOnClickListener { onBrandClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MainFeedProductsResponse.CarouselBrandsItem.CarouselItem>() {
        override fun areItemsTheSame(
            oldItem: MainFeedProductsResponse.CarouselBrandsItem.CarouselItem,
            newItem: MainFeedProductsResponse.CarouselBrandsItem.CarouselItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MainFeedProductsResponse.CarouselBrandsItem.CarouselItem,
            newItem: MainFeedProductsResponse.CarouselBrandsItem.CarouselItem
        ): Boolean = oldItem == newItem
    }
}
