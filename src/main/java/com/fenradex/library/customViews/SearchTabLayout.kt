/*
 * Tab layout whose TextView custom tabs use the inter semibold font when selected and inter
 * regular otherwise. A listener added after the parent's setup switches fonts as selection
 * changes. setDefaultTabFonts sets all current tabs at once by their selected state, for tabs that
 * have had no selection event.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R
import com.google.android.material.tabs.TabLayout

class SearchTabLayout : CustomTabLayout {
    /**
     * Each font is loaded on first access and cached for all later tab updates.
     */
    private val semiboldTypeface by lazy { ResourcesCompat.getFont(context, R.font.inter_semibold) }
    private val regularTypeface by lazy { ResourcesCompat.getFont(context, R.font.inter_regular) }
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initTabSelectionListener(attrs: AttributeSet?){
        // The parent's listener setup runs before this one is added.
        super.initTabSelectionListener(attrs)

        addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.typeface = semiboldTypeface
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { (tab?.customView as? TextView)?.typeface = regularTypeface }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Covers indexes 0 until tabCount, skipping null tabs and custom views that are not TextViews.
     */
    fun setDefaultTabFonts() { for(index in 0 until tabCount) getTabAt(index)?.let { tab->
        (tab.customView as? TextView)?.typeface = if(tab.isSelected) semiboldTypeface else regularTypeface
    }}
}
