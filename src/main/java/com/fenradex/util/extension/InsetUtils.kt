/*
 * Registers a window-insets listener on a view and passes the selected inset sizes to a callback
 * each time insets are dispatched. The padding variant uses that callback to pad the view.
 */
package com.fenradex.util.extension

import android.view.View
import androidx.core.view.ViewCompat

fun View.applyInsets(
    vararg type: InsetType = arrayOf(InsetType.ALL),
    block: View.(top: Int, left: Int, right: Int, bottom: Int) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val flags = type.fold(0) { acc, insetType -> acc or insetType.flag }
        val insets = windowInsets.getInsets(flags)

        block(this, insets.top, insets.left, insets.right, insets.bottom)
        // The insets are returned unchanged rather than consumed.
        windowInsets
    }
}

fun View.applyInsetsAsPadding(vararg type: InsetType = arrayOf(InsetType.ALL)) {
    applyInsets(*type) { top, left, right, bottom ->
        setPadding(left, top, right, bottom)
    }
}
