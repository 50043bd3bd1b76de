/*
 * Shows carousel items as campaign rows in a RecyclerView and forwards a tapped item to
 * onCampaignClick. When a new list is submitted, ListAdapter runs DiffCallback to decide which
 * rows change. Each bind sets the item on the binding, applies position-dependent margins using
 * currentList, flushes pending bindings and replaces the row's click listener.
 */
package com.fenradex.model.exploreRemake.explore.campaign

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.ExploreRemakeCarouselCampaignItemBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.setRootViewMargins

class ExploreRemakeCarouselCampaignsAdapter(
    private val onCampaignClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit
) : ListAdapter<ExploreRemakeResponseModel.CarouselItem, BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>>(
    DiffCallback()
) {

    /**
     * Identity is the id alone. A new list whose item has id 5 but a different content still
     * reuses the id-5 row and only rebinds it, because areContentsTheSame returns false.
     */
    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeResponseModel.CarouselItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeResponseModel.CarouselItem,
            newItem: ExploreRemakeResponseModel.CarouselItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeResponseModel.CarouselItem,
            newItem: ExploreRemakeResponseModel.CarouselItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ExploreRemakeCarouselCampaignItemBinding
    ) : BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>(binding.root) {

        /**
         * Runs for fresh and recycled rows alike, so each step below must fully overwrite what an
         * earlier item left on the view.
         */
        override fun bind(item: ExploreRemakeResponseModel.CarouselItem) {
            binding.item = item

            setRootViewMargins(
                absoluteAdapterPosition = absoluteAdapterPosition,
                rootView = binding.root,
                currentList = currentList
            )

            binding.executePendingBindings()

            // Setting the listener here rather than in onCreateViewHolder ties the click to the
            // item now bound, not to the first item the recycled view showed.
            binding.root.setOnClickListener { onCampaignClick(item) }
        }

    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>,
        position: Int
    ) {
        // getItem reads the adapter's current list, so position must be within the submitted
        // list's size.
        holder.bind(getItem(position))
    }

    /**
     * viewType is not consulted, since every row uses the same campaign layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindableViewHolder<ExploreRemakeResponseModel.CarouselItem> {
        val binding = ExploreRemakeCarouselCampaignItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
