/*
 * Drives paged loading of a RecyclerView from its scroll events. Each scroll compares the last
 * visible position with the item count and calls onLoadMore when it is near the end. Three flags,
 * all set by the owner, gate the call: loading while a request runs, no more data after the last
 * page, and error after a failure. reset clears all three for a fresh list.
 */
package com.fenradex.library.customViews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when the last visible row comes within visibleThreshold rows of the end of the
 * list. Nothing is requested while a page is loading, after the last page, or after a failed
 * load, until the owner clears the matching flag or calls reset.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold;

    private boolean isLoading = false;

    public boolean noMoreData = false;

    private boolean loadingError = false;

    public EndlessRecyclerOnScrollListener() {
        // With no argument, loading starts five rows before the end.
        this(5);
    }

    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The layout manager must be a LinearLayoutManager or a subclass, or this cast throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        // This is -1 when nothing is shown, so an empty list with the default threshold still asks
        // for more: 0 <= -1 + 5.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // With 20 items and a threshold of 5, loading starts once position 15 is the last visible
        // one.
        if (!isLoading && !noMoreData && !loadingError && totalItemCount <= lastVisibleItemPosition + visibleThreshold) {
            // This runs on every scroll event that passes the checks, so it repeats until the
            // owner calls setLoading(true).
            onLoadMore();
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * While true, scrolling requests nothing, so a failed page is not retried on every scroll.
     */
    public void setLoadingError(boolean loadingError) {
        this.loadingError = loadingError;
    }

    public void reset() {
        isLoading = false;
        noMoreData = false;
        loadingError = false;
    }
}
