/*
 * Shows a Material Snackbar whose default look is covered by an inflated layout with a title, a
 * message and an icon chosen by type. Builder collects the values, checks that title and message
 * are set, and then constructs the instance. Property initializers create the Snackbar with empty
 * text, and init fills the binding and adds it to the Snackbar's layout. Nothing appears until
 * show is called.
 */
package com.fenradex.library.customViews

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenradex.R
import com.fenradex.databinding.FenradexSnackbarBinding
import com.google.android.material.snackbar.Snackbar

class FenradexSnackbar private constructor(
    container: View,
    type: Type,
    title: String,
    message: String,
    duration: Int
) {

    class Builder(private val container: View) {

        private var title: String? = null
        private var message: String? = null
        /**
         * Defaults to ERROR with LENGTH_LONG when setType or setDuration is never called.
         */
        private var type: Type = Type.ERROR
        private var duration: Int = Snackbar.LENGTH_LONG

        /**
         * With an Activity, the snackbar is anchored to that activity's content view.
         */
        constructor(activity: Activity) : this(activity.findViewById<View>(android.R.id.content))

        /**
         * A missing title or message throws IllegalArgumentException here, so the !! unwraps below
         * cannot fail.
         */
        fun build(): FenradexSnackbar {
            if (title == null)
                throw IllegalArgumentException("Title must be set for FenradexSnackbar")
            if (message == null)
                throw IllegalArgumentException("Message must be set for FenradexSnackbar")
            return FenradexSnackbar(container, type, title!!, message!!, duration)
        }

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setType(type: Type) = apply { this.type = type }
        /**
         * The value goes straight to Snackbar.make, so either the Snackbar LENGTH constants or a
         * length in milliseconds works.
         */
        fun setDuration(duration: Int) = apply { this.duration = duration }

        fun show() {
            build().show()
        }
    }

    fun show() {
        snackbar.show()
    }

    enum class Type {
        ERROR, WARNING, SUCCESS
    }

    /**
     * Created with empty text because all visible text comes from the inflated binding.
     */
    private val snackbar: Snackbar = Snackbar.make(container, "", duration)
    private val layout = snackbar.view as Snackbar.SnackbarLayout
    private val binding = FenradexSnackbarBinding.inflate(LayoutInflater.from(layout.context))

    init {
        binding.titleTV.text = title
        binding.messageTV.text = message

        // The when covers all three Type values with no else branch, so adding a Type fails to
        // compile until it is given an icon here.
        val icon = when (type) {
            Type.ERROR -> R.drawable.ic_snackbar_error
            Type.WARNING -> R.drawable.ic_snackbar_warning
            Type.SUCCESS -> R.drawable.ic_snackbar_success
        }

        // A transparent background and zero padding leave only the inflated view's own styling
        // visible.
        layout.setBackgroundColor(
            ContextCompat.getColor(
                layout.context,
                android.R.color.transparent
            )
        )
        layout.setPadding(0, 0, 0, 0)
        binding.iconImg.setImageResource(icon)
        (layout.layoutParams as ViewGroup.MarginLayoutParams).apply { layout.layoutParams = this }

        // Added as the last child of the Snackbar layout, after its built-in content view.
        layout.addView(binding.root)
    }
}
