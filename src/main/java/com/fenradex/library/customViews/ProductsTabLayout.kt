/*
 * Tab layout whose TextView custom tabs use the inter semibold font when selected and inter medium
 * otherwise. A listener added on top of the parent's keeps fonts in step with selection changes.
 * setDefaultTabFonts applies the same rule to all current tabs in one pass, which covers tabs that
 * have not yet had a selection change.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R
import com.google.android.material.tabs.TabLayout

class ProductsTabLayout : CustomTabLayout {
    /**
     * Both fonts are resolved from resources on first access and then reused for every tab.
     */
    private val semiboldTypeface by lazy { ResourcesCompat.getFont(context, R.font.inter_semibold) }
    private val mediumTypeface by lazy { ResourcesCompat.getFont(context, R.font.inter_medium) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initTabSelectionListener(attrs: AttributeSet?){
        // Runs the parent's setup first, then adds this font listener alongside it.
        super.initTabSelectionListener(attrs)

        addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.typeface = semiboldTypeface
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { (tab?.customView as? TextView)?.typeface = mediumTypeface }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Walks indexes 0 until tabCount; null tabs and custom views that are not TextViews are
     * skipped.
     */
    fun setDefaultTabFonts() { for(index in 0 until tabCount) getTabAt(index)?.let { tab->
        (tab.customView as? TextView)?.typeface = if(tab.isSelected) semiboldTypeface else mediumTypeface
    }}
}
