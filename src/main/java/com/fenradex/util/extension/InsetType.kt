/*
 * Names WindowInsetsCompat type flags so the inset helpers can choose which system bars or the
 * keyboard to read.
 */
package com.fenradex.util.extension

import androidx.core.view.WindowInsetsCompat

enum class InsetType(val flag: Int) {
    STATUS_BARS(WindowInsetsCompat.Type.statusBars()),
    NAVIGATION_BARS(WindowInsetsCompat.Type.navigationBars()),
    IME(WindowInsetsCompat.Type.ime()),
    /**
     * Combines the three flags with a bitwise or, so one lookup covers all of them.
     */
    ALL(
        WindowInsetsCompat.Type.statusBars() or
                WindowInsetsCompat.Type.navigationBars() or
                WindowInsetsCompat.Type.ime()
    )
}
