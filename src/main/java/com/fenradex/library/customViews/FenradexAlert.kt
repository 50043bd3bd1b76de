/*
 * Shows a modal dialog built from a custom inflated layout, with an optional title, a required
 * message, an accept button and an optional cancel button. Builder collects the texts and
 * callbacks, and build passes them to the private constructor. The constructor's property
 * initializers inflate the layout and look up its views, and the init block then creates the
 * AlertDialog and wires those views. Each button dismisses the dialog before it runs its callback.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenradex.R

/**
 * Creates a stock AlertDialog, but with custom layout
 */

class FenradexAlert private constructor(
    context: Context,
    private val title: String?,
    private val message: String,
    private val acceptButtonTitle: String,
    private val onAccept: () -> Unit,
    private val cancelButtonTitle: String?,
    private val onCancel: () -> Unit
) {

    // ---------------------------------------------------
    // Builder
    // ---------------------------------------------------

    class Builder(private val context: Context) {

        /**
         * Stays null unless setTitle is called, and in that case init leaves the title view
         * untouched.
         */
        private var title: String? = null
        /**
         * Must be set through setMessage before build or show, because build unwraps it with !!
         * and throws NullPointerException while it is still null.
         */
        private var message: String? = null
        /**
         * Used as the accept label when setAcceptButton is never called, since the accept button
         * is always wired.
         */
        private var acceptButtonTitle = "Tamam"
        private var onAccept: () -> Unit = {}
        /**
         * While this stays null, init does not make the cancel row visible and sets no click
         * listener on it.
         */
        private var cancelButtonTitle: String? = null
        private var onCancel: () -> Unit = {}

        fun build() = FenradexAlert(
            context = context,
            title = title,
            message = message!!,
            acceptButtonTitle = acceptButtonTitle,
            onAccept = onAccept,
            cancelButtonTitle = cancelButtonTitle,
            onCancel = onCancel
        )

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        @JvmOverloads
        fun setAcceptButton(title: String, callback: () -> Unit = {}): Builder {
            this.acceptButtonTitle = title
            this.onAccept = callback
            return this
        }

        @JvmOverloads
        fun setCancelButton(title: String, callback: () -> Unit = {}): Builder {
            this.cancelButtonTitle = title
            this.onCancel = callback
            return this
        }

        /**
         * Each call builds a new instance, so calling show twice on one Builder shows two separate
         * dialogs.
         */
        fun show(): FenradexAlert {
            val gAlert = build()
            gAlert.show()
            return gAlert
        }
    }

    fun dismiss() {
        this.alert.dismiss()
    }

    fun show() {
        // The window manager throws BadTokenException when the window token is no longer valid,
        // and this catch prints it and swallows it so the caller does not crash.
        try {
            this.alert.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    // ---------------------------------------------------
    // Private
    // ---------------------------------------------------

    private val alertView: View =
        LayoutInflater.from(context).inflate(R.layout.ios_style_dialog, null)
    private val alert: AlertDialog
    private val acceptBtn: TextView = alertView.findViewById(R.id.accept)
    private val cancelBtn: TextView = alertView.findViewById(R.id.cancel)
    private val cancelHolder: View = alertView.findViewById(R.id.cancelHolder)

    private val titleTV: TextView = alertView.findViewById(R.id.title)
    private val messageTV: TextView = alertView.findViewById(R.id.message)

    init {
        alert = AlertDialog.Builder(context).setView(alertView).create()
        // Touches outside the dialog do not close it, and onCancel runs only from the cancel
        // button, not from other ways of closing the dialog.
        alert.setCanceledOnTouchOutside(false)
        val window = alert.window!!
        // A transparent window background lets only the custom layout's own background show, and a
        // 0.15 dim keeps the content behind mostly visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0.15f)
        val displayRectangle = Rect()
        window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
        // The width is 68% of the visible display frame, truncated to an int, so a 1080 px frame
        // gives 734 px, while the height keeps the window's current attribute.
        window.setLayout(
            (displayRectangle.width() * 0.68f).toInt(),
            window.attributes.height
        )

        // Views setup
        if (title != null) {
            titleTV.text = title
            titleTV.visibility = View.VISIBLE
        }
        messageTV.text = message
        acceptBtn.text = acceptButtonTitle
        acceptBtn.setOnClickListener {
            alert.dismiss()
            onAccept()
        }
        if (cancelButtonTitle != null) {
            cancelBtn.text = cancelButtonTitle
            cancelHolder.visibility = View.VISIBLE
            cancelBtn.setOnClickListener {
                alert.dismiss()
                onCancel()
            }
        }
    }
}
