/*
 * Turns a radio group's tag-change event into a call on the shared Listener, adding the mSourceId
 * fixed at construction so one Listener can tell which group changed.
 */
package com.fenradex.generated.callback;

public final class OnCheckedButtonTagChangeListener implements com.fenradex.util.binding.RadioGroupBindingAdapter.OnCheckedButtonTagChangeListener {
    public final com.fenradex.generated.callback.OnCheckedButtonTagChangeListener.Listener mListener;
    public final int mSourceId;
    public OnCheckedButtonTagChangeListener(com.fenradex.generated.callback.OnCheckedButtonTagChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onChange(java.lang.Object change) {
        // The change object is passed on untouched, including null.
        mListener._internalCallbackOnChange(mSourceId , change);
    }
    public static interface Listener {
        public void _internalCallbackOnChange(int sourceId , java.lang.Object change);
    }
}
