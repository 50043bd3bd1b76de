/*
 * A TabLayout subclass that lets each tab choose its own minimum width. At construction it clears
 * TabLayout's private scrollable minimum by reflection. Then, on every measure pass, it reads a
 * number from each tab's content description and sets it as that tab view's minimum width before
 * the normal measurement runs.
 */
package com.fenradex.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout

class FlexibleTabLayout : CustomTabLayoutProximaSemiBold {

    constructor(context: Context) : super(context) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initMinWidth()
    }

    private fun initMinWidth() {
        try {
            // The field is looked up by name; if it is missing, the exception is only printed and
            // TabLayout's own minimum stays.
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(this, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each tab's minimum width is read from its content description
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val tabsCount = slidingTabStrip.childCount
        if (tabsCount != 0) {
            for (position in 0 until tabsCount) {
                val tab = getTabAt(position)
                // A null description becomes the text "null", which does not parse, so that tab
                // gets width 0.
                val contentDescription: String? = tab?.contentDescription.toString()
                // For example, "120.5" parses to 120.5f and truncates to 120.
                val tabWidth: Int = contentDescription?.toFloatOrNull()?.toInt() ?: 0
                // This assumes the strip's children are in the same order as the tab positions.
                slidingTabStrip.getChildAt(position).minimumWidth = tabWidth
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
