/*
 * Shows boost product rows and one loading row in a RecyclerView, giving each sealed entry its own
 * view type, span size and data-bound holder. ListAdapter diffs submitted lists with DiffCallback,
 * which matches products by pid and then compares whole entries. Item holders pass the adapter's
 * Callbacks to the layout for boost clicks.
 */
package com.fenradex.model.boostRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.BoostRemakeProductItemBinding
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class BoostRemakeProductAdapter(private val callbacks : Callbacks) :
    ListAdapter<BoostRemakeProductItem, BindableViewHolder<out BoostRemakeProductItem>>(
        DiffCallback()
    ) {

    object ViewTypes {
        const val ITEM = 0
        const val LOADING = 1
    }

    data class Callbacks(
        val onBoostClick : (BoostRemakeProductItem.Item) -> Unit
    )

    constructor(onBoostClick : (BoostRemakeProductItem.Item)->Unit) : this(Callbacks(onBoostClick))

    /**
     * The when needs no else branch because the sealed interface has only Item and the Loading
     * object.
     */
    override fun getItemViewType(position: Int) : Int =
        when (getItem(position)) {
            is BoostRemakeProductItem.Item -> ViewTypes.ITEM
            BoostRemakeProductItem.Loading -> ViewTypes.LOADING
        }

    /**
     * Items take one span and the loading row two, e.g. entries [Item, Item, Loading] give 1, 1,
     * 2.
     */
    fun getSpanSize(position: Int) : Int =
        when (getItem(position)) {
            is BoostRemakeProductItem.Item -> 1
            BoostRemakeProductItem.Loading -> 2

        }

    override fun onBindViewHolder(holder: BindableViewHolder<out BoostRemakeProductItem>, position: Int) {
        holder.bindAny(getItem(position))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out BoostRemakeProductItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            ViewTypes.ITEM -> {
                val binding = BoostRemakeProductItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewTypes.LOADING -> {
                val binding = LoadingItemBinding.inflate(inflater, parent,false)
                LoadingViewHolder(binding)
            }
            else -> {
                throw java.lang.IllegalArgumentException("Invalid View Type")
            }
        }

    }
    inner class ItemViewHolder(private val binding : BoostRemakeProductItemBinding) : BindableViewHolder<BoostRemakeProductItem.Item>(binding.root) {

        override fun bind(item: BoostRemakeProductItem.Item) {
            super.bind(item)
            binding.item = item
            // Because the holder is an inner class, it can hand the adapter's own callbacks to the
            // layout.
            binding.callbacks = callbacks
            // Applies the bound values at once so a recycled row does not show stale data for a
            // frame.
            binding.executePendingBindings()
        }
    }
    inner class LoadingViewHolder(binding : LoadingItemBinding) : BindableViewHolder<BoostRemakeProductItem.Loading>(binding.root) {}

    class DiffCallback : DiffUtil.ItemCallback<BoostRemakeProductItem>() {
        override fun areItemsTheSame(
            oldItem: BoostRemakeProductItem,
            newItem: BoostRemakeProductItem
        ): Boolean {
            return when (oldItem) {
                is BoostRemakeProductItem.Item -> newItem is BoostRemakeProductItem.Item && oldItem.item.pid == newItem.item.pid
                BoostRemakeProductItem.Loading -> newItem is BoostRemakeProductItem.Loading
            }
        }

        override fun areContentsTheSame(
            oldItem: BoostRemakeProductItem,
            newItem: BoostRemakeProductItem
        ): Boolean {
            // Uses data class equality, so a change in isProcessing alone counts as a content
            // change and rebinds the row.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: BoostRemakeProductItem,
            newItem: BoostRemakeProductItem
        ): Any {
            // Returns a non-null payload for every change; since no payload-aware onBindViewHolder
            // is overridden, the full bind still runs.
            return false
        }

    }
}
