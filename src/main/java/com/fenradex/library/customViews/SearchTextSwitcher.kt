/*
 * TextSwitcher that cycles placeholder texts on the main thread, fading between them.
 * startTextSwitching shows the first item at once, then posts a runnable that advances one item
 * every two seconds and reposts itself. stopTextSwitching clears every pending post on the
 * handler, and each start calls it first, so only one loop runs. Each view the factory builds is a
 * single-line grey TextView truncated with an ellipsis.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.fenradex.library.logger.FenradexLogger

class SearchTextSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextSwitcher(context, attrs) {

    /**
     * Bound to the main looper, so the runnable's view updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val handlerDelayMillis = 2000L

    init {
        // TextSwitcher için factory ayarı
        setFactory {
            TextView(context).apply {
                textSize = 14f
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.parseColor("#717171"))
                includeFontPadding = false
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                // Shown until startTextSwitching supplies placeholders.
                text = "Ara"
            }
        }

        // Geçiş animasyonları
        val fadeInAlpha = AlphaAnimation(0f, 1f)
        val fadeOutAlpha = AlphaAnimation(1f, 0f)
        fadeInAlpha.duration = 250
        fadeOutAlpha.duration = 250
        // The fade-in waits 250 ms, the length of the fade-out, so the new text appears only after
        // the old one has gone; each swap takes 500 ms.
        fadeInAlpha.startOffset = 250

        val fadeIn = AnimationSet(true)
        val fadeOut = AnimationSet(true)
        fadeIn.addAnimation(fadeInAlpha)
        fadeOut.addAnimation(fadeOutAlpha)
        inAnimation = fadeIn
        outAnimation = fadeOut
    }

    private fun updateText(newText: String) {
        val currentView = currentView
        val textView = currentView as? TextView
        if (currentView != null && textView != null) {
            // Skipped when the visible view already shows newText, so a repeated entry triggers no
            // fade. Nothing happens if no current view exists.
            if (textView.text != newText) {
                setText(newText)
            }
        }
    }

    fun startTextSwitching(placeholders: List<String>) {
        // Cancels any earlier loop so two runnables never advance the same switcher.
        stopTextSwitching()

        // Captured and updated by the runnable, so the position persists between runs. The list
        // must be non-empty, because index 0 is read here outside the runnable's try block.
        var index = 0

        // İlk metni hemen göster
        updateText(placeholders[index])

        // Döngüyü başlat
        val switchRunnable = object : Runnable {
            override fun run() {
                try {
                    // Wraps after the last item: with three placeholders the index runs 1, 2, 0, 1
                    // and so on.
                    index = (index + 1) % placeholders.size
                    updateText(placeholders[index])
                    handler.postDelayed(this, handlerDelayMillis)
                } catch (e: Exception) {
                    // Any failure ends the loop and is passed to FenradexLogger.capture.
                    stopTextSwitching()
                    FenradexLogger.capture(e)
                }
            }
        }

        // The first advance comes two seconds after the first text is shown.
        handler.postDelayed(switchRunnable, handlerDelayMillis)
    }

    fun stopTextSwitching() {
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
