/*
 * Shows size filter choices as one flat list of headers, size items and an empty row, each with
 * its own layout and view holder. getItemViewType maps each content subtype to a ViewTypes code,
 * and onCreateViewHolder maps that code back to the matching binding and holder, so the two must
 * stay in step. Toggling a size passes the raw SizeItem to onSizeSelectionToggle. The adapter
 * never flips isSelected itself, so the shown state changes only when a new list is submitted and
 * DiffCallback matches it.
 */
package com.fenradex.model.exploreRemake.filter.size

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterSizeEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeFilterSizeHeaderItemBinding
import com.fenradex.databinding.ExploreRemakeFilterSizeItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeFilterSizeContentAdapter(
    private val onSizeSelectionToggle: (ExploreRemakeSearchFiltersResponseModel.SizeItem) -> Unit
): ListAdapter<ExploreRemakeFilterSizeContentItem, BindableViewHolder<out ExploreRemakeFilterSizeContentItem>>
    ( DiffCallback() ){

    class DiffCallback: DiffUtil.ItemCallback<ExploreRemakeFilterSizeContentItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterSizeContentItem,
            newItem: ExploreRemakeFilterSizeContentItem
        ): Boolean {
            // Any two Empty rows match, headers match by displayName and items match by id, and
            // rows of different subtypes never match. The when has no else, so a new subtype will
            // not compile until it is handled here.
            return when (oldItem) {
                is ExploreRemakeFilterSizeContentItem.Empty -> {
                    newItem is ExploreRemakeFilterSizeContentItem.Empty
                }
                is ExploreRemakeFilterSizeContentItem.Header -> {
                    newItem is ExploreRemakeFilterSizeContentItem.Header &&
                            oldItem.item.displayName == newItem.item.displayName
                }
                is ExploreRemakeFilterSizeContentItem.Item -> newItem is ExploreRemakeFilterSizeContentItem.Item &&
                        oldItem.item.id == newItem.item.id
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterSizeContentItem,
            newItem: ExploreRemakeFilterSizeContentItem
        ): Boolean = oldItem == newItem


        // A non-null payload makes changed items rebind in place instead of being swapped
        override fun getChangePayload(
            oldItem: ExploreRemakeFilterSizeContentItem,
            newItem: ExploreRemakeFilterSizeContentItem
        ): Any = false
    }

    data class Callbacks(
        val onSizeSelectionToggle: (ExploreRemakeFilterSizeContentItem.Item, newValue: Boolean) -> Unit
    )

    inner class EmptyViewHolder(
        binding: ExploreRemakeFilterSizeEmptyItemBinding
    ):BindableViewHolder<ExploreRemakeFilterSizeContentItem.Empty>(binding.root){

    }

    inner class HeaderViewHolder(
        private val binding : ExploreRemakeFilterSizeHeaderItemBinding
    ): BindableViewHolder<ExploreRemakeFilterSizeContentItem.Header>(binding.root){
        override fun bind(item: ExploreRemakeFilterSizeContentItem.Header) {
            binding.item = item
            binding.executePendingBindings()
        }

    }

    inner class ItemViewHolder(
        private val binding : ExploreRemakeFilterSizeItemBinding
    ) : BindableViewHolder<ExploreRemakeFilterSizeContentItem.Item>(binding.root){

        /**
         * Calls whose newValue equals the current isSelected are dropped, so only a real change is
         * reported. The lambda takes the item at call time, so one instance serves every rebind of
         * this holder.
         */
        private val callbacks = Callbacks { item, newValue ->
            if(newValue == item.isSelected) return@Callbacks
            onSizeSelectionToggle(item.item)
        }

        override fun bind(item: ExploreRemakeFilterSizeContentItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }

    object ViewTypes{
        const val HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is ExploreRemakeFilterSizeContentItem.Empty -> ViewTypes.EMPTY
            is ExploreRemakeFilterSizeContentItem.Header -> ViewTypes.HEADER
            is ExploreRemakeFilterSizeContentItem.Item -> ViewTypes.ITEM
        }
    }

    /**
     * Size items take one span and every other row takes three. In a three-span grid, a header
     * followed by five sizes lays out as a header row, then a row of three and a row of two.
     */
    fun getSpanSize(position: Int): Int{
        return when(getItem(position)){
            is ExploreRemakeFilterSizeContentItem.Item -> 1
            else -> 3
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ExploreRemakeFilterSizeContentItem> {
        // Any code other than the three in ViewTypes throws; getItemViewType returns only those
        // three for the known subtypes.
        return when(viewType){
            ViewTypes.EMPTY -> {
                ExploreRemakeFilterSizeEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let{ viewBinding ->
                    EmptyViewHolder(viewBinding)
                }
            }
            ViewTypes.HEADER -> {
                ExploreRemakeFilterSizeHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                    .let{ viewBinding ->
                        HeaderViewHolder(viewBinding)
                    }
            }
            ViewTypes.ITEM -> {
                ExploreRemakeFilterSizeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                    .let { viewBinding ->
                        ItemViewHolder(viewBinding)
                    }
            }
            else -> { throw IllegalArgumentException("Invalid view type") }
        }
    }


    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreRemakeFilterSizeContentItem>,
        position: Int
    ) {
        // The holder is typed with an out projection, so its bind cannot take an item directly and
        // bindAny is used instead. This relies on onCreateViewHolder having paired each view type
        // with the holder for that subtype.
        holder.bindAny(getItem(position))
    }

}
