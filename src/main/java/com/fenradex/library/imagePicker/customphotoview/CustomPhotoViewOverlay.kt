/*
 * Draws a half-transparent black mask over the whole view with a clear circle in its center, edged
 * by a thin light-gray ring, and records the square that encloses that circle. The mask is built
 * once, lazily, on the first onDraw, from the view's width and height at that moment, and is then
 * reused. getBounds returns the square at once if it has been set, or else stores the callback
 * until the mask is built.
 */
package com.fenradex.library.imagePicker.customphotoview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.fenradex.util.extension.dp
class CustomPhotoViewOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), HasImageBounds {

    /**
     * Set only inside circleWindowFrame, so reading it before the first draw throws.
     */
    override lateinit var bounds: Rect
    private var boundsCallback: ((Rect) -> Unit)? = null
    private val frameBitmap: Bitmap by lazy {
        circleWindowFrame()
    }

    private fun circleWindowFrame(): Bitmap {
        val width = width
        val height = height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        paint.color = Color.BLACK
        paint.alpha = 127 // 50% de opacidade

        canvas.drawRect(rectF, paint)

        paint.color = Color.TRANSPARENT
        // Drawing with SRC_OUT and a transparent paint clears the pixels under the circle, which
        // cuts the hole in the mask.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

        val centerX = width / 2f
        val centerY = height / 2f
        // For example, a 1080x1920 view gives radius 540 at (540, 960), so bounds become (0, 420,
        // 1080, 1500).
        val radius = minOf(width, height) / 2f

        canvas.drawCircle(centerX, centerY, radius, paint)

        val bounds = Rect()
        bounds.left = (centerX - radius).toInt()
        bounds.top = (centerY - radius).toInt()
        bounds.right = (centerX + radius).toInt()
        bounds.bottom = (centerY + radius).toInt()

        this.bounds = bounds
        boundsCallback?.invoke(this.bounds)

        paint.color = 0xFFD1D1D1.toInt()
        paint.strokeWidth = 1.dp().toFloat()
        paint.style = Paint.Style.STROKE
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)

        // The stroke is centered on the path, so shrinking the radius by half its width keeps the
        // whole ring inside the hole.
        canvas.drawCircle(centerX, centerY, radius - (paint.strokeWidth / 2), paint)

        return output
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(frameBitmap, 0f, 0f, null)
    }

    fun getBounds(callback: (Rect) -> Unit) {
        if (this::bounds.isInitialized) {
            callback.invoke(this.bounds)
        } else {
            // Only one pending callback is kept, so a later call replaces an earlier one.
            this.boundsCallback = callback
        }
    }
}
