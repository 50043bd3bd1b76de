/*
 * Feeds a list of condition rows into a RecyclerView and reports a picked condition through the
 * constructor lambda. ListAdapter diffs each submitted list with DiffCallback, onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder hands the item to the holder, which sets it and
 * a Callbacks object on the binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem
import com.fenradex.databinding.NewProductRemakeConditionItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class NewProductRemakeConditionAdapter(
    private val onConditionSelect: (ProductFormDataItem.ConditionItem) -> Unit,
) : ListAdapter<NewProductRemakeConditionItem, BindableViewHolder<NewProductRemakeConditionItem>>(
    DiffCallback()
) {

    data class Callbacks(
        val onConditionSelect: (ProductFormDataItem.ConditionItem) -> Unit,
    )

    inner class ViewHolder(
        private val binding: NewProductRemakeConditionItemBinding,
    ) :
        BindableViewHolder<NewProductRemakeConditionItem>(binding.root) {
        /**
         * Built once per holder and reused on every bind; the lambda forwards the selected
         * ConditionItem to the adapter's onConditionSelect, which this inner class can reach
         * directly.
         */
        private val callbacks = Callbacks(
            onConditionSelect = {
                onConditionSelect.invoke(it)
            }
        )

        init {
            // Runs once when the holder is created, so this setup is not repeated each time the
            // row is rebound.
            binding.radioBtn.fillAllTouchableArea()
        }

        override fun bind(item: NewProductRemakeConditionItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not show the previous item's state while it is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<NewProductRemakeConditionItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindableViewHolder<NewProductRemakeConditionItem> {

        val binding = NewProductRemakeConditionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeConditionItem>() {
        override fun areItemsTheSame(oldItem: NewProductRemakeConditionItem, newItem: NewProductRemakeConditionItem): Boolean {
            // Rows are matched by the wrapped item's id, so a row whose other fields change is
            // updated in place rather than removed and reinserted.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeConditionItem,
            newItem: NewProductRemakeConditionItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: NewProductRemakeConditionItem,
            newItem: NewProductRemakeConditionItem
        ): Any {
            // A non-null payload lets the default item animator reuse the existing holder instead
            // of cross-fading a copy; the payload-aware bind is not overridden here, so the full
            // bind still runs.
            return false
        }
    }
}
