/*
 * TextView that draws its text in the Roboto Light font from the app's assets; all three
 * constructors call init after the superclass has applied the XML attributes.
 */
package com.fenradex.ui.customview.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class LightFontTextView extends TextView {
	
	public LightFontTextView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    init(attrs);
	}

	public LightFontTextView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    init(attrs);
	}

	public LightFontTextView(Context context) {
	    super(context);
	    init(null);
	}

	/**
	 * Runs after super, so this font replaces any typeface given through XML or a style, and each
	 * instance loads the font from assets anew.
	 */
	private void init(AttributeSet attrs) {
	    Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
	            "Roboto-Light.ttf");
	    if (tf != null) {
	        setTypeface(tf);
	    }
	}
}
