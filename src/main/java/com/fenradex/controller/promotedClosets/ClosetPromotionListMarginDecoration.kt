/*
 * Adds extra space above the first adapter item and below the last one, and leaves every other
 * item's offsets at zero.
 */
package com.fenradex.controller.promotedClosets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.util.extension.dp

/**
 * Keeps the first closet clear of the toolbar and the last one clear of the screen's bottom edge.
 */
class ClosetPromotionListMarginDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        if (position == 0) outRect.top = 8.dp()
        // With a single item, position 0 is also itemCount - 1, so that one item gets both the 8
        // dp top and the 24 dp bottom.
        if (position == state.itemCount - 1) outRect.bottom = 24.dp()
    }
}
