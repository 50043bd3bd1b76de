/*
 * Binds a CompoundButton's checked state without the toggle animation. It forwards check changes
 * to a listener only when they come while the button is pressed by the user.
 */
package com.fenradex.util.binding

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CompoundButtonBindingAdapter {
    @JvmStatic
    @BindingAdapter("checkedWithoutAnimation")
    fun CompoundButton.setCheckedWithoutAnimation(checked: Boolean) {
        isChecked = checked
        // Jumping the drawables to their current state skips the transition animation that setting
        // isChecked would otherwise show.
        jumpDrawablesToCurrentState()
    }

    @JvmStatic
    @BindingAdapter("onCheckedChangedFromUser")
    fun CompoundButton.setListeners(listener: CompoundButton.OnCheckedChangeListener) {
        setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                listener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
