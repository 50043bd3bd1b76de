/*
 * Holds an optional background drawable for an input; instances compare by value.
 */
package com.fenradex.library.components.textInputLayout

import androidx.annotation.DrawableRes

@JvmInline
value class InputState(
    @DrawableRes val backgroundRes: Int? = null
)
