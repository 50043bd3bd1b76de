/*
 * AppCompat TextView that applies ProximaNovaBold.ttf from the app assets once construction
 * finishes, whichever constructor is used.
 */
package com.fenradex.ertugrul.library.fontView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewProximaNovaBold extends androidx.appcompat.widget.AppCompatTextView {

    public TextViewProximaNovaBold(Context context) {
        super(context);
        init(null);
    }

    public TextViewProximaNovaBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public TextViewProximaNovaBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    /**
     * Called last in each constructor, so the asset font wins over any fontFamily or typeface
     * given in the layout; a null Typeface leaves the inherited one in place.
     */
    private void init(AttributeSet set) {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "ProximaNovaBold.ttf");
        if (myTypeface != null) {
            setTypeface(myTypeface);
        }

    }

}
