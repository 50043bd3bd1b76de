/*
 * Shows package items in a RecyclerView list, where each row is data-bound to its item and to the
 * adapter's current selection flags and callbacks. Lists passed to ListAdapter are diffed in the
 * background by DiffCallback. Rows with the same packageId are matched as the same row, and
 * changed rows are rebound in their existing holder. Binding reads allowToSelect and
 * showCheckboxItems at bind time, so changing them only affects rows bound afterwards.
 */
package com.fenradex.model.boostRemake.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.BoostRemakePackageItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.fillAllTouchableArea

class BoostRemakePackageAdapter(
    var allowToSelect: Boolean = false,
    var showCheckboxItems: Boolean = allowToSelect,
    private val callbacks: Callbacks,
) : ListAdapter<BoostRemakePackageItem, BoostRemakePackageAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Wraps a single selection lambda into Callbacks. With no arguments, it selects nothing and
     * does nothing.
     */
    constructor(
        allowToSelect: Boolean = false,
        showCheckboxItems: Boolean = allowToSelect,
        onPackageSelect: (BoostRemakePackageItem) -> Unit = {},
    ) : this(
        allowToSelect = allowToSelect,
        showCheckboxItems = showCheckboxItems,
        callbacks = Callbacks(
            onPackageSelect = onPackageSelect,
        ),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BoostRemakePackageItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<BoostRemakePackageItem>() {
        override fun areItemsTheSame(oldItem: BoostRemakePackageItem, newItem: BoostRemakePackageItem): Boolean {
            // Identity is packageId alone, so the same id with a new price counts as an update,
            // not as a removal plus an insertion.
            return oldItem.packageId == newItem.packageId
        }

        override fun areContentsTheSame(oldItem: BoostRemakePackageItem, newItem: BoostRemakePackageItem): Boolean {
            // Data-class equality compares every field, isChecked included, so toggling selection
            // counts as a content change and triggers a rebind.
            return oldItem == newItem
        }

        // A non-null payload lets the existing holder be rebound in place
        override fun getChangePayload(oldItem: BoostRemakePackageItem, newItem: BoostRemakePackageItem): Any {
            // The default three-argument onBindViewHolder ignores payloads, so the whole item is
            // still rebound.
            return false
        }
    }

    data class Callbacks(
        val onPackageSelect: (BoostRemakePackageItem) -> Unit,
    )

    /**
     * Inner, so bind reads the adapter's current flags and callbacks rather than copies taken at
     * creation.
     */
    inner class ViewHolder(
        private val binding: BoostRemakePackageItemBinding,
    ) : BindableViewHolder<BoostRemakePackageItem>(binding.root) {

        override fun bind(item: BoostRemakePackageItem) {
            binding.allowToSelect = allowToSelect
            binding.showCheckboxItems = showCheckboxItems
            binding.callbacks = callbacks
            binding.item = item
            // Applies the variables now instead of on the next frame, so the row is fully bound
            // before the touch-area adjustment below.
            binding.executePendingBindings()

            binding.radioBoostBtn.fillAllTouchableArea()
        }
    }
}
