/*
 * Button that draws its text in the Roboto Regular font read from the app's assets; all three
 * constructors finish by calling init once the superclass has applied the XML attributes.
 */
package com.fenradex.ui.customview.buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class RegularFontButton extends Button {

	public RegularFontButton(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    init(attrs);
	}

	public RegularFontButton(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    init(attrs);
	}

	public RegularFontButton(Context context) {
	    super(context);
	    init(null);
	}

	/**
	 * Runs after super, so this font replaces any typeface given through XML or a style, and each
	 * instance loads the font from assets anew.
	 */
	private void init(AttributeSet attrs) {
	    Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
	            "Roboto-Regular.ttf");
	    if (tf != null) {
	        setTypeface(tf);
	    }
	}
}
