/*
 * Forwards each swipe-to-refresh request of a SwipeRefreshLayout to the shared Listener, tagged
 * with the mSourceId set at construction.
 */
package com.fenradex.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final com.fenradex.generated.callback.OnRefreshListener.Listener mListener;
    public final int mSourceId;
    public OnRefreshListener(com.fenradex.generated.callback.OnRefreshListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        // The refresh event carries no arguments, so the id is the only data the Listener gets.
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public static interface Listener {
        public void _internalCallbackOnRefresh(int sourceId );
    }
}
