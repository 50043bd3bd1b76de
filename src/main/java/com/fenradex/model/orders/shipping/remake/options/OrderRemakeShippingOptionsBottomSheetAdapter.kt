/*
 * Shows the shipping options as a RecyclerView list. DiffCallback works out what changed when a
 * new list is submitted, and each row is filled through data binding. Tapping a row passes that
 * row's item to the selectItem callback given to the constructor. The adapter itself keeps no
 * selection state.
 */
package com.fenradex.model.orders.shipping.remake.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.OrderRemakeShippingOptionsItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class OrderRemakeShippingOptionsBottomSheetAdapter(
    private val selectItem: (item: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem) -> Unit
) : ListAdapter<OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem, OrderRemakeShippingOptionsBottomSheetAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so rows show only submitted data.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = OrderRemakeShippingOptionsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


    class DiffCallback : DiffUtil.ItemCallback<OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem>() {
        override fun areItemsTheSame(
            oldItem: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem,
            newItem: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem
        ): Boolean {
            // Rows are matched by cargoCompany alone, so a changed price or title for the same
            // company counts as a content change, not a new row.
            return oldItem.cargoCompany == newItem.cargoCompany
        }

        override fun areContentsTheSame(
            oldItem: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem,
            newItem: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem
        ): Boolean {
            // Data-class equality compares every field, including isSelected, so changing the
            // selection rebinds that row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: OrderRemakeShippingOptionsItemBinding) :
        BindableViewHolder<OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem>(binding.root) {

        override fun bind(item: OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem) {
            binding.item = item
            // Applies the new item at once, so a recycled row does not keep showing the previous
            // item's values until the next frame.
            binding.executePendingBindings()

            // The listener is set again on every bind, so the lambda captures the item now shown
            // rather than one from an earlier use of this holder.
            binding.root.setOnClickListener {
                selectItem(item)
            }

        }
    }
}
