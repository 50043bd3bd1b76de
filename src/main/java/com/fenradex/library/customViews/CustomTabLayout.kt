/*
 * Keeps tab label fonts in step with selection. A listener added at construction puts the semibold
 * font on the selected tab and the medium one on the tab it leaves. addTab gives each new tab the
 * font for its state. Both paths go through applyTypeface, which sets the font on every TextView
 * directly inside the tab's view.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R
import com.google.android.material.tabs.TabLayout

/**
 * The app's TabLayout: the selected tab's label is semibold and the others medium. Subclasses add
 * their own selection behaviour by overriding initTabSelectionListener, which the constructors
 * call once.
 */
open class CustomTabLayout : TabLayout {
    /**
     * Loaded on first use; if the font comes back null, applyTypeface leaves the labels alone.
     */
    private val selectedTypeface: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.inter_semibold) }
    private val unselectedTypeface: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.inter_medium) }

    constructor(context: Context) : super(context) {
        initTabSelectionListener(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTabSelectionListener(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTabSelectionListener(attrs)
    }

    /**
     * Called from the constructors, so an override runs before the subclass's own fields are
     * initialised, and one that skips super loses the font switching.
     */
    open fun initTabSelectionListener(attrs: AttributeSet?) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { applyTypeface(it, selectedTypeface) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { applyTypeface(it, unselectedTypeface) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Every addTab overload ends here, so a new tab gets the font of its state at once.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        applyTypeface(tab, if (tab.isSelected) selectedTypeface else unselectedTypeface)
    }

    private fun applyTypeface(tab: TabLayout.Tab, typeface: Typeface?) {
        typeface ?: return
        val tabView = tab.view
        // Only direct children are checked, so a label nested deeper in a custom tab view keeps
        // its font.
        for (index in 0 until tabView.childCount) {
            (tabView.getChildAt(index) as? TextView)?.typeface = typeface
        }
    }
}
