/*
 * Shows a custom Material Snackbar that can sit above an anchor view and carries a cancel button.
 * Builder gathers the anchor, type, title, message and duration, and build() requires a title and
 * message before calling the private constructor. The constructor creates the Snackbar, fills the
 * inflated FenradexSnackbarRemake layout, clears the frame's background and padding, and adds the
 * layout to the frame. A click on the cancel button dismisses the same Snackbar that show()
 * displayed.
 */
package com.fenradex.library.components.snackbar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.fenradex.R
import com.fenradex.databinding.FenradexSnackbarRemakeBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * Like FenradexSnackbar, but with an optional anchor view and a cancel button that dismisses it
 * early.
 */
class FenradexSnackbarRemake private constructor(
    container: View, anchor: View?, type: Type, title: String, message: String, duration: Int
) {

    private val snackbar: Snackbar
    init {
        snackbar = Snackbar.make( container, "", duration ).apply {

            if( anchor != null )
                // With an anchor set, Material places the Snackbar above that view instead of at
                // its usual position.
                setAnchorView( anchor )

                val layout = view as SnackbarLayout
                val binding = FenradexSnackbarRemakeBinding.inflate( LayoutInflater.from(layout.context) )

            binding.titleTV.text = title
            binding.messageTV.text = message

            // Same three types as FenradexSnackbar, but each is mapped to a different icon.
            val icon = when (type) {
                Type.ERROR -> R.drawable.ic_snackbar_error_info
                Type.WARNING -> R.drawable.ic_boost_warning
                Type.SUCCESS -> R.drawable.ic_fenradex_success
            }

            layout.setBackgroundColor( ContextCompat.getColor(layout.context, android.R.color.transparent) )
            layout.setPadding(0, 0, 0, 0)

                binding.iconImg.setImageResource( icon )
                // The listener captures the outer instance, so a click dismisses this Snackbar
                // before its duration runs out.
                binding.cancelBtn.setOnClickListener {
                    dismissSnackbar(this@FenradexSnackbarRemake)
                }
                layout.addView( binding.root )
            }
    }

    /**
     * Dismisses the Snackbar held by the given instance. The only caller passes this instance
     * itself.
     */
    private fun dismissSnackbar( view: FenradexSnackbarRemake )=
        view.snackbar.dismiss()

    fun show() {
        snackbar.show()
    }

    enum class Type( ) {
        ERROR, WARNING, SUCCESS
    }

    class Builder(
        private val container: View,
    ) {

        constructor(activity: Activity) : this (
            activity.findViewById( android.R.id.content )
        )

        /**
         * Null means no anchor. setAnchorView accepts only a non-null view, so an anchor cannot be
         * cleared once set.
         */
        private var anchor: View? = null
        private var type: Type = Type.ERROR
        private var title: String? = null
        private var message: String? = null
        /**
         * Passed straight to Snackbar.make, so it takes the Snackbar.LENGTH_* values or a duration
         * in milliseconds.
         */
        private var duration: Int = Snackbar.LENGTH_LONG

        fun setAnchorView( view: View ): Builder {
            this.anchor = view
            return this
        }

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
         * Throws IllegalArgumentException when title or message is missing. The messages still
         * name FenradexSnackbar.
         */
        fun build(): FenradexSnackbarRemake {
            val finalTitle = title
                ?: throw IllegalArgumentException( "Title must be set for FenradexSnackbar" )

            val finalMessage = message
                ?: throw IllegalArgumentException( "Message must be set for FenradexSnackbar" )

            return FenradexSnackbarRemake( container, anchor, type, finalTitle, finalMessage, duration )
        }
    }
}
