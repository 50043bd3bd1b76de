/*
 * AppCompat EditText that replaces its typeface with ProximaNovaRegular.ttf from the app assets,
 * whether it is created in code or inflated from XML.
 */
package com.fenradex.ertugrul.library.fontView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextProximaNovaRegular extends androidx.appcompat.widget.AppCompatEditText {

    public EditTextProximaNovaRegular(Context context) {
        super(context);
        init(null);
    }

    public EditTextProximaNovaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public EditTextProximaNovaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    /**
     * Runs after the superclass constructor, so the asset font replaces any typeface applied from
     * XML attributes or styles; setTypeface is skipped only if createFromAsset returns null.
     */
    private void init(AttributeSet set) {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNovaRegular.ttf");
        if (myTypeface != null) {
            setTypeface(myTypeface);
        }

    }

}
