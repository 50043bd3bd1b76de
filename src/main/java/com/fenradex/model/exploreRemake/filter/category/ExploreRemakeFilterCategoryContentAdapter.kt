/*
 * Shows one page of subcategory rows, choosing a checkbox row or an empty placeholder by the
 * sealed type of each list entry. Lists are diffed with DiffCallback: rows are matched by
 * SubCatItem id and compared by data-class equality, so a change in isSelected rebinds the row.
 * ItemViewHolder gives its data binding the row and a Callbacks object, then builds the label text
 * itself. When the layout reports a checked state that differs from the row's isSelected, the
 * SubCatItem goes to the constructor callback. The adapter never changes selection itself, so new
 * selection states arrive only through a newly submitted list.
 */
package com.fenradex.model.exploreRemake.filter.category

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.ExploreRemakeFilterCategoryEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeFilterCategoryItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SubCatItem
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeFilterCategoryContentAdapter(private val onCategorySelectionToggle: (SubCatItem) -> Unit) : ListAdapter<ExploreRemakeFilterCategoryContentItem, BindableViewHolder<out ExploreRemakeFilterCategoryContentItem>>(DiffCallback()) {

    /**
     * These view-type codes are returned by getItemViewType and dispatched on in
     * onCreateViewHolder, so the two must stay in step.
     */
    object ViewTypes {
        const val ITEM = 0
        const val EMPTY = 1
    }

    /**
     * The when covers every case of the sealed interface, so a new subtype will not compile here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is ExploreRemakeFilterCategoryContentItem.Empty -> ViewTypes.EMPTY
            is ExploreRemakeFilterCategoryContentItem.Item -> ViewTypes.ITEM
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeFilterCategoryContentItem>, position: Int) {
        holder.bindAny(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeFilterCategoryContentItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any code other than ITEM or EMPTY falls to the else branch and throws
        // IllegalArgumentException.
        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = ExploreRemakeFilterCategoryItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewTypes.EMPTY -> {
                val binding = ExploreRemakeFilterCategoryEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeFilterCategoryItemBinding) : BindableViewHolder<ExploreRemakeFilterCategoryContentItem.Item>(binding.root) {
        init {
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeFilterCategoryContentItem.Item) {
            // The fields are set before executePendingBindings, so the layout's expressions run at
            // once with this row and not on a later frame.
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
            // This runs after executePendingBindings, so this styled label replaces any text the
            // binding wrote to displayNameTV. For displayName "Shoes" and displayCount 12 the text
            // is "Shoes (12)", and both spans cover indices 6 to 10, the "(12)" part. The builder
            // is then copied into an immutable SpannedString.
            binding.displayNameTV.text = SpannableStringBuilder().apply {
                append(item.item.displayName)
                append(" ")
                val color = Color.parseColor("#717171")
                // The count suffix is drawn smaller and in grey
                val colorStart = length
                val sizeStart = length
                append("(${item.item.displayCount})")
                // The size is 12dp because the second argument is true. INCLUSIVE_EXCLUSIVE lets
                // the span grow over text inserted at its start but not at its end.
                setSpan(AbsoluteSizeSpan(12, true), sizeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color), colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        }

        /**
         * Only a change against item.isSelected is forwarded, so a report that matches the current
         * state, such as isSelected true with isChecked true, sends nothing. The receiver gets
         * only the SubCatItem, not the new checked value.
         */
        private val callbacks =  Callbacks { categoryItem, isChecked ->
            if(categoryItem.isSelected != isChecked){
                onCategorySelectionToggle(categoryItem.item)
            }
        }
    }

    inner class EmptyViewHolder(binding: ExploreRemakeFilterCategoryEmptyItemBinding) : BindableViewHolder<ExploreRemakeFilterCategoryContentItem.Empty>(binding.root)

    /**
     * Carries the toggle lambda into the layout binding. The lambda receives the row and the
     * checked state the layout reports.
     */
    data class Callbacks(val onCategorySelectionToggle: (ExploreRemakeFilterCategoryContentItem.Item, Boolean) -> Unit)

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterCategoryContentItem>() {
        override fun areItemsTheSame(oldItem: ExploreRemakeFilterCategoryContentItem, newItem: ExploreRemakeFilterCategoryContentItem): Boolean {
            return when (oldItem) {
                is ExploreRemakeFilterCategoryContentItem.Empty -> newItem is ExploreRemakeFilterCategoryContentItem.Empty
                is ExploreRemakeFilterCategoryContentItem.Item -> {
                    // Two rows count as the same only when their ids match, so a new isSelected or
                    // count on the same id is treated as a content change and not as a remove plus
                    // an insert.
                    newItem is ExploreRemakeFilterCategoryContentItem.Item
                            && oldItem.item.id == newItem.item.id
                }
            }
        }

        /**
         * Any non-null payload marks the change as partial, so RecyclerView can rebind the
         * existing holder instead of swapping in a fresh one. The value itself is never read,
         * because only the two-argument onBindViewHolder is overridden.
         */
        override fun getChangePayload(oldItem: ExploreRemakeFilterCategoryContentItem, newItem: ExploreRemakeFilterCategoryContentItem): Any {
            return false
        }

        override fun areContentsTheSame(oldItem: ExploreRemakeFilterCategoryContentItem, newItem: ExploreRemakeFilterCategoryContentItem): Boolean {
            return oldItem == newItem
        }

    }
}
