/*
 * A TabLayout in which each tab sets its own minimum width. On construction, reflection clears
 * TabLayout's scrollable minimum. Before each measure pass, every tab's content description is
 * read as a number and applied to its tab view as a minimum width in pixels.
 */
package com.fenradex.others.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.fenradex.library.customViews.CustomTabLayout
import com.fenradex.util.extension.toFloatOrNullSafely
import com.google.android.material.tabs.TabLayout

class FlexibleTabLayout : CustomTabLayout {
    constructor(context: Context) : super(context) {
        setMinWidth()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setMinWidth()
    }

    // Clears TabLayout's private minimum tab width so tabs can be narrower
    private fun setMinWidth() {
        try {
            // If the field cannot be found or set, the exception is swallowed and TabLayout keeps
            // its own minimum.
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth").apply {
                isAccessible = true
            }
            field.set(this, 0)
        }catch (e : Exception){}
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Assumes the first child is the strip that holds one view per tab, in tab order.
        val tabs = getChildAt(0) as ViewGroup
        val count = tabs.childCount
        if (count != 0) {
            for (i in 0 until count) {
                // Each tab's content description carries its minimum width
                tabs.getChildAt(i).setMinimumWidth(getTabAt(i)?.contentDescription.toString().toFloatOrNullSafely()?.toInt() ?: 0)
            }
        }
        // The minimum widths are set before super.onMeasure so this pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
