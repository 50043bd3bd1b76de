/*
 * Connects the promoted-closet list's scrolling to paging: whenever the base endless-scroll
 * listener decides more rows are needed, the host activity's view model fetches the next batch.
 */
package com.fenradex.controller.promotedClosets

import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener

class ClosetPromotionListEndlessScrollListener(private val activity: ClosetPromotionListActivity) : EndlessRecyclerOnScrollListener(4) {
    /**
     * Each time the base listener triggers loading, the next page of promoted closets is requested
     * from the view model.
     */
    override fun onLoadMore() {
        activity.viewModel.fetchClosets()
    }
}
