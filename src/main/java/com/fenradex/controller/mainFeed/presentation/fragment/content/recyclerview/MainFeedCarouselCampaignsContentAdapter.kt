/*
 * Lists carousel campaign items in a RecyclerView with data binding and passes the tapped item to
 * onCampaignClick. Creating a row inflates the campaign item layout, binding fills it, and
 * DiffCallback decides which rows change when a new list is submitted.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.databinding.MainFeedCarouselCampaignItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class MainFeedCarouselCampaignsContentAdapter(
    private val onCampaignClick: (MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem) -> Unit
) : ListAdapter<MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem,
        MainFeedCarouselCampaignsContentAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MainFeedCarouselCampaignItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(
        private val binding: MainFeedCarouselCampaignItemBinding
    ) : BindableViewHolder<MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem>(binding.root) {

        override fun bind(item: MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem) {
            binding.item = item
            binding.executePendingBindings()
            // Replaced on each bind, so a recycled row never reports the campaign it showed
            // before.
            binding.root.setOnClickListener { onCampaignClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem>() {
        override fun areItemsTheSame(
            oldItem: MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem,
            newItem: MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem,
            newItem: MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem
        ): Boolean = oldItem == newItem
    }
}
