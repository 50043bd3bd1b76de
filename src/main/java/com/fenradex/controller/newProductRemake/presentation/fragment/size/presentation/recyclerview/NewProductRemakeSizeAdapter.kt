/*
 * Shows a list of size choices in a RecyclerView and passes taps to the constructor's
 * onSizeSelect. Each ViewHolder inflates a data-bound row and gives it the item plus a Callbacks
 * wrapper. List updates are diffed by the wrapped item's id. The adapter keeps no selection state
 * of its own.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.model.NewProductRemakeSizeItem
import com.fenradex.databinding.NewProductRemakeSizeItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class NewProductRemakeSizeAdapter(
    private val onSizeSelect: (ProductFormDataItem.SizeItem) -> Unit,
): ListAdapter<NewProductRemakeSizeItem, BindableViewHolder<NewProductRemakeSizeItem>>(
    DiffCallback()
) {
    inner class ViewHolder(
        private val binding: NewProductRemakeSizeItemBinding,
    ): BindableViewHolder<NewProductRemakeSizeItem>(binding.root) {
        /**
         * Built once per holder and reused on every bind, so rebinding allocates no new lambda.
         */
        private val callbacks: Callbacks = Callbacks(onSizeSelect = { item ->
            onSizeSelect(item)
        })

        override fun bind(item: NewProductRemakeSizeItem) {
            binding.apply {
                setItem(item)
                // The qualifier picks the holder's field rather than any same-named property of
                // the binding receiver.
                setCallbacks(this@ViewHolder.callbacks)
                // Forces the binding to apply now, so a recycled row does not show the previous
                // item's values for a frame.
                executePendingBindings()
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<NewProductRemakeSizeItem>() {
        override fun areItemsTheSame(
            oldItem: NewProductRemakeSizeItem,
            newItem: NewProductRemakeSizeItem,
        ): Boolean {
            // Entries with equal ids count as the same row, so a content change rebinds it rather
            // than removing and reinserting it.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeSizeItem,
            newItem: NewProductRemakeSizeItem,
        ): Boolean {
            // Any difference other than the id leads to a rebind of that row.
            return oldItem == newItem
        }

        // A non-null payload makes RecyclerView rebind in place instead of running the change animation.
        override fun getChangePayload(
            oldItem: NewProductRemakeSizeItem,
            newItem: NewProductRemakeSizeItem,
        ): Any {
            return false
        }
    }

    /**
     * viewType is ignored because every row uses the same layout; attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<NewProductRemakeSizeItem> {
        return ViewHolder(
            NewProductRemakeSizeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindableViewHolder<NewProductRemakeSizeItem>, position: Int) {
        holder.bind(getItem(position))
    }

    data class Callbacks(
        val onSizeSelect: (ProductFormDataItem.SizeItem) -> Unit,
    )
}
