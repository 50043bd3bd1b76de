/*
 * Gives the group's checked RadioButton, or null when the found view is not a RadioButton.
 */
package com.fenradex.util.extension

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

val RadioGroup.checkedRadioButton: RadioButton?
    get() = findViewById<View>(checkedRadioButtonId) as? RadioButton
