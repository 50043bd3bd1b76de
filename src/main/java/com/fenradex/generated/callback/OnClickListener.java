/*
 * Turns each view click into a call on the shared Listener, passing the clicked view along with
 * the mSourceId set when this wrapper was built.
 */
package com.fenradex.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final com.fenradex.generated.callback.OnClickListener.Listener mListener;
    public final int mSourceId;
    public OnClickListener(com.fenradex.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View sourceView) {
        // mListener must not be null, or every click throws a NullPointerException here.
        mListener._internalCallbackOnClick(mSourceId , sourceView);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View sourceView);
    }
}
