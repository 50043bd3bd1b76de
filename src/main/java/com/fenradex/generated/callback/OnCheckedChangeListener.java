/*
 * Forwards each checked-state change of a CompoundButton to the shared Listener, together with the
 * mSourceId given at construction, the button and its new state.
 */
package com.fenradex.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final com.fenradex.generated.callback.OnCheckedChangeListener.Listener mListener;
    /**
     * Wrappers that share one Listener need different ids, since the id is how that Listener tells
     * their buttons apart.
     */
    public final int mSourceId;
    public OnCheckedChangeListener(com.fenradex.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton sourceView, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , sourceView, isChecked);
    }
    public static interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton sourceView, boolean isChecked);
    }
}
