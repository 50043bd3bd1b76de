/*
 * Shows every ProfileOrderBy value as a radio row and reports picks through two callbacks. The
 * adapter holds no selection of its own: isSortSelected sets the checked state on each bind,
 * onSortSelected reports a pick, and updateItem lets the owner rebind one row.
 */
package com.fenradex.model.profilePageRemake.filterSort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.ProfileRemakeSortItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ProfileRemakeSortAdapter(
    private val isSortSelected: (ProfileOrderBy) -> Boolean,
    private val onSortSelected: (ProfileOrderBy) -> Unit
): RecyclerView.Adapter<ProfileRemakeSortAdapter.ViewHolder>() {

    /**
     * Rows follow the enum's declaration order, so an item's index is its adapter position.
     */
    private val items = ProfileOrderBy.values()

    override fun getItemCount(): Int = items.size

    fun updateItem(item: ProfileOrderBy) {
        val index = items.indexOf(item)
        // A value not found in items is ignored, and the non-null payload lets the animator rebind
        // the same holder.
        if (index != -1) notifyItemChanged(index, Unit)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileRemakeSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ProfileRemakeSortItemBinding): BindableViewHolder<ProfileOrderBy>(binding.root) {

        override fun bind(item: ProfileOrderBy) {

            binding.radioButtonTV.text = item.displayText

            // setOnCheckedChangeListener'ı kaldır, ardından durumu ayarla ve sonra tekrar ekle
            binding.radioButton.setOnCheckedChangeListener(null)
            // Clearing the listener first keeps this assignment on a recycled holder from
            // reporting a stale item.
            binding.radioButton.isChecked = isSortSelected(item)
            binding.radioButton.fillAllTouchableArea()
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onSortSelected(item)
            }
        }
    }
}
