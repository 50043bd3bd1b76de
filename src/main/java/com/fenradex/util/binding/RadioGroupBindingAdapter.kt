/*
 * Binds a RadioGroup's selection to a value held in each button's tag: setValue checks the child
 * whose tag equals the bound value, getValue reads the checked tag back, and setListener's single
 * change listener notifies callers and prompts data binding to call getValue.
 */
package com.fenradex.util.binding

import android.widget.CompoundButton
import android.widget.RadioGroup
import android.view.View
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.fenradex.util.extension.checkedRadioButton
import kotlin.jvm.JvmStatic

/**
 * BindingAdapter Utils for RadioGroup, Works base on 'android:tag' attribute
 *
 */
object RadioGroupBindingAdapter {

    @BindingAdapter("buttonsEnabled")
    @JvmStatic
    fun RadioGroup.setButtonsEnabled(isEnabled: Boolean) {
        // Only direct children are toggled, whatever their type; the group itself keeps its own
        // enabled state.
        children.forEach { it.isEnabled = isEnabled }
    }

    @InverseBindingAdapter(attribute = "checkedButtonTag")
    @JvmStatic
    fun RadioGroup.getValue(): Any? = checkedRadioButton?.tag

    @BindingAdapter("checkedButtonTag")
    @JvmStatic
    fun RadioGroup.setValue(tag: Any?) {
        if (tag == null)
            clearCheck()
        else if (checkedRadioButton?.tag != tag)
            // Skipping an already-checked tag avoids a redundant change event looping back through
            // two-way binding; an unknown tag leaves the selection as it is.
            findViewWithTag<View>(tag)?.let { check(it.id) }
    }

    @JvmStatic
    @BindingAdapter(value = ["onCheckedButtonTagChanged", "onCheckedButtonTagChangedFromUser", "checkedButtonTagAttrChanged"], requireAll = false)
    fun RadioGroup.setListener(
        listener: OnCheckedButtonTagChangeListener?,
        listenerFromUser: OnCheckedButtonTagChangeListener?,
        attrChange: InverseBindingListener?
    ) {

        val changeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->

            val checkedButton = findViewById<CompoundButton?>(checkedId)

            listener?.onChange(checkedButton?.tag)

            // Pressed state filters out checks made in code, such as by setValue, so only
            // touch-driven changes reach this callback.
            if (checkedButton?.isPressed == true) listenerFromUser?.onChange(checkedButton.tag)


            attrChange?.onChange()
        }

        setOnCheckedChangeListener(changeListener)
    }

    interface OnCheckedButtonTagChangeListener {
        fun onChange(tag: Any?)
    }
}
