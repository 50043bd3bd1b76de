/*
 * AppCompat TextView that uses Roboto-Regular.ttf from the app assets, applied by init at the end
 * of every constructor.
 */
package com.fenradex.ertugrul.library.fontView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewRobotoRegular extends androidx.appcompat.widget.AppCompatTextView {

    public TextViewRobotoRegular(Context context) {
        super(context);
        init(null);
    }

    public TextViewRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public TextViewRobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    /**
     * Since this follows the superclass constructor, the asset font overrides any XML typeface; a
     * null result from createFromAsset keeps the inherited typeface.
     */
    private void init(AttributeSet set) {
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto-Regular.ttf");
        if (myTypeface != null) {
            setTypeface(myTypeface);
        }

    }

}
