/*
 * Shows items as a single-choice radio list whose selection is kept as one position. updateData
 * replaces the items and selects the initial item only if it is present. bind checks the row whose
 * position matches the selection. A user check moves the selection to that row, reports the item
 * and rebinds the old row so it unchecks, and clearSelection drops the selection without reporting
 * anything.
 */
package com.fenradex.library.bottomSheet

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
    private val onSelectedItemChange: (newSelectedItem: T) -> Unit

) : RecyclerView.Adapter<BindableViewHolder<T>>() {

    private val data = mutableListOf<T>()
    private var selectedItemPosition: Int? = null
    var isSelectionEnabled = true

    override fun getItemCount(): Int = data.size

    /**
     * This indexes directly; updateData and clearSelection leave the position either null or
     * inside data.
     */
    fun getSelectedItem() = selectedItemPosition?.let { data[it] }

    fun updateData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        val index = this.data.indexOf(initialSelectedItem)
        // A null or missing initial item makes indexOf return -1, which is stored as null so that
        // no row matches.
        selectedItemPosition = if (index >= 0) index else null
        notifyDataSetChanged()
    }

    fun clearSelection() {
        // This does nothing when no row is selected; otherwise it rebinds only the old row so it
        // unchecks, without calling onSelectedItemChange.
        selectedItemPosition?.let {
            selectedItemPosition = null
            notifyItemChanged(it)
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return SingleChoiceViewHolder(
            inflater.inflate(R.layout.single_choice_item2, parent, false)
        )
    }

    inner class SingleChoiceViewHolder(v: View) : BindableViewHolder<T>(v) {

        private val radioLayer = v.findViewById<Layer>(R.id.radioLayer)
        private val radioButton = v.findViewById<RadioButton>(R.id.radioButton)
        private val radioButtonTextView = v.findViewById<TextView>(R.id.radioButtonTV)

        init {
            radioButton.fillAllTouchableArea(radioLayer)

        }

        override fun bind(item: T) {

            radioButtonTextView.text = itemFormatter.invoke(item)

            // If the listener from an earlier bind fires here, it sees this position already equal
            // to the selection and skips it.
            radioButton.isChecked = bindingAdapterPosition == selectedItemPosition

            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isSelectionEnabled) {
                    val currentPosition = bindingAdapterPosition
                    val previousPosition = selectedItemPosition
                    if (currentPosition != previousPosition && isChecked) {
                        selectedItemPosition = currentPosition
                        onSelectedItemChange.invoke(getSelectedItem()!!)
                        // Example: moving from row 2 to row 5 sets the selection to 5, reports
                        // item 5, then rebinds row 2 so it shows as unchecked.
                        previousPosition?.let { notifyItemChanged(it, false) }
                    }
                }
            }

        }

    }
}
