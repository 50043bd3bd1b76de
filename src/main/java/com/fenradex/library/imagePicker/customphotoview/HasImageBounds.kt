/*
 * Requires implementers to expose a Rect through a read-only bounds property.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.graphics.Rect

interface HasImageBounds {
    val bounds: Rect
}
