/*
 * Fills the main feed slider from a list of SliderItem.Item values. Each page is inflated into a
 * SliderItemViewHolder, bound through data binding, and reports taps through onItemClick.
 * SliderDiffCallback drives the updates when a new list is submitted.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse.SliderItem
import com.fenradex.databinding.MainFeedSliderContentItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The holder type is the BindableViewHolder base, so onBindViewHolder calls bind without knowing
 * the concrete holder. onCreateViewHolder is the only place that picks SliderItemViewHolder.
 */
class MainFeedSliderAdapter(
    private val onItemClick: (item: SliderItem.Item) -> Unit
) : ListAdapter<SliderItem.Item, BindableViewHolder<SliderItem.Item>>(SliderDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<SliderItem.Item> {
        val binding = MainFeedSliderContentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SliderItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<SliderItem.Item>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SliderItemViewHolder(
        private val binding: MainFeedSliderContentItemBinding
    ) : BindableViewHolder<SliderItem.Item>(binding.root) {

        override fun bind(item: SliderItem.Item) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class SliderDiffCallback : DiffUtil.ItemCallback<SliderItem.Item>() {
        override fun areContentsTheSame(
            oldItem: SliderItem.Item,
            newItem: SliderItem.Item
        ): Boolean = oldItem == newItem

        /**
         * Slides are matched by imageUrl. Changing a slide's image shows up as one removal and one
         * insertion, and two slides with the same URL are treated as the same item.
         */
        override fun areItemsTheSame(
            oldItem: SliderItem.Item,
            newItem: SliderItem.Item
        ): Boolean = oldItem.imageUrl == newItem.imageUrl
    }
}
