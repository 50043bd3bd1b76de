/*
 * Backs a RecyclerView list of boost statistics whose rows are transaction items, a header, an
 * empty state or a loading indicator. getItemViewType maps each BoostStatisticsItem variant to a
 * ViewTypes constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands
 * the row to that holder. Item and empty holders push the row and one shared Callbacks object into
 * their data-binding layouts. DiffCallback lets ListAdapter work out row changes when a new list
 * is submitted. getSpanSize gives full-width rows 2 spans and item rows 1.
 */
package com.fenradex.model.boostRemake.statistics.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.BoostRemakeStatisticsEmptyItemBinding
import com.fenradex.databinding.BoostRemakeStatisticsHeaderItemBinding
import com.fenradex.databinding.BoostRemakeStatisticsItemBinding
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class BoostRemakeStatisticsAdapter(
    private val callbacks: Callbacks,
) : ListAdapter<BoostStatisticsItem, BindableViewHolder<out BoostStatisticsItem>>(
    DiffCallback()
) {
    /**
     * Bundles the three lambdas into one Callbacks, so every holder binds the same instance.
     */
    constructor(
        onSeeDetailsClick: (BoostStatisticsResponseModel.Item) -> Unit,
        onProductClick: (BoostStatisticsResponseModel.Item) -> Unit,
        onBoostProductsClick: () -> Unit
    ) : this(Callbacks(onSeeDetailsClick, onProductClick, onBoostProductsClick))

    /**
     * Reaches the layouts only through ItemViewHolder and EmptyViewHolder; header and loading rows
     * never receive it.
     */
    data class Callbacks(
        val onSeeDetailsClick: (BoostStatisticsResponseModel.Item) -> Unit,
        val onProductClick: (BoostStatisticsResponseModel.Item) -> Unit,
        val onBoostProductsClick: () -> Unit
    )

    /**
     * Each constant must be returned by getItemViewType and handled in onCreateViewHolder, or the
     * row reaches the throwing branch.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
        const val LOADING = 3
    }

    /**
     * The when is exhaustive over the sealed interface, so a new variant will not compile until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BoostStatisticsItem.Item -> ViewTypes.ITEM
            is BoostStatisticsItem.Header -> ViewTypes.HEADER
            is BoostStatisticsItem.Empty -> ViewTypes.EMPTY
            is BoostStatisticsItem.Loading -> ViewTypes.LOADING
        }
    }

    // Items take a single column; everything else spans the full width.
    fun getSpanSize(position: Int): Int = when (getItem(position)) {
        is BoostStatisticsItem.Item -> 1
        is BoostStatisticsItem.Header, is BoostStatisticsItem.Empty, is BoostStatisticsItem.Loading -> 2
    }



    /**
     * The holder was created for the view type of this same position, so the row's variant matches
     * the holder's type.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out BoostStatisticsItem>, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out BoostStatisticsItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            ViewTypes.HEADER -> {
                val binding = BoostRemakeStatisticsHeaderItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            ViewTypes.ITEM -> {
                val binding = BoostRemakeStatisticsItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = BoostRemakeStatisticsEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }

            ViewTypes.LOADING -> {
                val binding = LoadingItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> {
                // Only reached if a view type outside ViewTypes is requested.
                throw(IllegalArgumentException("Invalid View Type"))
            }
        }
    }

    /**
     * Declares no bind override, so its layout gets no row data from this adapter.
     */
    inner class HeaderViewHolder(binding: BoostRemakeStatisticsHeaderItemBinding)
        : BindableViewHolder<BoostStatisticsItem.Header>(binding.root)

    inner class ItemViewHolder(private val binding: BoostRemakeStatisticsItemBinding)
        : BindableViewHolder<BoostStatisticsItem.Item>(binding.root) {
        /**
         * executePendingBindings applies the new values at once, so a recycled view does not
         * briefly show the previous row.
         */
        override fun bind(item: BoostStatisticsItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: BoostRemakeStatisticsEmptyItemBinding)
        : BindableViewHolder<BoostStatisticsItem.Empty>(binding.root) {
        override fun bind(item: BoostStatisticsItem.Empty) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }

    /**
     * Declares no bind override, like the header holder.
     */
    inner class LoadingViewHolder(binding: LoadingItemBinding) : BindableViewHolder<BoostStatisticsItem.Loading>(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<BoostStatisticsItem>() {
        override fun areItemsTheSame(
            oldItem: BoostStatisticsItem,
            newItem: BoostStatisticsItem
        ): Boolean {
            // Header and Loading are singletons, and Empty matches any other Empty. Two Item rows
            // match only by boostTransactionId, so an entry whose other fields changed is updated
            // in place rather than removed and reinserted.
            return when (oldItem) {
                is BoostStatisticsItem.Header -> { newItem is BoostStatisticsItem.Header }
                is BoostStatisticsItem.Item -> {
                    newItem is BoostStatisticsItem.Item &&
                            oldItem.item.boostTransactionId == newItem.item.boostTransactionId
                }
                is BoostStatisticsItem.Empty -> { newItem is BoostStatisticsItem.Empty }
                is BoostStatisticsItem.Loading -> { newItem is BoostStatisticsItem.Loading }
            }
        }

        override fun areContentsTheSame(
            oldItem: BoostStatisticsItem,
            newItem: BoostStatisticsItem
        ): Boolean {
            // Uses the data classes' equals. For example, Empty(true) replaced by Empty(false)
            // counts as the same row with new contents, so the empty view is rebound.
            return oldItem == newItem
        }
    }
}
