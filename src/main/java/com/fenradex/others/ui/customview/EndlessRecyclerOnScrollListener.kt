/*
 * Calls onLoadMore when the last visible item comes within visibleThreshold items of the list end.
 * The isLoading and isNoMoreData flags block further calls until reset clears them.
 */
package com.fenradex.others.ui.customview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val visibleThreshold: Int = 5) : RecyclerView.OnScrollListener() {
    var isLoading = false
    var isNoMoreData = false

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Works only with a LinearLayoutManager or a subclass of it.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // With 20 items, the last visible at 15 and a threshold of 5, the check 20 <= 20 passes.
        // This runs on every scroll step, so onLoadMore should set isLoading to avoid repeat
        // calls.
        if (!isLoading && !isNoMoreData && totalItemCount <= lastVisibleItemPosition + visibleThreshold) {
            onLoadMore()
        }
    }

    fun reset() {
        isLoading = false
        isNoMoreData = false
    }
}
