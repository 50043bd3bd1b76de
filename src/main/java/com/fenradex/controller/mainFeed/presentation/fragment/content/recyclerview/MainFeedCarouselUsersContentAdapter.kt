/*
 * Shows users from the feed response's CarouselItem entries. DiffCallback decides what changed
 * whenever a new list is submitted, and each bound row reports taps through onUserClick.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse.CarouselUsersItem.CarouselItem
import com.fenradex.databinding.MainFeedCarouselUsersItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class MainFeedCarouselUsersContentAdapter(private val onUserClick: (CarouselItem) -> Unit) :
    ListAdapter<CarouselItem, MainFeedCarouselUsersContentAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainFeedCarouselUsersItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: MainFeedCarouselUsersItemBinding
    ) : BindableViewHolder<CarouselItem>(binding.root) {

        /**
         * executePendingBindings applies the new item to the views at once rather than on the next
         * frame. This keeps a recycled row from briefly showing the previous user during layout.
         */
        override fun bind(item: CarouselItem) {
            binding.item = item
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onUserClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CarouselItem>() {
        override fun areContentsTheSame(
            oldItem: CarouselItem,
            newItem: CarouselItem
        ): Boolean = oldItem == newItem

        /**
         * Identity rests on id alone. An entry whose id stays the same while other fields change
         * is updated in place, because areContentsTheSame then compares the whole objects with
         * equals.
         */
        override fun areItemsTheSame(
            oldItem: CarouselItem,
            newItem: CarouselItem
        ): Boolean = oldItem.id == newItem.id
    }
}
