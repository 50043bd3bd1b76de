/*
 * Declares the isRounded flag shared by the font-selecting text views.
 */
package com.fenradex.library.fontView

interface BaseTextView {
    val isRounded: Boolean
}
