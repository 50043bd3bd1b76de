/*
 * Keeps no state beyond its two final fields. Each onFocusChange call reaches
 * _internalCallbackOnFocusChange at once, with the stored id, the layout whose focus changed and
 * the new focus state.
 */
package com.fenradex.generated.callback;

/**
 * Forwards focus changes together with the layout and mSourceId. One Listener can then handle
 * several FenradexInputLayout views by id.
 */
public final class OnLayoutFocusChangeListener implements com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener {
    public final com.fenradex.generated.callback.OnLayoutFocusChangeListener.Listener mListener;
    public final int mSourceId;
    public OnLayoutFocusChangeListener(com.fenradex.generated.callback.OnLayoutFocusChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(com.fenradex.library.components.textInputLayout.FenradexInputLayout v, boolean hasFocus) {
        // hasFocus is passed unchanged, so the Listener hears both gaining focus (true) and losing
        // it (false).
        mListener._internalCallbackOnFocusChange(mSourceId , v, hasFocus);
    }
    public static interface Listener {
        public void _internalCallbackOnFocusChange(int sourceId , com.fenradex.library.components.textInputLayout.FenradexInputLayout v, boolean hasFocus);
    }
}
