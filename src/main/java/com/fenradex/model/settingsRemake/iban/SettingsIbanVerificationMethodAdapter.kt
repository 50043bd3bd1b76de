/*
 * Lists verification method items through data binding and passes taps to Callbacks.onItemSelect.
 * Lists submitted to this ListAdapter are diffed with DiffCallback, which treats items of the same
 * type as one row and rebinds that row only when the items are not equal. Each holder puts the
 * item and the adapter's shared callbacks into the binding's variables.
 */
package com.fenradex.model.settingsRemake.iban

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.SettingsIbanVerificationMethodItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class SettingsIbanVerificationMethodAdapter(
    private val callbacks: Callbacks
) : ListAdapter<SettingsIbanVerificationMethodItem, SettingsIbanVerificationMethodAdapter.ViewHolder>(
    DiffCallback()
) {
    /**
     * Wraps a single selection lambda in Callbacks.
     */
    constructor(onItemSelect: (item: SettingsIbanVerificationMethodItem) -> Unit) : this(
        Callbacks(onItemSelect = onItemSelect)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingsIbanVerificationMethodItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: SettingsIbanVerificationMethodItemBinding
    ) : BindableViewHolder<SettingsIbanVerificationMethodItem>(binding.root) {
        override fun bind(item: SettingsIbanVerificationMethodItem) {
            binding.item = item
            binding.callbacks = this@SettingsIbanVerificationMethodAdapter.callbacks
            // Applies the bindings now, so a recycled row does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    data class Callbacks(
        val onItemSelect: (item: SettingsIbanVerificationMethodItem) -> Unit
    )

    class DiffCallback : DiffUtil.ItemCallback<SettingsIbanVerificationMethodItem>() {
        override fun areItemsTheSame(
            oldItem: SettingsIbanVerificationMethodItem,
            newItem: SettingsIbanVerificationMethodItem
        ): Boolean {
            // Rows are matched by type alone, so two items with the same type count as one row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: SettingsIbanVerificationMethodItem,
            newItem: SettingsIbanVerificationMethodItem
        ): Boolean {
            // If equals returns false, the matched row is rebound with the new item.
            return oldItem == newItem
        }

    }

}
