/*
 * Shows a modal dialog from an inflated layout, with a message, an optional title, an accept
 * button and an optional cancel button. The Builder gathers texts and callbacks and passes them to
 * the private constructor. Its init block sizes and styles the window and wires the views, and
 * each button dismisses the dialog before running its callback. A message is required at build
 * time, and show prints a BadTokenException instead of letting it propagate.
 */
package com.fenradex.library.components.alert

import android.annotation.SuppressLint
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

@SuppressLint("InflateParams")
class FenradexAlert private constructor(
        cntx: Context,
        title: String?,
        message: String,
        acceptBtnTitle: String,
        onAccept: () -> Unit,
        cancelBtnTitle: String?,
        onCancel: () -> Unit
){

    private val alertView  = LayoutInflater.from(cntx).inflate(R.layout.ios_style_dialog, null)

    private val acceptBtn = alertView.findViewById<TextView>(R.id.accept)
    private val cancelBtn = alertView.findViewById<TextView>(R.id.cancel)
    private val cancelHolder = alertView.findViewById<View>(R.id.cancelHolder)

    private val titleTV = alertView.findViewById<TextView>(R.id.title)
    private val messageTV = alertView.findViewById<TextView>(R.id.message)

    private val acceptBtnTitle = acceptBtnTitle
    private val message = message
    private val onAccept = onAccept
    private val title = title
    private val cancelButtonTitle = cancelBtnTitle
    private val onCancel = onCancel

    private  val alert = AlertDialog.Builder(cntx)
            .setView(alertView)
            .create()

    init {
        // Only touch-outside is disabled; the back key can still cancel the dialog without running
        // onCancel.
        alert.setCanceledOnTouchOutside(false)
        // The window exists once create() has run. A transparent background leaves only the
        // inflated layout's own background visible.
        val win = alert.window!!
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win.setDimAmount(0.15F)
        val visibleFrame = Rect()
        win.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        // For a 1080 px wide visible frame the width becomes 734 px, and the height keeps the
        // current attribute value.
        val lp = win.attributes
        // Dialog takes 68% of the visible display width
        win.setLayout((visibleFrame.width() * .68f).toInt(), lp.height)
        // The title view is made visible only when a title was given.
        title?.let {
            titleTV.text = it
            titleTV.visibility = View.VISIBLE
        }

        messageTV.text = message

        acceptBtn.text = acceptBtnTitle
        acceptBtn.setOnClickListener {
            alert.dismiss()
            onAccept()
        }

        // The cancel holder and its listener are set up only with a cancel title, so otherwise
        // onCancel can never run.
        cancelBtnTitle?.let {
            cancelBtn.text = it
            cancelHolder.visibility = View.VISIBLE
            cancelBtn.setOnClickListener { handleCancelClick(this) }
        }

    }

    private fun handleCancelClick(instance: FenradexAlert) {
        instance.alert.dismiss()
        instance.onCancel()
    }

    fun dismiss() { alert.dismiss()}
    fun show() {
        try {
            alert.show()
        }catch (e : WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        /**
         * Accept label used when setAcceptButton is never called.
         */
        private var acceptButtonTitle: String = "Tamam"
        private var cancelButtonTitle: String? = null
        private var onAccept : () -> Unit = {}
        private var onCancel : () -> Unit = {}

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Java callers also get an overload without a callback, which then does nothing.
         */
        @JvmOverloads
        fun setAcceptButton(title: String, callback : () -> Unit = {}): Builder {
            this.acceptButtonTitle = title
            this.onAccept = callback
            return this
        }

        @JvmOverloads
        fun setCancelButton(title: String, callback : () -> Unit = {}): Builder {
            this.cancelButtonTitle = title
            this.onCancel = callback
            return this
        }

        /**
         * Throws a NullPointerException if setMessage was never called.
         */
        fun build(): FenradexAlert {
            return FenradexAlert(context, title, message!!, acceptButtonTitle, onAccept, cancelButtonTitle, onCancel)
        }

        /**
         * Returns the shown alert so the caller can dismiss it later.
         */
        fun show(): FenradexAlert {
            val alert = build()
            alert.show()
            return alert
        }

    }

}
