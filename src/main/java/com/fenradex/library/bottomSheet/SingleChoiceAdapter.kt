/*
 * Shows items as a single-choice radio list, with an optional header above each row. updateData
 * replaces the items and places the selection on the initial item. Each view holder checks its
 * radio button when its position matches the selection. When the user checks a row, the selection
 * moves to that row, the new item is reported, and the previously selected row is rebound so it
 * unchecks. The selection is kept only as a position, so it follows the row index, not the item.
 */
package com.fenradex.library.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea
class SingleChoiceAdapter<T>(
    private val initialSelectedItem: T? = null,
    private val itemFormatter: (T) -> String,
    private val itemHeaderGetter: ((item: T) -> String?)? = null,
    private val onSelectedItemChange: (newSelectedItem: T) -> Unit

) : RecyclerView.Adapter<BindableViewHolder<T>>() {

    private val data = mutableListOf<T>()
    private var selectedItemPosition: Int? = null
    var isSelectionEnabled = true

    override fun getItemCount(): Int = data.size

    /**
     * getOrNull turns the -1 that updateData stores for an absent initial item into null.
     */
    fun getSelectedItem() = selectedItemPosition?.let { data.getOrNull(it) }

    fun updateData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        // indexOf gives -1 when initialSelectedItem is null or missing, so no row is checked;
        // every update also drops any choice the user made and returns to the initial item.
        selectedItemPosition = this.data.indexOf(initialSelectedItem)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return SingleChoiceViewHolder(
            inflater.inflate(R.layout.single_choice_item, parent, false)
        )
    }

    inner class SingleChoiceViewHolder(v: View) : BindableViewHolder<T>(v) {

        private val radioLayer = v.findViewById<Layer>(R.id.radioLayer)
        private val radioButton = v.findViewById<RadioButton>(R.id.radioButton)
        private val radioButtonTextView = v.findViewById<TextView>(R.id.radioButtonTV)
        private val headerTextView = v.findViewById<TextView>(R.id.headerTV)

        init {
            radioButton.fillAllTouchableArea(radioLayer)

        }

        override fun bind(item: T) {

            val headerText = itemHeaderGetter?.invoke(item)
            // A row gets a header only when the getter exists and returns non-null text.
            headerTextView.isVisible = headerText != null
            headerTextView.text = headerText

            radioButtonTextView.text = itemFormatter.invoke(item)

            // If the listener from an earlier bind fires here, it sees this position already equal
            // to the selection and does nothing.
            radioButton.isChecked = bindingAdapterPosition == selectedItemPosition

            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isSelectionEnabled) {
                    val currentPosition = bindingAdapterPosition
                    val previousPosition = selectedItemPosition
                    if (currentPosition != previousPosition && isChecked) {
                        selectedItemPosition = currentPosition
                        onSelectedItemChange.invoke(getSelectedItem()!!)
                        // Rebinding the old row makes bind set its isChecked to false, because its
                        // position no longer matches.
                        previousPosition?.let { notifyItemChanged(it, false) }
                    }
                }
            }

        }

    }
}
