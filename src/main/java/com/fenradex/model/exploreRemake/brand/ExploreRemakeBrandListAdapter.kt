/*
 * Renders a brand list in a RecyclerView with four row kinds: a header holding a horizontal strip
 * of popular brands, brand rows, an empty state with a recommend button, and a loading row.
 * getItemViewType maps each sealed item subtype to a ViewTypes constant. onCreateViewHolder
 * inflates the matching binding for that constant, and onBindViewHolder passes the item at that
 * position to the holder. DiffCallback lets ListAdapter work out row changes whenever a new list
 * is submitted. The two constructor callbacks are shared by the inner holders, and the header
 * passes onBrandClick down to its nested adapter.
 */
package com.fenradex.model.exploreRemake.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeBrandListEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeBrandListHeaderItemBinding
import com.fenradex.databinding.ExploreRemakeBrandListItemBinding
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * onBrandClick is used both by brand rows and by the header's popular-brands adapter, while
 * onRecommendBrandClick is used only by the empty row's button.
 */
class ExploreRemakeBrandListAdapter(
    private val onBrandClick: (ExploreRemakeBrandListResponseModel.Item) -> Unit,
    private val onRecommendBrandClick: () -> Unit
) :
    ListAdapter<ExploreRemakeBrandListItem, BindableViewHolder<out ExploreRemakeBrandListItem>>(DiffCallback()) {
    /**
     * Each constant must be distinct and appear in both getItemViewType and onCreateViewHolder, or
     * creation falls into the throwing else branch.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
        const val LOADING = 3
    }

    /**
     * The when covers every subtype of the sealed interface without an else, so adding a subtype
     * stops compilation here until it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreRemakeBrandListItem.Header -> ViewTypes.HEADER
            is ExploreRemakeBrandListItem.Item -> ViewTypes.ITEM
            is ExploreRemakeBrandListItem.Empty -> ViewTypes.EMPTY
            is ExploreRemakeBrandListItem.Loading -> ViewTypes.LOADING
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeBrandListItem>, position: Int) {
        // The holder was created for this position's view type, so the item handed over is the
        // subtype that holder binds.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ExploreRemakeBrandListItem> = with(LayoutInflater.from(parent.context)) {
        // The else branch is reached only for a viewType outside the four constants, which
        // getItemViewType never returns.
        when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(ExploreRemakeBrandListHeaderItemBinding.inflate(this, parent, false))
            ViewTypes.ITEM -> ItemViewHolder(ExploreRemakeBrandListItemBinding.inflate(this, parent, false))
            ViewTypes.EMPTY -> EmptyViewHolder(ExploreRemakeBrandListEmptyItemBinding.inflate(this, parent, false))
            ViewTypes.LOADING -> LoadingViewHolder(LoadingItemBinding.inflate(this, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeBrandListItem>() {
        override fun getChangePayload(
            oldItem: ExploreRemakeBrandListItem,
            newItem: ExploreRemakeBrandListItem
        ): Any? {
            // A non-null payload is returned for every content change, and since the payload
            // variant of onBindViewHolder isn't overridden, RecyclerView falls back to a full bind
            // above.
            return false
        }

        override fun areItemsTheSame(
            oldItem: ExploreRemakeBrandListItem,
            newItem: ExploreRemakeBrandListItem
        ): Boolean {
            // Header, Empty and Loading match by kind alone, and Item matches by id, so old
            // Item(id=5, "A") and new Item(id=5, "B") count as the same row and are then rebound
            // because their contents differ.
            return when (oldItem) {
                is ExploreRemakeBrandListItem.Header -> newItem is ExploreRemakeBrandListItem.Header
                is ExploreRemakeBrandListItem.Item -> newItem is ExploreRemakeBrandListItem.Item && oldItem.item.id == newItem.item.id
                is ExploreRemakeBrandListItem.Empty -> newItem is ExploreRemakeBrandListItem.Empty
                is ExploreRemakeBrandListItem.Loading -> newItem is ExploreRemakeBrandListItem.Loading
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeBrandListItem,
            newItem: ExploreRemakeBrandListItem
        ): Boolean {
            // This relies on data class equality, so Loading always equals Loading.
            return oldItem == newItem
        }
    }

    inner class HeaderViewHolder(private val binding: ExploreRemakeBrandListHeaderItemBinding) :
        BindableViewHolder<ExploreRemakeBrandListItem.Header>(binding.root) {

        /**
         * Created once per holder and reused across binds, so a recycled header keeps one nested
         * adapter.
         */
        private val adapter by lazy {
            ExploreRemakeBrandPopularListAdapter(onBrandClick)
        }

        private val layoutManager by lazy {
            LinearLayoutManager(binding.brandPopularRV.context, LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * Wiring is done here rather than in bind so it happens once per holder instead of on each
         * rebind.
         */
        init {
            binding.brandPopularRV.adapter = adapter
            binding.brandPopularRV.layoutManager = layoutManager
        }

        override fun bind(item: ExploreRemakeBrandListItem.Header) {
            binding.item = item
            binding.executePendingBindings()

            // submitList diffs against the previously shown popular list.
            adapter.submitList(item.item.items)
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeBrandListItemBinding) :
        BindableViewHolder<ExploreRemakeBrandListItem.Item>(binding.root) {
        override fun bind(item: ExploreRemakeBrandListItem.Item) {
            binding.item = item
            binding.executePendingBindings()

            // The listener is set again on each bind so a recycled row reports the brand it
            // currently shows.
            binding.root.setOnClickListener {
                onBrandClick(item.item)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ExploreRemakeBrandListEmptyItemBinding) :
        BindableViewHolder<ExploreRemakeBrandListItem.Empty>(binding.root) {

        override fun bind(item: ExploreRemakeBrandListItem.Empty) {
            binding.item = item
            binding.executePendingBindings()
            // The listener is set again on each bind, like the brand row.
            binding.recommendBrandBtn.setOnClickListener {
                onRecommendBrandClick()
            }
        }
    }

    /**
     * There is no bind override, so the loading row shows only its inflated layout.
     */
    inner class LoadingViewHolder(binding: LoadingItemBinding) :
        BindableViewHolder<ExploreRemakeBrandListItem.Loading>(binding.root)

}
