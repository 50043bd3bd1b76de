/*
 * Backs a RecyclerView list of radio-button rows in which one item at a time is meant to be
 * selected, each row optionally with a header line above it. updateData replaces the items and
 * derives the selected position from initialSelectedItem. bind sets each row's checked state from
 * selectedItemPosition and installs a listener that moves the selection, reports the new item
 * through onSelectedItemChange and rebinds the previously selected row so it unchecks.
 * isSelectionEnabled is checked only inside that listener.
 */
package com.fenradex.library.components.singleChoiceBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea
import android.view.View

class SingleChoiceAdapter<T>(
    private val initialSelectedItem: T? = null,
    private val itemFormatter: (T) -> String,
    private val itemHeaderGetter: ((T) -> String?)? = null,
    private val onSelectedItemChange: (T) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<T>>() {

    private val data = mutableListOf<T>()
    /**
     * May hold -1 after updateData when initialSelectedItem is not in the list.
     */
    private var selectedItemPosition: Int? = null
    var isSelectionEnabled = true

    override fun getItemCount() = data.size

    /**
     * Get the selected item or null if no item selected or list is empty.
     */
    val selectedItem
        get() = selectedItemPosition?.let(data::getOrNull)

    fun updateData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        // indexOf compares with equals and returns the first match; with no match this stores -1,
        // which selectedItem turns into null through getOrNull.
        selectedItemPosition = this.data.indexOf(initialSelectedItem)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        return SingleChoiceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.single_choice_item, parent, false)
        )
    }

    inner class SingleChoiceViewHolder(v: View) : BindableViewHolder<T>(v) {
        private val radioLayer: Layer = v.findViewById(R.id.radioLayer)
        private val radioButton: RadioButton = v.findViewById(R.id.radioButton)
        private val radioButtonTextView: TextView = v.findViewById(R.id.radioButtonTV)
        private val headerTextView: TextView = v.findViewById(R.id.headerTV)

        init {
            radioButton.fillAllTouchableArea(radioLayer)
        }

        override fun bind(item: T) {
            val headerText = itemHeaderGetter?.invoke(item)
            // A null header uses GONE, so the header takes no space in that row.
            headerTextView.visibility = if (headerText != null) View.VISIBLE else View.GONE
            headerTextView.text = headerText

            radioButtonTextView.text = itemFormatter(item)

            // Check the button if this item's position is the selected one
            val position = bindingAdapterPosition
            // Every row whose position differs from selectedItemPosition is unchecked, including
            // all rows while the stored position is -1.
            radioButton.isChecked = position == selectedItemPosition

            // Set listener for the bound position
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isSelectionEnabled) return@setOnCheckedChangeListener

                val newSelectedPosition = bindingAdapterPosition
                val oldSelectedPosition = selectedItemPosition

                // Elvis binds tighter than &&, so this is (no previous selection, or a different
                // row) and the button became checked; e.g. old 2, new 5, checked passes, while a
                // change on row 2 itself is ignored.
                val isDifferentAndNewPositionChecked = oldSelectedPosition?.let { newSelectedPosition != it } ?: true && isChecked
                if (!isDifferentAndNewPositionChecked) return@setOnCheckedChangeListener

                selectedItemPosition = newSelectedPosition
                onSelectedItemChange(selectedItem!!)

                if (oldSelectedPosition != null) {
                    // Rebinding the old row makes its bind compare its position with the new
                    // selection and uncheck it; the false payload reaches the default payload
                    // overload, which calls the two-argument onBindViewHolder.
                    notifyItemChanged(oldSelectedPosition, false)
                }
            }
        }
    }
}
