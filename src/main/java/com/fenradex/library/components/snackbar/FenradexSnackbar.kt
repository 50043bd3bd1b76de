/*
 * Shows a custom-styled Material Snackbar. Builder collects the type, title, message and duration,
 * and build() rejects a missing title or message. The private constructor then creates the
 * Snackbar and restyles it with the inflated FenradexSnackbar layout. The Snackbar is built once
 * in init and only displayed later through show(), so every setting must be made on Builder before
 * build().
 */
package com.fenradex.library.components.snackbar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenradex.R
import com.fenradex.databinding.FenradexSnackbarBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * Wraps a Material Snackbar whose content is replaced by the inflated FenradexSnackbar layout.
 * Instances come only from Builder.
 */
class FenradexSnackbar private constructor(
    container: View, type: Type, title: String, message: String, duration: Int
) {

    private val snackbar: Snackbar
    init {
        // The Snackbar's own message is empty, so all visible text comes from the inflated layout
        // added below.
        snackbar = Snackbar.make( container, "", duration ).apply {

                val layout = view as SnackbarLayout
                // Inflated without a parent, so it joins the Snackbar frame only through the
                // addView call below.
                val binding = FenradexSnackbarBinding.inflate( LayoutInflater.from(layout.context) )

                binding.titleTV.text = title
                binding.messageTV.text = message

            val icon = when (type) {
                Type.ERROR -> R.drawable.ic_snackbar_error
                Type.WARNING -> R.drawable.ic_snackbar_warning
                Type.SUCCESS -> R.drawable.ic_snackbar_success
            }

            // Clearing the frame's background and padding lets the custom layout's own look fill
            // the Snackbar.
            layout.setBackgroundColor( ContextCompat.getColor(layout.context, android.R.color.transparent) )
            layout.setPadding(0, 0, 0, 0)

                binding.iconImg.setImageResource( icon )
                ( layout.layoutParams as ViewGroup.MarginLayoutParams ).let {
                    // Assigning the params back to the same view requests a new layout pass.
                    layout.layoutParams = it
                }
                layout.addView( binding.root )
            }
    }

    fun show() {
        snackbar.show()
    }

    enum class Type( ) {
        ERROR, WARNING, SUCCESS
    }

    class Builder(
        private val container: View,
    ) {

        /**
         * Uses the activity's content root as the container that Snackbar.make starts from.
         */
        constructor(activity: Activity) : this (
            activity.findViewById( android.R.id.content )
        )

        private var type: Type = Type.ERROR
        private var title: String? = null
        private var message: String? = null
        private var duration: Int = Snackbar.LENGTH_LONG

        fun setType( type: Type ): Builder {
            this.type = type
            return this
        }

        fun setTitle( title: String ): Builder {
            this.title = title
            return this
        }

        fun setMessage( message: String ): Builder {
            this.message = message
            return this
        }

        fun setDuration( duration: Int ): Builder {
            this.duration = duration
            return this
        }

        fun show() {
            build().show()
        }

        /**
         * Setters may be called in any order, and the last call wins. Only title and message have
         * no default.
         */
        fun build(): FenradexSnackbar {
            val finalTitle = title
                ?: throw IllegalArgumentException( "Title must be set for FenradexSnackbar" )

            val finalMessage = message
                ?: throw IllegalArgumentException( "Message must be set for FenradexSnackbar" )

            return FenradexSnackbar( container, type, finalTitle, finalMessage, duration )
        }
    }
}
