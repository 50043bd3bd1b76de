/*
 * Shows a push banner at the top of the current activity as a translucent, non-focusable Dialog.
 * The banner slides in, closes on its own after a delay or on an upward swipe, and fires the click
 * callback on a tap. The Builder collects content and callbacks, and show() inflates the layout,
 * configures the window and status-bar insets, then starts the timer. Every close path ends in
 * onDismiss, and dismissDialog clears the dialog and binding. Timers and animations run on the
 * main looper.
 */
package com.fenradex.library.pushNotification

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.fenradex.databinding.InAppNotificationLayoutBinding
import kotlin.math.abs
import kotlin.math.min

/**
 * Uygulama içindeyken push bildirimini gösteren overlay bileşeni.
 * Activity içinde açılan transparan bir Dialog olarak çalışır; status bar
 * insets yönetimi içerir.
 */
class InAppPushNotificationView private constructor(
    private val activity: Activity,
    private val title: String?,
    private val message: String?,
    private val avatarUrl: String?,
    private val imageUrl: String?,
    private val duration: Long,
    private val onClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)?
) {
    /**
     * Non-null only between a successful show() and dismissDialog().
     */
    private var dialog: Dialog? = null
    /**
     * animateAndDismiss treats a null binding as the signal to close without animating.
     */
    private var binding: InAppNotificationLayoutBinding? = null
    /**
     * Bound to the main looper so the auto-dismiss runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * At most one runnable is pending, because scheduling always cancels the previous one first.
     */
    private var dismissRunnable: Runnable? = null

    fun show() {
        // A finishing or destroyed activity cannot host a dialog, so onDismiss fires at once to
        // release whoever waits on it.
        if (activity.isFinishing || activity.isDestroyed) {
            onDismiss?.invoke()
            return
        }

        try {
            // The translucent, title-less theme leaves only the banner layout visible over the
            // activity.
            Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).also { dialog = it }.apply {
                val localBinding =
                    InAppNotificationLayoutBinding.inflate(LayoutInflater.from(activity))
                binding = localBinding

                localBinding.title = title
                localBinding.message = message
                localBinding.time = "\u015eimdi"
                localBinding.avatarUrl = avatarUrl
                localBinding.imageUrl = imageUrl
                // Applies the bound values immediately, so the root has real content when it is
                // measured for the slide-in.
                localBinding.executePendingBindings()

                setContentView(localBinding.root)
                // Back presses and outside touches never close the dialog; only the timer, a swipe
                // or a tap do, and each of those ends in onDismiss.
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                window?.apply {
                    setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    // Arka plan karartmasını kapat
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // Odak almasın; pencere dışındaki dokunuşlar alttaki activity'ye geçsin
                    addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    // Together with NOT_FOCUSABLE, this lets the activity keep input focus and
                    // receive touches outside the banner.
                    addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    // Sistem çubuklarının arka planını pencere çizsin
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                    // Transparent bars let the banner draw under the status bar, and the insets
                    // listener below pads its content down.
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT

                    // Status bar ikon rengini activity'dekiyle aynı tut
                    WindowCompat.getInsetsController(this, decorView).apply {
                        // Copies the activity's light or dark status icon setting so the icons
                        // don't change colour while the banner is up.
                        isAppearanceLightStatusBars =
                            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                                .isAppearanceLightStatusBars
                    }
                }

                // The base padding is captured once so repeated inset passes don't stack: 16px
                // padding plus a 24px bar gives 40 every time, not 64 and then 88.
                val initialTopPadding = localBinding.root.paddingTop
                ViewCompat.setOnApplyWindowInsetsListener(localBinding.root) { v, insets ->
                    val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    v.setPadding(
                        v.paddingLeft,
                        initialTopPadding + statusBarHeight,
                        v.paddingRight,
                        v.paddingBottom
                    )
                    // Insets are returned unchanged so child views still receive them.
                    insets
                }

                setupTouchHandling(localBinding)

                // Starts invisible so the banner doesn't flash in place before the slide-in moves
                // it above the screen.
                localBinding.root.alpha = 0f
                show()

                // Posted so the root has been laid out and its height is known; translationY of
                // -height hides it fully above the top before the 300ms slide down.
                localBinding.root.post {
                    localBinding.root.translationY = -localBinding.root.height.toFloat()
                    localBinding.root.alpha = 1f
                    localBinding.root.animate()
                        .translationY(0f)
                        .setDuration(300)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }

            // The timer starts alongside the slide-in, so the 3000ms default includes the 300ms
            // entrance.
            scheduleAutoDismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any setup failure still calls onDismiss so the caller isn't left waiting.
            onDismiss?.invoke()
        }
    }

    private fun setupTouchHandling(binding: InAppNotificationLayoutBinding) {
        // Captured by the listener and shared across the events of one gesture.
        var startY = 0f
        binding.root.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    // Touching pauses auto-dismiss; it restarts only when the banner snaps back.
                    cancelAutoDismiss()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val delta = event.rawY - startY
                    // min(0, delta) lets the banner follow upward drags only, so a downward drag
                    // leaves it in place.
                    v.translationY = min(0f, delta)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val delta = event.rawY - startY
                    // With height 200, a delta below -50 closes the banner, and a movement under
                    // 10px either way counts as a tap. Anything else, such as -30 or +40, snaps
                    // back and restarts the full timer.
                    when {
                        // Yukarı kaydırarak kapat
                        delta < -v.height * 0.25f -> animateAndDismiss()
                        // Tap → aç
                        abs(delta) < 10f -> {
                            // onClick runs before the exit animation starts, so navigation begins
                            // while the banner is still visible.
                            onClick?.invoke()
                            animateAndDismiss()
                        }
                        // Yarım bıraktı → geri otur
                        else -> {
                            v.animate().translationY(0f).setDuration(200).start()
                            scheduleAutoDismiss()
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun scheduleAutoDismiss() {
        cancelAutoDismiss()
        dismissRunnable = Runnable { animateAndDismiss() }
        handler.postDelayed(dismissRunnable!!, duration)
    }

    private fun cancelAutoDismiss() {
        dismissRunnable?.let { handler.removeCallbacks(it) }
        dismissRunnable = null
    }

    private fun animateAndDismiss() {
        // Cancelling first keeps a pending timer from running this again after a swipe or tap.
        cancelAutoDismiss()
        val root = binding?.root ?: run {
            dismissDialog()
            return
        }
        root.animate()
            .translationY(-root.height.toFloat())
            .alpha(0f)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { dismissDialog() }
            .start()
    }

    private fun dismissDialog() {
        // runCatching ignores dismiss failures, so state clearing and onDismiss still happen.
        runCatching { dialog?.dismiss() }
        dialog = null
        binding = null
        onDismiss?.invoke()
    }

    // --- Builder ---

    class Builder(private val activity: Activity) {
        private var title: String? = null
        private var message: String? = null
        private var avatarUrl: String? = null
        private var imageUrl: String? = null
        private var duration: Long = DEFAULT_DURATION
        private var onClick: (() -> Unit)? = null
        private var onDismiss: (() -> Unit)? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setAvatarUrl(avatarUrl: String?) = apply { this.avatarUrl = avatarUrl }
        fun setImageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        /**
         * Wraps block in a non-null lambda, so onClick is set even when block is null; in that
         * case the wrapper does nothing.
         */
        fun setOnClick(block: (() -> Unit)? = null) = apply { this.onClick = { block?.invoke() } }
        fun setOnDismiss(block: (() -> Unit)?) = apply { this.onDismiss = block }

        fun build(): InAppPushNotificationView =
            InAppPushNotificationView(
                activity = activity,
                title = title,
                message = message,
                avatarUrl = avatarUrl,
                imageUrl = imageUrl,
                duration = duration,
                onClick = onClick,
                onDismiss = onDismiss
            )

        /**
         * Each call builds a new view with its own dialog and timer.
         */
        fun show() = build().show()
    }

    companion object {
        /**
         * Auto-dismiss delay in milliseconds.
         */
        const val DEFAULT_DURATION = 3000L
    }
}
