/*
 * Shows a category-picker list that mixes four row kinds: a block of recommended categories, plain
 * category rows, search-result rows and an empty-state row. getItemViewType maps each item's
 * subtype to a constant in ViewTypes, and onCreateViewHolder maps that constant back to the
 * matching inflated binding and holder. Clicks are sent to the four constructor lambdas, either
 * through a Callbacks object stored on the row's binding or, for the empty row, through a direct
 * click listener. DiffCallback lets submitted lists be diffed so only changed rows rebind.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem
import com.fenradex.databinding.NewProductRemakeCategoryEmptyItemBinding
import com.fenradex.databinding.NewProductRemakeCategoryItemBinding
import com.fenradex.databinding.NewProductRemakeCategoryRecommendedMasterItemBinding
import com.fenradex.databinding.NewProductRemakeCategorySearchResultItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.clearTouchableArea
import com.fenradex.util.extension.fillAllTouchableArea

/**
 * Each lambda handles one kind of row; the recommended lambda is passed on to the nested
 * recommendation adapter rather than used here.
 */
class NewProductRemakeCategoryAdapter(
    private val onCategorySelect: (ProductFormDataItem.CategoryItem) -> Unit,
    private val onSearchResultSelect: (NewProductRemakeSearchSubCatsResponse.SubCatItem) -> Unit,
    private val onCategoryRecommendedSelect: (ProductFormDataItem.CategoryItem) -> Unit,
    private val onSuggestCategoryClick: () -> Unit
) : ListAdapter<NewProductRemakeCategoryItem, BindableViewHolder<out NewProductRemakeCategoryItem>>(DiffCallback()) {

    /**
     * getItemViewType and onCreateViewHolder must use the same constants, or rows would inflate
     * with the wrong binding or reach the exception branch.
     */
    object ViewTypes {
        const val RECOMMEND_CONTAINER = 0
        const val ITEM = 1
        const val SEARCH_RESULT = 2
        const val EMPTY = 3
    }

    inner class ItemViewHolder(
        private val binding: NewProductRemakeCategoryItemBinding
    ) :BindableViewHolder<NewProductRemakeCategoryItem.Item>(binding.root) {

        /**
         * Plain category rows never raise search-result selections, so that slot is a no-op.
         */
        private val callbacks = Callbacks(
            onCategorySelect = { onCategorySelect.invoke(it) },
            onSearchResultSelect = { }
        )

        override fun bind(item: NewProductRemakeCategoryItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()

            // Holders are recycled, so both branches are needed; without the else, a non-leaf row
            // could keep the touch area set up for a leaf row shown there earlier.
            if (item.item.isLeaf()) {
                binding.radioBtn.fillAllTouchableArea()
            } else {
                binding.radioBtn.clearTouchableArea()
            }
        }
    }

    inner class RecommendContainerViewHolder(
        private val binding: NewProductRemakeCategoryRecommendedMasterItemBinding
    ) : BindableViewHolder<NewProductRemakeCategoryItem.RecommendedContainer>(binding.root) {

        /**
         * The nested adapter and layout manager are built once per holder and reused across binds,
         * so a rebind only submits a new list.
         */
        private val adapter = NewProductRemakeCategoryRecommendListAdapter(
            onCategoryRecommendedSelect
        )
        private val layoutManager = LinearLayoutManager(binding.categoryRecommendedRV.context)

        init {
            binding.categoryRecommendedRV.adapter = adapter
            binding.categoryRecommendedRV.layoutManager = layoutManager
        }


        override fun bind(item: NewProductRemakeCategoryItem.RecommendedContainer) {
            binding.item = item
            binding.executePendingBindings()
            // Submitting to the nested ListAdapter diffs against the list this holder showed last,
            // including a list from a different container it displayed before being recycled.
            adapter.submitList(item.items)
        }
    }

    inner class EmptyViewHolder(
        private val binding: NewProductRemakeCategoryEmptyItemBinding,
    ) : BindableViewHolder<NewProductRemakeCategoryItem.Empty>(binding.root) {

        override fun bind(item: NewProductRemakeCategoryItem.Empty) {
            binding.item = item
            binding.executePendingBindings()
            // The listener is set again on every bind, replacing the previous one rather than
            // adding another.
            binding.suggestCategoryBtn.setOnClickListener { onSuggestCategoryClick() }
        }
    }

    inner class SearchResultViewHolder(
        private val binding: NewProductRemakeCategorySearchResultItemBinding
    ) : BindableViewHolder<NewProductRemakeCategoryItem.SearchResult>(binding.root) {

        /**
         * Search-result rows only raise search-result selections, so the category slot is a no-op.
         */
        private val callbacks = Callbacks(
            onCategorySelect = { },
            onSearchResultSelect = { onSearchResultSelect.invoke(it) }
        )

        init {
            // Every search-result row gets the same touch setup, so it runs once when the holder
            // is created instead of on each bind.
            binding.radioBtn.fillAllTouchableArea()
        }

        override fun bind(item: NewProductRemakeCategoryItem.SearchResult) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()

            // The arrow drawable is fetched again on each bind, and that one instance is used for
            // every separator in the row.
            val catIcon = AppCompatResources
                .getDrawable(binding.root.context, R.drawable.ic_breadcrumb_arrow)!!

            // ImageSpan sizes itself from the drawable's bounds, so without this the arrow would
            // have zero size and not show.
            catIcon.setBounds(
                0,
                0,
                catIcon.intrinsicWidth,
                catIcon.intrinsicHeight
            )

            // Breadcrumbs are joined with an arrow icon between each entry
            binding.subTitleTV.text = SpannedString(SpannableStringBuilder().apply {
                // For breadcrumbs ["A", "B", "C"], the text becomes A, arrow, B, arrow, C. A
                // single entry gets no arrow, and an empty list leaves the subtitle empty.
                item.item.breadcrumbs.forEachIndexed { i, breadcrumb ->
                    if (i != 0) {
                        // The space is only a placeholder character for the ImageSpan, which draws
                        // the arrow over it.
                        append(" ", ImageSpan(catIcon, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    append(breadcrumb)
                }
            })
        }
    }


    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it must cover every subtype of the item type; a new subtype
        // also needs a constant here and a branch in onCreateViewHolder.
        return when(getItem(position)) {
            is NewProductRemakeCategoryItem.RecommendedContainer -> ViewTypes.RECOMMEND_CONTAINER
            is NewProductRemakeCategoryItem.Item -> ViewTypes.ITEM
            is NewProductRemakeCategoryItem.SearchResult -> ViewTypes.SEARCH_RESULT
            is NewProductRemakeCategoryItem.Empty -> ViewTypes.EMPTY
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out NewProductRemakeCategoryItem>,
        position: Int
    ) {
        bindAny(holder, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NewProductRemakeCategoryItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Only values from ViewTypes are expected; any other viewType throws.
        return when(viewType) {
            ViewTypes.RECOMMEND_CONTAINER -> {
                val binding = NewProductRemakeCategoryRecommendedMasterItemBinding.inflate(inflater, parent, false)
                RecommendContainerViewHolder(binding)
            }

            ViewTypes.ITEM -> {
                val binding = NewProductRemakeCategoryItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.SEARCH_RESULT -> {
                val binding = NewProductRemakeCategorySearchResultItemBinding.inflate(inflater, parent, false)
                SearchResultViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = NewProductRemakeCategoryEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * areItemsTheSame decides whether two entries are the same row; areContentsTheSame then
     * decides whether that row must rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: NewProductRemakeCategoryItem,
            newItem: NewProductRemakeCategoryItem
        ): Boolean {
            // Containers count as the same row only when their item lists are equal, so any change
            // to the recommended list makes it a new row instead of a content change. Any two
            // Empty items match each other, while Item and SearchResult rows match by id.
            return when (oldItem) {
                is NewProductRemakeCategoryItem.RecommendedContainer -> newItem is NewProductRemakeCategoryItem.RecommendedContainer && oldItem.items == newItem.items
                is NewProductRemakeCategoryItem.Item -> newItem is NewProductRemakeCategoryItem.Item && oldItem.item.id == newItem.item.id
                is NewProductRemakeCategoryItem.SearchResult -> newItem is NewProductRemakeCategoryItem.SearchResult && oldItem.item.id == newItem.item.id
                is NewProductRemakeCategoryItem.Empty -> newItem is NewProductRemakeCategoryItem.Empty
            }
        }

        /**
         * This comparison relies on the items' equals, so rows with the same id but a changed
         * field are rebound.
         */
        override fun areContentsTheSame(
            oldItem: NewProductRemakeCategoryItem,
            newItem: NewProductRemakeCategoryItem
        ): Boolean = oldItem == newItem

    }

    /**
     * Bundles both selection handlers so one object can be set on a row's layout binding; each
     * holder fills in only the handler it uses.
     */
    data class Callbacks(
        val onCategorySelect: (ProductFormDataItem.CategoryItem) -> Unit,
        val onSearchResultSelect: (NewProductRemakeSearchSubCatsResponse.SubCatItem) -> Unit
    )
}
