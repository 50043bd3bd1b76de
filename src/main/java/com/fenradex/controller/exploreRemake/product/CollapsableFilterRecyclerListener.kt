/*
 * Hands the activity's filter text view to the inherited horizontal recycler listener as the view
 * to collapse, for the list passed in.
 */
package com.fenradex.controller.exploreRemake.product

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.library.customViews.CollapsableHorizontalRecyclerListener

class CollapsableFilterRecyclerListener(private val activity: ExploreRemakeProductActivity, rv: RecyclerView): CollapsableHorizontalRecyclerListener(rv) {
    /**
     * The view is read from the activity's binding each time this is called, not captured at
     * construction.
     */
    override fun getViewToCollapse(): View = activity.binding.filterTV
}
