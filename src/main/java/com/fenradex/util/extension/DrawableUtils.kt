/*
 * Loads a drawable resource and renders it as a bitmap with a blurred, offset drop shadow behind
 * the image.
 */
package com.fenradex.util.extension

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
    shadowColor: Int,
    size: Int,
    dx: Float,
    dy: Float
): Bitmap {
    // ALPHA_8 keeps only coverage, and the shadow colour is applied later from the paint.
    val mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8)
    val scaleToFit = Matrix()
    val src = RectF(0F, 0F, bm.width.toFloat(), bm.height.toFloat())
    // The target is shrunk by the offset so the shifted copy stays inside the bitmap, e.g. 100x100
    // with dy 1 maps into 100x99, and CENTER scales it to 99x99.
    val dst = RectF(0F, 0F, dstWidth - dx, dstHeight - dy)
    scaleToFit.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
    val dropShadow = Matrix(scaleToFit)
    dropShadow.postTranslate(dx, dy)

    val maskCanvas = Canvas(mask)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskCanvas.drawBitmap(bm, scaleToFit, paint)
    // SRC_OUT keeps the shifted copy only where the unshifted shape left no alpha, so the mask
    // holds just the edge that will peek out.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    maskCanvas.drawBitmap(bm, dropShadow, paint)

    // OUTER blurs only outside the mask's shape, with a radius of size pixels.
    val filter = BlurMaskFilter(size.toFloat(), BlurMaskFilter.Blur.OUTER)
    paint.reset()
    paint.isAntiAlias = true
    paint.color = shadowColor
    paint.maskFilter = filter
    paint.isFilterBitmap = true

    val ret =
        Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
    val retCanvas = Canvas(ret)
    // Drawing an alpha-only bitmap tints it with the paint colour, turning the mask into a
    // coloured shadow.
    retCanvas.drawBitmap(mask, 0f, 0f, paint)
    // The same scaleToFit matrix keeps the image aligned with the unshifted mask, and the null
    // paint draws it unblended on top.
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
): Bitmap {

    // The !! throws if the resource cannot be resolved, and toBitmap uses the drawable's intrinsic
    // size.
    val drawable = AppCompatResources.getDrawable(FenradexApplication.getInstance(), resId)!!
    val bitmap = drawable.toBitmap()

    return addShadow(bitmap, bitmap.width, bitmap.height, shadowColor, elevation, dx, dy)
}
