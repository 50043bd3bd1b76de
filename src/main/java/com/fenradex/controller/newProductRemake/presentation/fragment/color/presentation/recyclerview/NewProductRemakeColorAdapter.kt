/*
 * RecyclerView adapter that shows color rows through data binding and reports a tapped row's color
 * item to the callback it is given. ListAdapter diffs each submitted list with DiffCallback,
 * matching rows by the wrapped item's id and treating them as changed when the wrappers are not
 * equal.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem
import com.fenradex.databinding.NewProductRemakeColorItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class NewProductRemakeColorAdapter(private val onColorSelect:(ProductFormDataItem.ColorItem) -> Unit) : ListAdapter<NewProductRemakeColorItem,BindableViewHolder<NewProductRemakeColorItem>>(DiffCallback()) {


    override fun onBindViewHolder(holder: BindableViewHolder<NewProductRemakeColorItem>, position: Int) {
        val item = getItem(position)

        holder.bind(item = item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<NewProductRemakeColorItem> {
        val binding  = NewProductRemakeColorItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeColorItem>(){
        override fun areItemsTheSame(
            oldItem: NewProductRemakeColorItem,
            newItem: NewProductRemakeColorItem
        ): Boolean {
            // Rows are matched by the wrapped item's id, not by the wrapper object.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeColorItem,
            newItem: NewProductRemakeColorItem
        ): Boolean {
           return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: NewProductRemakeColorItem,
            newItem: NewProductRemakeColorItem
        ): Any {
            // A non-null payload lets the default item animator reuse the same holder instead of
            // cross-fading a copy; the value is never read, since only the two-argument
            // onBindViewHolder is overridden.
            return false
        }

    }

    inner class ViewHolder(private val binding: NewProductRemakeColorItemBinding) : BindableViewHolder<NewProductRemakeColorItem>(binding.root){
        override fun bind(item: NewProductRemakeColorItem) {
            binding.item = item

            // Applies the binding now rather than on the next frame, so a recycled row is not
            // drawn with the previous item's data.
            binding.executePendingBindings()

            // Each bind replaces the listener, so a recycled holder reports its current item.
            binding.root.setOnClickListener {
                onColorSelect.invoke(item.item)
            }
        }

    }
}
