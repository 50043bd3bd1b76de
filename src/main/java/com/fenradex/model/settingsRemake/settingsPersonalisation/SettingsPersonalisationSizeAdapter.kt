/*
 * Shows the Option entries of one size group in a RecyclerView, binding each option together with
 * a shared Callbacks object into a data-binding row layout. New lists go in through ListAdapter's
 * submitList and are diffed with DiffCallback, so only changed rows are rebound.
 */
package com.fenradex.model.settingsRemake.settingsPersonalisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.SettingsPersonalisationSizeItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class SettingsPersonalisationSizeAdapter constructor(
    private val callbacks: Callbacks
): ListAdapter<SettingsPersonalisationResponseModel.Option, SettingsPersonalisationSizeAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Wraps a bare lambda in Callbacks so callers can pass the handler directly.
     */
    constructor(onSelectionChange: ((item: SettingsPersonalisationResponseModel.Option, state: Boolean) -> Unit)): this(Callbacks(
        onSelectionChange
    )
    )

    class DiffCallback : DiffUtil.ItemCallback<SettingsPersonalisationResponseModel.Option>() {

        override fun areItemsTheSame(
            oldItem: SettingsPersonalisationResponseModel.Option,
            newItem: SettingsPersonalisationResponseModel.Option
        ): Boolean {
            // Identity is the id alone, so an option whose selected flag flips keeps its row and
            // is updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SettingsPersonalisationResponseModel.Option,
            newItem: SettingsPersonalisationResponseModel.Option
        ): Boolean {
            // Data-class equality compares id, name and selected, so toggling selected marks the
            // row changed and rebinds it.
            return oldItem == newItem
        }

    }

    inner class ViewHolder(private val binding: SettingsPersonalisationSizeItemBinding) :
        BindableViewHolder<SettingsPersonalisationResponseModel.Option>(binding.root) {
        override fun bind(item: SettingsPersonalisationResponseModel.Option) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the bindings at once so a recycled row does not briefly show the previous
            // option's state.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingsPersonalisationSizeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * One instance is shared by every row, and the layout calls onSelectionChange with the option
     * and its new state.
     */
    data class Callbacks(
        val onSelectionChange: ((item: SettingsPersonalisationResponseModel.Option, state: Boolean) -> Unit)
    )
}
