@file:JvmName("TouchDelegateUtils")

package com.fenradex.util.extension

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

// View ismi bir parametre olarak gelirse onu tutmasını sağlıyoruz
fun View.clearTouchableArea(targetView: View = this.parent as? View ?: this) {
    // Posted, so this runs in queue order with the posted delegate setters in this file.
    targetView.post {
        targetView.touchDelegate = null // TouchDelegate'i sıfırlıyoruz
    }
}

// Dokunulabilir alanı artırmak için view ismi bir parametre olarak gelirse onu da dikkate alıyoruz
fun View.fillAllTouchableArea(targetView: View = this.parent as? View ?: this) {
    // Covers all of targetView. The bounds are in targetView's coordinates from 0,0, so the hit
    // rect values are all overwritten.
    targetView.post {
        val bounds = Rect()
        this.getHitRect(bounds)
        bounds.apply {
            left = 0
            right = targetView.width
            top = 0
            bottom = targetView.height
        }
        targetView.touchDelegate = TouchDelegate(bounds, this)
    }
}

// Dokunulabilirlik alanını genişletmek için bir helper fonksiyon, view ismini de parametre olarak alıyoruz
fun View.increaseTouchableArea(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0, targetView: View = this.parent as? View ?: this) {
    // The hit rect is in the parent's coordinates, so the widened area lines up only when
    // targetView is that parent.
    targetView.post {
        val bounds = Rect()
        this.getHitRect(bounds)
        bounds.apply {
            this.left -= left
            this.right += right
            this.top -= top
            this.bottom += bottom
        }
        // A view holds one TouchDelegate, so this replaces any earlier one on targetView.
        targetView.touchDelegate = TouchDelegate(bounds, this)
    }
}
