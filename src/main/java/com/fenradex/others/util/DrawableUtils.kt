/*
 * Turns a drawable resource into a bitmap of the same size with a blurred drop shadow behind it:
 * drawableWithShadow rasterizes the drawable, and addShadow builds an alpha mask of the offset
 * shape, blurs it in the shadow color and paints the image on top.
 */
package com.fenradex.others.util

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.fenradex.FenradexApplication

private fun addShadow(
    bm: Bitmap,
    dstWidth: Int,
    dstHeight: Int,
    color: Int,
    size: Int,
    dx: Float,
    dy: Float
): Bitmap {
    val mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8)

    // Scales the image, centered, into the destination shrunk by dx and dy so that the shifted
    // copy still fits; for example, a 100x100 bitmap with dx=0 and dy=1 is scaled by 0.99.
    val scaleToFit = Matrix().apply {
        setRectToRect(
            /* src = */  RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()),
            /* dst = */  RectF(0f, 0f, dstWidth - dx, dstHeight - dy),
            /* stf = */  Matrix.ScaleToFit.CENTER
        )
    }

    val dropShadow = Matrix(scaleToFit).apply {
        postTranslate(dx, dy)
    }

    val maskCanvas = Canvas(mask).apply {
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        drawBitmap(bm, scaleToFit, maskPaint)

        maskPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }

        // SRC_OUT keeps only the pixels of the shifted copy that the first draw left empty, so the
        // mask holds just the exposed shadow edge.
        drawBitmap(bm, dropShadow, maskPaint)
    }

    // OUTER draws only the blur outside the mask shape, using elevation as the radius.
    val blur = BlurMaskFilter(size.toFloat(), BlurMaskFilter.Blur.OUTER)
    val ret = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
    val retCanvas = Canvas(ret)
    val paint = Paint().apply {
        isAntiAlias = true
        this.color = color
        maskFilter = blur
        isFilterBitmap = true
    }
    retCanvas.drawBitmap(mask, 0f, 0f, paint)
    retCanvas.drawBitmap(bm, scaleToFit, null)
    mask.recycle()
    return ret
}

fun drawableWithShadow(
    @DrawableRes resId: Int,
    shadowColor: Int = Color.BLACK,
    elevation: Int = 5,
    dx: Float = 0f,
    dy: Float = 1f
) = AppCompatResources.getDrawable(FenradexApplication.getInstance(), resId)!!.toBitmap().let {
    addShadow(
        bm = it,
        dstWidth = it.width,
        dstHeight = it.height,
        color = shadowColor,
        size = elevation,
        dx = dx,
        dy = dy
    )
}
