/*
 * Shows user search rows, a horizontal strip of popular entries and an empty placeholder in one
 * RecyclerView. getItemViewType maps each sealed row, and for user rows its history or suggestion
 * type, to a view type. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * passes the row to that holder through bindAny. Clicks go to the three constructor callbacks, and
 * the nested popular adapter gets the celebrity callback. DiffCallback lets ListAdapter diff each
 * submitted list.
 */
package com.fenradex.model.exploreRemake.search.suggestion.user

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.databinding.ExploreRemakeSuggestionUserEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeSuggestionUserPopularMasterItemBinding
import com.fenradex.databinding.ExploreRemakeSuggestionUserResultItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeSuggestionUserResultAdapter(
    private val onUserClick: (item: ExploreRemakeSuggestionUserResultItem.Item) -> Unit,
    private val onCelebrityClick: (item: ExploreRemakeSuggestionUserListResponseModel.Item) -> Unit,
    private val onSeeAllCelebritiesClick: () -> Unit,
) : ListAdapter<ExploreRemakeSuggestionUserResultItem, BindableViewHolder<out ExploreRemakeSuggestionUserResultItem>>(DiffCallback()) {

    /**
     * HISTORY and SUGGESTION differ only as ids; onCreateViewHolder gives both the same holder and
     * layout.
     */
    object ViewTypes {
        const val ITEM_HISTORY = 0
        const val ITEM_SUGGESTION = 1
        const val POPULAR = 2
        const val EMPTY = 3
    }

    /**
     * No else branch is needed because the interface is sealed and ItemType has two values, so a
     * new subtype or enum value must get a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ExploreRemakeSuggestionUserResultItem.Empty -> ViewTypes.EMPTY
        is ExploreRemakeSuggestionUserResultItem.Item -> when (item.type) {
            ExploreRemakeSuggestionUserResultItem.ItemType.HISTORY    -> ViewTypes.ITEM_HISTORY
            ExploreRemakeSuggestionUserResultItem.ItemType.SUGGESTION -> ViewTypes.ITEM_SUGGESTION
        }

        is ExploreRemakeSuggestionUserResultItem.Popular -> ViewTypes.POPULAR
    }

    /**
     * getItemViewType and onCreateViewHolder must agree, so the holder made for a position matches
     * the subtype of the row passed to it here.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeSuggestionUserResultItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeSuggestionUserResultItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // A viewType other than the four ids throws IllegalArgumentException.
        return when (viewType) {
            ViewTypes.ITEM_HISTORY,
            ViewTypes.ITEM_SUGGESTION,
                ->
                ItemViewHolder(
                    ExploreRemakeSuggestionUserResultItemBinding.inflate(layoutInflater, parent, false)
                )

            ViewTypes.POPULAR                                                        ->
                PopularViewHolder(
                    ExploreRemakeSuggestionUserPopularMasterItemBinding.inflate(layoutInflater, parent, false)
                )

            ViewTypes.EMPTY                                                          ->
                EmptyViewHolder(
                    ExploreRemakeSuggestionUserEmptyItemBinding.inflate(layoutInflater, parent, false)
                )

            else                                                                     -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeSuggestionUserResultItemBinding) :
        BindableViewHolder<ExploreRemakeSuggestionUserResultItem.Item>(binding.root) {

        override fun bind(item: ExploreRemakeSuggestionUserResultItem.Item) {
            binding.item = item
            binding.executePendingBindings()

            // The listener is set again on every bind, so a recycled holder reports the row it now
            // shows.
            binding.root.setOnClickListener {
                onUserClick(item)
            }
        }
    }

    inner class PopularViewHolder(private val binding: ExploreRemakeSuggestionUserPopularMasterItemBinding) :
        BindableViewHolder<ExploreRemakeSuggestionUserResultItem.Popular>(binding.root) {
        /**
         * Each PopularViewHolder creates its nested adapter and layout manager once and keeps them
         * across binds.
         */
        private val adapter = ExploreRemakeSearchUserPopularListAdapter(onCelebrityClick)
        private val layoutManager = LinearLayoutManager(binding.searchPopularRV.context, RecyclerView.HORIZONTAL, false)


        /**
         * They are attached in init, not in bind, so a rebind only submits a new list to the
         * nested adapter.
         */
        init {
            binding.searchPopularRV.adapter = adapter
            binding.searchPopularRV.layoutManager = layoutManager
        }

        override fun bind(item: ExploreRemakeSuggestionUserResultItem.Popular) {
            binding.title = item.title
            binding.executePendingBindings()
            adapter.submitList(item.items)

            binding.seeAllBtn.setOnClickListener {
                onSeeAllCelebritiesClick()
            }

        }
    }

    /**
     * This holder has no bind override and only shows the inflated placeholder layout.
     */
    inner class EmptyViewHolder(binding: ExploreRemakeSuggestionUserEmptyItemBinding) :
        BindableViewHolder<ExploreRemakeSuggestionUserResultItem.Empty>(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeSuggestionUserResultItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSuggestionUserResultItem,
            newItem: ExploreRemakeSuggestionUserResultItem,
        ): Boolean = when (oldItem) {
            is ExploreRemakeSuggestionUserResultItem.Item  -> {
                // type is not compared. A user who moves from suggestion to history with the same
                // uid counts as the same row, and areContentsTheSame then reports a change.
                newItem is ExploreRemakeSuggestionUserResultItem.Item && oldItem.item.uid == newItem.item.uid
            }

            is ExploreRemakeSuggestionUserResultItem.Popular -> {
                // Any two Popular rows count as the same row, so a new title or list shows up as a
                // content change.
                newItem is ExploreRemakeSuggestionUserResultItem.Popular
            }

            is ExploreRemakeSuggestionUserResultItem.Empty -> {
                newItem is ExploreRemakeSuggestionUserResultItem.Empty
            }
        }

        /**
         * This relies on data class equality. Item compares type and the wrapped user, Popular
         * compares title and list, and Empty is a single object.
         */
        override fun areContentsTheSame(
            oldItem: ExploreRemakeSuggestionUserResultItem,
            newItem: ExploreRemakeSuggestionUserResultItem,
        ): Boolean = oldItem == newItem
    }
}
