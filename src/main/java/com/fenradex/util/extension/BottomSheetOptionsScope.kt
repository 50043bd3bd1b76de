/*
 * Holds the fragment that every options extension reads its dialog, behavior and views from.
 */
package com.fenradex.util.extension

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetOptionsScope {
    val bottomSheet: BottomSheetDialogFragment
}
