/*
 * AppCompat TextView that always shows Bezar.ttf from the app assets; each of the three
 * constructors calls init after the superclass constructor.
 */
package com.fenradex.ertugrul.library.fontView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewBezarMedium extends androidx.appcompat.widget.AppCompatTextView {

    public TextViewBezarMedium(Context context) {
        super(context);
        init(null);
    }

    public TextViewBezarMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public TextViewBezarMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    /**
     * Because this runs after super, it overrides any typeface set through XML; every new view
     * calls createFromAsset, and this class keeps no Typeface of its own.
     */
    private void init(AttributeSet set) {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Bezar.ttf");
        if (myTypeface != null) {
            setTypeface(myTypeface);
        }

    }

}
