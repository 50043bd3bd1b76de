package com.fenradex.util.extension

import android.view.View
import android.view.ViewGroup

import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * Sets rootView margin bindable view holder generic carousel item
 *
 * @param absoluteAdapterPosition absolute position the item at.
 * @param rootView root view of the bound item
 * @param currentList full list of the adapter.
 */
@Deprecated("This function will be removed. Extension function is redundant.")
fun <T> BindableViewHolder<ExploreRemakeResponseModel.CarouselItem>.setRootViewMargins(
    absoluteAdapterPosition: Int,
    rootView: View,
    currentList: List<T>
) {
    // Position 0 is tested first, so a one-item list gets the first-item margins. With an empty
    // list, currentList.size - 1 is -1 and matches no position.
    when (absoluteAdapterPosition) {
        // Adjust the margin for the first item
        0 -> {
            // rootView must have MarginLayoutParams; the hard cast throws otherwise.
            with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                leftMargin = 16.dp() // Left margin for the first item
                rightMargin = 4.dp() // Right margin to space out from the next item
                // Assigning the params back requests a layout, so the changed margins take effect.
                rootView.layoutParams = this
            }
        }
        // Adjust the margin for the last item
        currentList.size - 1 -> {
            with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                leftMargin = 4.dp() // Left margin to space out from the previous item
                rightMargin = 16.dp() // Right margin for the last item
                rootView.layoutParams = this
            }
        }
        // General case for items in between
        else -> {
            with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                leftMargin = 4.dp() // General left margin for middle items
                rightMargin = 4.dp() // General right margin for middle items
                rootView.layoutParams = this
            }
        }
    }
}

/**
 * Sets rootView margin bindable view holder content category item
 *
 * @param item - the item
 * @param absoluteAdapterPosition absolute position the item at.
 * @param rootView root view of the bound item
 */
@Deprecated("This function will be removed. Extension function is redundant.")
fun BindableViewHolder<ExploreRemakeContentListItem.CategoryItem>.setRootViewMargins(
    item: ExploreRemakeContentListItem.CategoryItem,
    absoluteAdapterPosition: Int,
    rootView: View
) {
    when (item.item.gridSpan) {
        // Check if the item spans one column
        1 -> {
            // The column comes from position parity alone: even positions get 16 on the left edge,
            // odd ones 16 on the right, with 4 toward the neighbour.
            when (absoluteAdapterPosition % 2) {
                // Even index (left-aligned items)
                0 -> {
                    with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                        leftMargin = 16.dp()
                        rightMargin = 4.dp()
                        rootView.layoutParams = this
                    }
                }
                // Odd index (right-aligned items)
                else -> {
                    with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                        leftMargin = 4.dp()
                        rightMargin = 16.dp()
                        rootView.layoutParams = this
                    }
                }
            }
        }
        // Check if the item spans two columns
        2 -> {
            // Both parities take this branch, so full-width items always get 16 on each side.
            when (absoluteAdapterPosition % 2) {
                // Any index (full-width items)
                else -> {
                    with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                        leftMargin = 16.dp()
                        rightMargin = 16.dp()
                        rootView.layoutParams = this
                    }
                }
            }
        }
        // Default behavior if gridSpan is not set or invalid
        else -> {
            // Default margins (0 for both left and right)
            with(rootView.layoutParams as ViewGroup.MarginLayoutParams) {
                // Explicit zeros overwrite margins set by an earlier call on the same view.
                leftMargin = 0
                rightMargin = 0
                rootView.layoutParams = this
            }
        }
    }
}
