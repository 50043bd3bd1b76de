/*
 * Shows a category list in which one Header row holds a horizontal nested list of popular
 * categories and Item rows each show one category. Taps in both row kinds go to the
 * onCategoryClick callback passed to the constructor. getItemViewType maps each row to a view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder hands the row to it
 * through bindAny. The header watches its nested list's scrolling and rebinds itself with a
 * gradient flag that is on unless the last popular item is in view.
 */
package com.fenradex.model.exploreRemake.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.ExploreRemakeCategoryListHeaderItemBinding
import com.fenradex.databinding.ExploreRemakeCategoryListItemBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeCategoryListAdapter(private val onCategoryClick: (ExploreRemakeResponseModel.CategoryItem) -> Unit) :
    ListAdapter<ExploreRemakeCategoryListItem, BindableViewHolder<out ExploreRemakeCategoryListItem>>(DiffCallback()) {

    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
    }

    /**
     * Any old Header matches any new Header, so a changed header is rebound in place rather than
     * removed and reinserted. Items match on their category id.
     */
    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeCategoryListItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeCategoryListItem,
            newItem: ExploreRemakeCategoryListItem
        ): Boolean {
            return when {
                oldItem is ExploreRemakeCategoryListItem.Header && newItem is ExploreRemakeCategoryListItem.Header -> true
                oldItem is ExploreRemakeCategoryListItem.Item && newItem is ExploreRemakeCategoryListItem.Item -> oldItem.item.id == newItem.item.id
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeCategoryListItem,
            newItem: ExploreRemakeCategoryListItem
        ): Boolean {
            // Relies on data class equality, so a Header that differs only in
            // shouldGradientVisible counts as changed.
            return oldItem == newItem
        }
    }

    /**
     * The when is exhaustive over the sealed interface, so adding a row subtype will not compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreRemakeCategoryListItem.Header -> ViewTypes.HEADER
            is ExploreRemakeCategoryListItem.Item -> ViewTypes.ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ExploreRemakeCategoryListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than the two ViewTypes constants throws.
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(
                ExploreRemakeCategoryListHeaderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewTypes.ITEM -> ItemViewHolder(
                ExploreRemakeCategoryListItemBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreRemakeCategoryListItem>,
        position: Int
    ) {
        holder.bindAny(getItem(position))
    }

    inner class HeaderViewHolder(private val binding: ExploreRemakeCategoryListHeaderItemBinding) :
        BindableViewHolder<ExploreRemakeCategoryListItem.Header>(binding.root) {

        /**
         * Each header holder creates its own nested adapter once and reuses it across binds.
         */
        private val adapter = ExploreRemakeCategoryPopularListAdapter(onCategoryClick)

        private val layoutManager =
            LinearLayoutManager(
                binding.categoryPopularRV.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        init {
            binding.categoryPopularRV.adapter = adapter
            binding.categoryPopularRV.layoutManager = layoutManager

            binding.categoryPopularRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // With 5 popular items and position 4 visible, this is true and the gradient
                    // is hidden. With an empty list, itemCount - 1 is -1, which equals
                    // NO_POSITION, so it also counts as scrolled to the end.
                    val isScrolledToEnd =
                        layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1

                    binding.item?.let { item ->
                        val shouldGradientVisible = !isScrolledToEnd

                        // Rebinds only when the flag flips, so most scroll callbacks do no binding
                        // work. The copy lives only in the binding; the adapter's list keeps its
                        // old Header.
                        if (item.shouldGradientVisible != shouldGradientVisible) {
                            binding.item = item.copy(shouldGradientVisible = !isScrolledToEnd)
                            binding.executePendingBindings()
                        }
                    }

                }
            })
        }

        /**
         * Rebinding restores the flag from the submitted Header, which defaults to false, until
         * the next scroll event recomputes it.
         */
        override fun bind(item: ExploreRemakeCategoryListItem.Header) {
            binding.item = item
            binding.executePendingBindings()

            adapter.submitList(item.item.items)
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeCategoryListItemBinding) :
        BindableViewHolder<ExploreRemakeCategoryListItem.Item>(binding.root) {

        override fun bind(item: ExploreRemakeCategoryListItem.Item) {
            binding.item = item
            binding.executePendingBindings()

            // The listener is replaced on every bind, so a recycled view reports the category it
            // currently shows.
            binding.root.setOnClickListener {
                onCategoryClick(item.item)
            }
        }

    }

}
