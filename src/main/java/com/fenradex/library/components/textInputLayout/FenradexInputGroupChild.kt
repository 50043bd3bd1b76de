/*
 * Defines the contract an input view implements to join a FenradexInputGroup. Through it the group
 * assigns a shape flag, subscribes to error, enabled and focus changes, pushes elevation and
 * enabled state back, and asks the child to refresh its visual state from InputFlags. InputShape
 * holds the bit flags used for shapes.
 */
package com.fenradex.library.components.textInputLayout

import unnamed.getCurrentStateColor
import unnamed.getCurrentStateList

interface FenradexInputGroupChild {
    val error: CharSequence?
    val inputFlags: InputFlags
    /**
     * SOURCE retention, so the annotation is only seen by source tooling and is absent at runtime.
     */
    @InputShapeType
    var inputShape: Int



    fun addInputShape(shape: Int)

    fun setOnChildFocusChangeListener(listener: OnInputGroupChildFocusChangeListener)

    fun setOnChildEnabledChangeListener(listener: OnInputGroupChildEnabledChangeListener)

    fun setOnChildErrorChangeListener(listener: OnInputGroupChildErrorChangeListener)

    fun setElevation(elevation: Float)

    fun setEnabled(enabled: Boolean)

    /**
     * Each flag defaults to the current inputFlags value, so callers pass only the flags they
     * change.
     */
    fun updateState(
        enabled: Boolean = inputFlags.enabled,
        focused: Boolean = inputFlags.focused,
        error: Boolean = inputFlags.error,
        focusedElse: Boolean = inputFlags.focusedElse,
        forceUpdate: Boolean = false
    )

    /**
     * The default implementation delegates to the imported getCurrentStateColor extension.
     */
    fun findCurrentState(): InputState {
        return getCurrentStateColor()
    }

    fun findCurrentStateList(): InputStateList {
        return getCurrentStateList()
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE)
    annotation class InputShapeType

    /**
     * Mutable holder of a child's current state flags; focusedElse marks that another child in the
     * group holds focus.
     */
    data class InputFlags(var enabled: Boolean = true, var focused: Boolean = false, var error: Boolean = false, var focusedElse: Boolean = false)

    object InputShape {
        const val SINGLE = 0
        const val START = 1 shl 0
        const val END = 1 shl 1
        const val TOP = 1 shl 2
        const val BOTTOM = 1 shl 3

        /**
         * True when every bit of what is set in target. Example: TOP or START is 5, so hasShape(5,
         * TOP) is true and hasShape(5, END) is false. With SINGLE, which is 0, it is true for any
         * target.
         */
        fun hasShape(target: Int, what: Int): Boolean {
            return (target and what) == what
        }
    }

    interface OnInputGroupChildEnabledChangeListener {
        fun onEnabledChange(v: FenradexInputGroupChild, enabled: Boolean)
    }

    interface OnInputGroupChildErrorChangeListener {
        fun onErrorChange(v: FenradexInputGroupChild, error: CharSequence?)
    }

    interface OnInputGroupChildFocusChangeListener {
        fun onFocusChange(v: FenradexInputGroupChild, hasFocus: Boolean)
    }
}
