/*
 * Shows a campaign list of header rows, campaign rows and a loading row in a RecyclerView, with
 * DiffUtil working out the changes when a new list is submitted. getItemViewType maps each sealed
 * item to a ViewTypes code, and onCreateViewHolder inflates the binding for that code.
 * onBindViewHolder then hands the item to the holder. getSpanSize reads the same codes, so a grid
 * can give headers and the loading row the full width. Taps on header and campaign rows go to the
 * two callbacks passed in.
 */
package com.fenradex.controller.campaigns.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.CampaignHeaderItemBinding
import com.fenradex.databinding.CampaignItemBinding
import com.fenradex.databinding.MainFeedLoadingItemBinding
import com.fenradex.others.model.entity.browse.CampaignHeadModel
import com.fenradex.others.model.entity.browse.CampaignModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class CampaignsListAdapter(
    private val onHeadClick: (CampaignHeadModel) -> Unit,
    private val onCampaignClick: (CampaignModel) -> Unit
) : ListAdapter<CampaignsListItem, BindableViewHolder<out CampaignsListItem>>(DiffCallback()) {

    /**
     * getItemViewType, onCreateViewHolder and getSpanSize all share these codes, so changing one
     * here changes all three.
     */
    object ViewTypes {
        const val HEAD = 0
        const val ITEM = 1
        const val LOADING = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out CampaignsListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEAD -> CampaignHeadViewHolder(CampaignHeaderItemBinding.inflate(inflater, parent, false))
            ViewTypes.ITEM -> CampaignViewHolder(CampaignItemBinding.inflate(inflater, parent, false))
            ViewTypes.LOADING -> LoadingViewHolder(MainFeedLoadingItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype of the sealed class, so a new subtype will not compile
        // until it is given a code here.
        return when (getItem(position)) {
            is CampaignsListItem.Header -> ViewTypes.HEAD
            is CampaignsListItem.Item -> ViewTypes.ITEM
            is CampaignsListItem.Loading -> ViewTypes.LOADING
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out CampaignsListItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    /** Returns the span size for a given position in a layout. */
    fun getSpanSize(position: Int): Int {
        // For the list [Header, Item, Item, Loading], the sizes are 2, 1, 1, 2, so the two
        // campaigns share one row.
        return when (getItemViewType(position)) {
            ViewTypes.HEAD -> 2 // Headers take the full width
            ViewTypes.ITEM -> 1 // Items take a single span
            ViewTypes.LOADING -> 2 // Loading indicators take the full width
            else -> 2 // Default to full width
        }
    }

    inner class CampaignHeadViewHolder(private val binding: CampaignHeaderItemBinding) : BindableViewHolder<CampaignsListItem.Header>(binding.root) {
        override fun bind(item: CampaignsListItem.Header) {
            binding.item = item
            binding.executePendingBindings()

            // The listener is set again on each bind, so a recycled view reports the item it now
            // shows.
            binding.root.setOnClickListener { onHeadClick(item.headerItem) }
        }
    }

    inner class CampaignViewHolder(private val binding: CampaignItemBinding) : BindableViewHolder<CampaignsListItem.Item>(binding.root) {
        override fun bind(item: CampaignsListItem.Item) {
            binding.item = item
            binding.executePendingBindings()

            binding.root.setOnClickListener { onCampaignClick(item.item) }
        }
    }

    inner class LoadingViewHolder(binding: MainFeedLoadingItemBinding) : BindableViewHolder<CampaignsListItem.Loading>(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<CampaignsListItem>() {
        override fun areItemsTheSame(oldItem: CampaignsListItem, newItem: CampaignsListItem): Boolean {
            // Headers and items match on campId. Loading is a single object, so a loading row
            // present in both lists counts as the same row.
            return when (oldItem) {
                is CampaignsListItem.Header -> newItem is CampaignsListItem.Header && oldItem.headerItem.campId == newItem.headerItem.campId
                is CampaignsListItem.Item -> newItem is CampaignsListItem.Item && oldItem.item.campId == newItem.item.campId
                is CampaignsListItem.Loading -> newItem is CampaignsListItem.Loading
            }
        }

        override fun areContentsTheSame(oldItem: CampaignsListItem, newItem: CampaignsListItem): Boolean {
            // Header and Item are data classes, so they compare the models they wrap. Loading
            // equals only itself.
            return oldItem == newItem
        }
    }
}
