/*
 * Gets the clipboard service and, if the system returns one, replaces the current primary clip
 * with the text; otherwise it returns without copying.
 */
package com.fenradex.util.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the clipboard as plain text; label is the clip's description shown by the system.
 */
fun Context.copyToClipboard(label: String = "", text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}
