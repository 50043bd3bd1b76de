package com.fenradex.util.extension

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * Kendi atasından parentlarını (anasının anası) baz alarak itererker, predicate True döndürdüğünde,
 * o parenti döndürüyor, bulamazsa null döndürüyor.
 */
fun View.findInParents(predicate: (ViewParent) -> Boolean): ViewParent? {
    // Starts at the direct parent, never the view itself. Returns null after the root when nothing
    // matches.
    var curViewParent = this.parent
    while (curViewParent != null && !predicate(curViewParent))
        curViewParent = curViewParent.parent
    return curViewParent
}

/**
 * Bu View'in parentını (ebesini) reified tipindeki bir View'e dönüştürmeyi amaçlıyor.
 * @return Bu View'in parentı reified tipindeki bir View sınıfına dönüştürülebiliyor ise bu method
 * reified tipindeki View'i döndürüyor, değilse null döndürüyor.
 */
inline fun <reified T> View.findParentIsInstance(): T? {
    // Checks only the direct parent, not further ancestors.
    return this.parent as? T?
}

/**
 * Bu view'i, verilen VG türüne koordinatlarını alıyor.
 */
fun View.getCoordinatesInParent(parent: ViewGroup): Rect {
    // The drawing rect is in this view's own coordinates. The parent must be an ancestor, or
    // offsetDescendantRectToMyCoords throws.
    var offsetViewBounds = Rect()
    this.getDrawingRect(offsetViewBounds)
    parent.offsetDescendantRectToMyCoords(this, offsetViewBounds)
    return offsetViewBounds
}
