/*
 * A text view that applies the GothamNarrow-Black.ttf font from the app's assets when it is built.
 * Each of the three constructors calls init, so the typeface is loaded whether the view is created
 * in code or inflated from XML.
 */
package com.fenradex.ertugrul.library.fontView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewGothamNarrowBlack : AppCompatTextView {

    /**
     * The context!! assertion throws NullPointerException when a null context is passed, in every
     * constructor.
     */
    constructor(context: Context?) : super(context!!) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The typeface is created from assets anew for every instance and is not shared between
        // views.
        val tf = Typeface.createFromAsset(context.assets, "GothamNarrow-Black.ttf")
        if (tf != null) {
            typeface = tf
        }
    }


}
