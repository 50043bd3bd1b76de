/*
 * Shows the added products in a RecyclerView list, comparing each submitted list by full equality
 * and filling each row through data binding. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to bindAny. The holder then sets the item and
 * the shared callbacks on the binding, which is how the layout gets onRemoveClick.
 */
package com.fenradex.model.boostRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.BoostRemakeSelectedProductItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class BoostRemakeSelectedProductAdapter(private val callbacks: Callbacks) : ListAdapter<
        BoostRemakeProductResponseModel.AddedProductItem,
        BindableViewHolder<BoostRemakeProductResponseModel.AddedProductItem>>(DiffCallback()) {

    /**
     * This constructor wraps a single remove lambda in Callbacks.
     */
    constructor(onRemoveClick: (BoostRemakeProductResponseModel.AddedProductItem) -> Unit) : this(Callbacks(onRemoveClick = onRemoveClick))

    class DiffCallback : DiffUtil.ItemCallback<BoostRemakeProductResponseModel.AddedProductItem>() {

        override fun areItemsTheSame(
            oldItem: BoostRemakeProductResponseModel.AddedProductItem,
            newItem: BoostRemakeProductResponseModel.AddedProductItem
        ): Boolean {
            // Identity here is whole-object equality. An item whose imageUrl changes therefore
            // counts as a different item and is removed and inserted, not updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BoostRemakeProductResponseModel.AddedProductItem,
            newItem: BoostRemakeProductResponseModel.AddedProductItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    data class Callbacks(
        val onRemoveClick: (BoostRemakeProductResponseModel.AddedProductItem) -> Unit
    )

    override fun onBindViewHolder(holder: BindableViewHolder<BoostRemakeProductResponseModel.AddedProductItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = BoostRemakeSelectedProductItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(
        private val binding: BoostRemakeSelectedProductItemBinding
    ) : BindableViewHolder<BoostRemakeProductResponseModel.AddedProductItem>(binding.root) {
        override fun bind(item: BoostRemakeProductResponseModel.AddedProductItem) {
            super.bind(item)
            binding.item = item
            binding.callbacks = callbacks
            // Applies the bindings at once, not on the next frame, so the row shows the right item
            // straight away.
            binding.executePendingBindings()
        }
    }
}
