/*
 * Shows filter options as checkbox rows in a RecyclerView. The adapter stores no selection itself:
 * each bind asks isFilterSelected for the checkbox state, and user toggles go out through
 * onFilterAdded or onFilterRemoved, so the caller holds the selection. updateData replaces the
 * whole list and redraws every row.
 */
package com.fenradex.model.profilePageRemake.filterSort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.ProfileRemakeFilterItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ProfileRemakeFilterAdapter(
    private val isFilterSelected: (String) -> Boolean,
    private val onFilterAdded: (String) -> Unit,
    private val onFilterRemoved: (String) -> Unit
): RecyclerView.Adapter<ProfileRemakeFilterAdapter.ViewHolder>() {

    private val data: MutableList<ProfileRemakeFilterResponseModel.FilterOption> = mutableListOf()


    override fun getItemCount(): Int = data.count()

    fun updateData(data: List<ProfileRemakeFilterResponseModel.FilterOption>) {
        this.data.clear()
        this.data.addAll(data)
        // The list is swapped wholesale without diffing, so every row is rebound.
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileRemakeFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ProfileRemakeFilterItemBinding): BindableViewHolder<ProfileRemakeFilterResponseModel.FilterOption>(binding.root) {

        private fun bindCheckboxChecked(item: ProfileRemakeFilterResponseModel.FilterOption) {
            binding.checkBox.isChecked = isFilterSelected(item.id)
        }

        override fun bind(item: ProfileRemakeFilterResponseModel.FilterOption) {
            binding.titleTV.text = item.name
            binding.subTitleTV.text = item.count

            binding.checkBox.also { checkBox ->
                checkBox.setOnCheckedChangeListener(null)
                bindCheckboxChecked(item)
                checkBox.fillAllTouchableArea()
                // The listener is attached only after the state is set, so it fires for user
                // toggles and not for binding.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        onFilterAdded(item.id)
                    } else {
                        onFilterRemoved(item.id)
                    }
                }
            }


        }
    }

}
