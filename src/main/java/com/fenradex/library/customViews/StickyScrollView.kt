package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose descendants tagged "sticky" stay pinned to its top once scrolled past,
 * until the next sticky view pushes them up.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val stickyViews = mutableListOf<View>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        if (childCount > 0) collectStickyViews(getChildAt(0))
        updateStickyViews()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateStickyViews()
    }

    private fun collectStickyViews(view: View) {
        if ((view.tag as? String)?.contains(STICKY_TAG) == true) {
            stickyViews += view
        } else if (view is ViewGroup) {
            for (index in 0 until view.childCount) collectStickyViews(view.getChildAt(index))
        }
    }

    private fun updateStickyViews() {
        val sorted = stickyViews.sortedBy { topInContent(it) }
        sorted.forEachIndexed { index, view ->
            val top = topInContent(view)
            val nextTop = sorted.getOrNull(index + 1)?.let { topInContent(it) }
            var offset = (scrollY - top).coerceAtLeast(0)
            // The next sticky view pushes this one up instead of overlapping it.
            if (nextTop != null) offset = offset.coerceAtMost((nextTop - top - view.height).coerceAtLeast(0))
            view.translationY = offset.toFloat()
            view.translationZ = if (offset > 0) 1f else 0f
        }
    }

    /**
     * The view's top within the scrolled content, ignoring the translation this class applies.
     */
    private fun topInContent(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }

    companion object {
        const val STICKY_TAG = "sticky"
    }
}
