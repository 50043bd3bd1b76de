/*
 * Exposes one BottomSheetDialogFragment as the receiver for the sheet option extensions.
 */
package com.fenradex.others.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetOptionsScope {
    val bottomSheet: BottomSheetDialogFragment
}
