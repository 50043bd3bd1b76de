/*
 * Feeds a RecyclerView of search suggestions made of three row kinds: section headers, text rows
 * for suggestion, history and popular entries, and rows that host a nested chip list.
 * getItemViewType maps each sealed item to a view-type code. onCreateViewHolder inflates the
 * binding for that code, and onBindViewHolder passes the item to the holder through bindAny. Text
 * rows bold the words of their query and report taps through onProductClick, while onChipClick is
 * handed to the nested chip adapter. DiffCallback decides which rows of a newly submitted list
 * count as existing rows.
 */
package com.fenradex.model.exploreRemake.search.suggestion.product

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenradex.databinding.ExploreRemakeSearchSuggestionChipMasterItemBinding
import com.fenradex.databinding.ExploreRemakeSuggestionProductResultHeaderItemBinding
import com.fenradex.databinding.ExploreRemakeSuggestionProductResultItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeSuggestionProductResultAdapter(
    private val onChipClick: (ExploreRemakeSuggestionProductResponseModel) -> Unit,
    private val onProductClick: (ExploreRemakeSuggestionProductResultItem.Item) -> Unit
) :
    ListAdapter<ExploreRemakeSuggestionProductResultItem, BindableViewHolder<out ExploreRemakeSuggestionProductResultItem>>(
        DiffCallback()
    ) {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them. Any code not
     * listed there makes onCreateViewHolder throw.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM_HISTORY = 1
        const val ITEM_POPULAR = 2
        const val ITEM_SUGGESTION = 3
        const val CHIP_SUGGESTION = 4
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ExploreRemakeSuggestionProductResultItem.Header -> ViewTypes.HEADER
            is ExploreRemakeSuggestionProductResultItem.Item -> {
                // The three item types get separate codes even though onCreateViewHolder builds
                // the same ItemViewHolder for all of them, so RecyclerView recycles each type only
                // into rows of its own type.
                when(item.type) {
                    ExploreRemakeSuggestionProductResultItem.ItemType.SUGGESTION -> ViewTypes.ITEM_SUGGESTION
                    ExploreRemakeSuggestionProductResultItem.ItemType.HISTORY -> ViewTypes.ITEM_HISTORY
                    ExploreRemakeSuggestionProductResultItem.ItemType.POPULAR -> ViewTypes.ITEM_POPULAR
                }
            }

            is ExploreRemakeSuggestionProductResultItem.ChipItem -> ViewTypes.CHIP_SUGGESTION
        }
    }

    //ViewHolders
    inner class HeaderViewHolder(
        private val binding: ExploreRemakeSuggestionProductResultHeaderItemBinding
    ) : BindableViewHolder<ExploreRemakeSuggestionProductResultItem.Header>(binding.root) {
        override fun bind(item: ExploreRemakeSuggestionProductResultItem.Header) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(
        private val binding: ExploreRemakeSuggestionProductResultItemBinding
    ) : BindableViewHolder<ExploreRemakeSuggestionProductResultItem.Item>(binding.root) {
        override fun bind(item: ExploreRemakeSuggestionProductResultItem.Item) {
            binding.item = item
            // Applies the layout's bound values now, before the icon and text below are set by
            // hand.
            binding.executePendingBindings()
            // The icon comes from the item type's enum entry, not from the item's data.
            binding.iconImg.setImageResource(item.type.iconResId)
            val searchText = item.item.searchText
            val query = item.searchQuery
            // An empty query shows the text unstyled. Otherwise the query is split into words,
            // which are matched against the text.
            if(query.isNotEmpty()) {
                val spannableString = SpannableString(searchText)
                // Splitting on a single space leaves empty parts wherever spaces repeat, and the
                // isNotEmpty check below skips them.
                val parts = query.split(" ")

                // Bold every case-insensitive occurrence of each query word
                parts.forEach { part ->
                    if(part.isNotEmpty()) {
                        // Example: for text "Red Shoes" and query "red sh", "red" is found at 0
                        // and bolded over 0..3, and the next search from 3 finds nothing. Then
                        // "sh" is found at 4 and bolded over 4..6.
                        var startIndex = searchText.lowercase().indexOf(part.lowercase(), 0)
                        while (startIndex != -1) {
                            val endIndex = startIndex + part.length
                            // Indexes come from the lowercased text but spans go on the original,
                            // so this bound keeps a span from running past the original text's
                            // end.
                            if(endIndex <= spannableString.length) {
                                val boldSpan = StyleSpan(Typeface.BOLD)
                                spannableString.setSpan(boldSpan,startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            // Resuming at endIndex keeps matches from overlapping and always moves
                            // forward, because part is non-empty.
                            startIndex = searchText.lowercase().indexOf(part.lowercase(), endIndex)
                        }
                    }
                }
                binding.searchResultTV.text = spannableString
            } else {
                binding.searchResultTV.text = searchText
            }
            // The listener is replaced on every bind so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onProductClick.invoke(item)
            }
        }
    }

    inner class ChipItemViewHolder(
        binding: ExploreRemakeSearchSuggestionChipMasterItemBinding
    ) : BindableViewHolder<ExploreRemakeSuggestionProductResultItem.ChipItem>(binding.root) {
        /**
         * The layout manager and chip adapter are created once per holder and attached in init, so
         * bind only swaps the list. The grid lays chips out in two rows that scroll horizontally.
         */
        private val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL)
        private val adapter = ExploreRemakeSearchSuggestionChipAdapter(onChipClick)

        init {
            binding.suggestionChipsRV.layoutManager = layoutManager
            binding.suggestionChipsRV.adapter = adapter
        }

        override fun bind(item: ExploreRemakeSuggestionProductResultItem.ChipItem) {
            adapter.submitList(item.item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ExploreRemakeSuggestionProductResultItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ExploreRemakeSuggestionProductResultHeaderItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            ViewTypes.ITEM_HISTORY, ViewTypes.ITEM_POPULAR, ViewTypes.ITEM_SUGGESTION -> {
                val binding =
                    ExploreRemakeSuggestionProductResultItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                ItemViewHolder(binding)
            }

            ViewTypes.CHIP_SUGGESTION -> {
                val binding =
                    ExploreRemakeSearchSuggestionChipMasterItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                ChipItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreRemakeSuggestionProductResultItem>,
        position: Int
    ) {
        val item = getItem(position)
        // The holder was chosen by getItemViewType from this same item, so the item's kind matches
        // the holder's bind type.
        holder.bindAny(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeSuggestionProductResultItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSuggestionProductResultItem,
            newItem: ExploreRemakeSuggestionProductResultItem
        ): Boolean {
            return when (oldItem) {
                is ExploreRemakeSuggestionProductResultItem.Header -> {
                    // Headers always match each other whatever their title. A changed title is
                    // then caught by areContentsTheSame and rebinds the header in place.
                    newItem is ExploreRemakeSuggestionProductResultItem.Header
                }

                is ExploreRemakeSuggestionProductResultItem.Item -> {
                    // Identity is type plus text, so the same text under history and under popular
                    // counts as two rows. A changed searchQuery keeps the row and only rebinds it.
                    newItem is ExploreRemakeSuggestionProductResultItem.Item
                            && oldItem.type == newItem.type
                            && oldItem.item.searchText == newItem.item.searchText
                }
                is ExploreRemakeSuggestionProductResultItem.ChipItem -> {
                    // Chip rows match only when their whole lists are equal, so any change to the
                    // chips is treated as a removed row plus an inserted one, not an update.
                    newItem is ExploreRemakeSuggestionProductResultItem.ChipItem
                            && oldItem.item == newItem.item
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeSuggestionProductResultItem,
            newItem: ExploreRemakeSuggestionProductResultItem
        ): Boolean {
            // Data-class equality compares every property. For example, a new searchQuery on an
            // Item rebinds the row so its bold spans are redrawn.
            return oldItem == newItem
        }

    }
}
