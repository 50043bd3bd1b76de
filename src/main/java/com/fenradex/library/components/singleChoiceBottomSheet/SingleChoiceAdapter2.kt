/*
 * Same single-choice radio list as SingleChoiceAdapter, but without headers, with an option to
 * hide the radio buttons and with a way to clear the selection. selectedItemPosition is kept null
 * when nothing is selected. updateData maps a missing initial item to null, and clearSelection
 * resets it. The check listener in each bound row sets the position and notifies the previous row
 * so it rebinds unchecked. selectedItem reads data at that position and returns null when no
 * position is stored.
 */
package com.fenradex.library.components.singleChoiceBottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea
class SingleChoiceAdapter2<T>(
    private val initialSelectedItem: T? = null,
    private val itemFormatter: (T) -> String,
    private val onSelectedItemChange: (T) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<T>>() {

    /**
     * Owned copy of the items; only updateData replaces its contents.
     */
    private val data = mutableListOf<T>()
    private var selectedItemPosition: Int? = null
    /**
     * When false, the check listener returns early, so taps neither change the stored position nor
     * call onSelectedItemChange.
     */
    var isSelectionEnabled = true

    /**
     * False hides the radio buttons of the rows.
     */
    var showSelectionIcon = true

    override fun getItemCount() = data.size

    /**
     * Only the cleared row is notified; its bind then sees a null position and unchecks it. With
     * nothing selected this does nothing.
     */
    fun clearSelection() {
        val selectedPosition = selectedItemPosition
        if (selectedPosition != null) {
            selectedItemPosition = null
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Get the selected item or null if no item is selected.
     */
    val selectedItem
        get() = selectedItemPosition?.let(data::get)

    fun updateData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        val position = this.data.indexOf(initialSelectedItem)
        // Turns indexOf's -1 into null, so selectedItem never indexes data at -1.
        selectedItemPosition = if (position < 0) null else position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        return SingleChoiceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.single_choice_item2, parent, false)
        )
    }

    inner class SingleChoiceViewHolder(v: View) : BindableViewHolder<T>(v) {
        private val radioLayer: Layer = v.findViewById(R.id.radioLayer)
        private val radioButton: RadioButton = v.findViewById(R.id.radioButton)
        private val radioButtonTextView: TextView = v.findViewById(R.id.radioButtonTV)

        init {
            radioButton.fillAllTouchableArea(radioLayer)
        }

        override fun bind(item: T) {
            radioButtonTextView.text = itemFormatter(item)
            // INVISIBLE keeps the button's space, so the row's layout does not shift; a change to
            // showSelectionIcon reaches a row only when it is bound again.
            radioButton.visibility = if (showSelectionIcon) View.VISIBLE else View.INVISIBLE

            // Check the button if this item's position is the selected one
            val position = bindingAdapterPosition
            // A null position matches no row, so after clearSelection or a missing initial item
            // every row is unchecked.
            radioButton.isChecked = position == selectedItemPosition

            // Set listener for the bound position
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isSelectionEnabled) return@setOnCheckedChangeListener

                val newSelectedPosition = bindingAdapterPosition
                val oldSelectedPosition = selectedItemPosition

                // Parsed as (old is null, or old differs from new) && isChecked; e.g. old null,
                // new 0, checked passes, while an uncheck event is always ignored.
                val isDifferentAndNewPositionChecked =
                    oldSelectedPosition?.let { newSelectedPosition != it } ?: true && isChecked
                if (!isDifferentAndNewPositionChecked) return@setOnCheckedChangeListener

                selectedItemPosition = newSelectedPosition
                onSelectedItemChange(selectedItem!!)

                // The old row rebinds against the new position and unchecks; the newly checked row
                // needs no notify because its button already shows checked.
                if (oldSelectedPosition != null) {
                    notifyItemChanged(oldSelectedPosition, false)
                }
            }
        }
    }
}
