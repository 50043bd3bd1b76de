/*
 * Lets a screen react to the back key while this field's keyboard is showing, through one listener
 * set with setOnEditTextImeBackListener. onKeyPreIme sees the key before the input method does,
 * calls the listener when the key is released, and then hands the event to the base class.
 */
package com.fenradex.library.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports the back key pressed while the keyboard is up, so the screen can
 * clear the focus or restore what the keyboard covered.
 */
public class BackPressListenableEditText extends AppCompatEditText {

    public interface EditTextImeBackListener {
        void onImeBack();
    }

    /**
     * Only one listener is held at a time; setting null stops the reports.
     */
    private EditTextImeBackListener onImeBackListener;

    public BackPressListenableEditText(Context context) {
        super(context);
    }

    public BackPressListenableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressListenableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        this.onImeBackListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reported once, on key up; the keyboard still closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onImeBackListener != null) {
            onImeBackListener.onImeBack();
        }
        // Returns the base result rather than true, so the event is not consumed here.
        return super.onKeyPreIme(keyCode, event);
    }
}
