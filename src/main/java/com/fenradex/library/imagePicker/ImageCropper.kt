/*
 * Cropping view that stacks a zoomable PhotoView under a CustomPhotoViewOverlay marking the crop
 * area. setImageUri waits for the overlay's bounds, decodes the image and sets the zoom so the
 * image fills that box. saveCroppedImageAsUri draws the PhotoView as it appears on screen into a
 * bitmap, cuts out the overlay's bounds and writes them as JPEG to the given Uri.
 */
package com.fenradex.library.imagePicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.drawable.toDrawable
import com.fenradex.library.imagePicker.customphotoview.CustomPhotoViewOverlay
import com.fenradex.library.imagePicker.customphotoview.PhotoView
import com.fenradex.util.extension.toBitmap
import java.io.IOException
import java.io.OutputStream
import kotlin.math.ceil
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class ImageCropper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {

    private val photoView: PhotoView
    private val photoViewOverlay: CustomPhotoViewOverlay

    class ImageDecodeException(override val message:String): Exception()

    init {
        setBackgroundColor(Color.BLACK)
        photoView = PhotoView(context)
        photoViewOverlay = CustomPhotoViewOverlay(context)

        photoView.scaleType = ImageView.ScaleType.CENTER
        /**
         * Registers the overlay as a bounds listener of the photo view.
         */
        photoView.addBoundsListener(photoViewOverlay)

        addView(photoView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        /**
         * Added after the photo view, so it is drawn on top of it.
         */
        addView(photoViewOverlay,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * Size limit passed to toBitmap when decoding the picked image.
         */
        const val URI_TO_BITMAP_LIMIT_SIZE = 1500
    }

    /**
     * Returns where the bitmap would sit if scaled down (never up) to fit inside the view and
     * centred. For example, a 2000x1000 bitmap in a 1000x1000 view gives widthRatio 0.5 and an
     * infinite heightRatio, so it scales to 1000x500 with top = 250, giving Rect(0, 250, 1000,
     * 750).
     */
    private fun getBitmapRectCenterInside(bitmap: Bitmap, view: View): Rect {
        var left = 0
        var top = 0
        var bottom = 0
        var right = 0
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val viewWidth = view.width
        val viewHeight = view.height
        val widthRatio = if (viewWidth < imageWidth) viewWidth.toDouble() / imageWidth else Double.POSITIVE_INFINITY
        val heightRatio = if (viewHeight < imageHeight) viewHeight.toDouble() / imageHeight else Double.POSITIVE_INFINITY
        val scaledWidth: Double
        val scaledHeight: Double
        if (widthRatio == Double.POSITIVE_INFINITY && heightRatio == Double.POSITIVE_INFINITY) {
            scaledWidth = imageWidth.toDouble()
            scaledHeight = imageHeight.toDouble()
        } else if (widthRatio <= heightRatio) {
            scaledWidth = viewWidth.toDouble()
            scaledHeight = scaledWidth * imageHeight / imageWidth
        } else {
            scaledHeight = viewHeight.toDouble()
            scaledWidth = scaledHeight * imageWidth / imageHeight
        }
        if (scaledWidth == viewWidth.toDouble()) {
            top = ((viewHeight - scaledHeight) / 2).roundToInt()
        } else if (scaledHeight == viewHeight.toDouble()) {
            left = ((viewWidth - scaledWidth) / 2).roundToInt()
        } else {
            left = ((viewWidth - scaledWidth) / 2).roundToInt()
            top = ((viewHeight - scaledHeight) / 2).roundToInt()
        }
        right = left + ceil(scaledWidth).toInt()
        bottom = top + ceil(scaledHeight).toInt()
        return Rect(left, top, right, bottom)
    }

    /**
     * The snapshot has exactly the view's size, so getBitmapRectCenterInside returns (0, 0, width,
     * height) and both scale factors are 1. The crop is therefore the overlay bounds in view
     * pixels. Bitmap.createBitmap throws if that region falls outside the snapshot.
     */
    private fun getCroppedImage():Bitmap{

        val imageView = getCurrentDisplayedImage()

        val imageViewRect = getBitmapRectCenterInside(imageView, photoView)
        val xStart: Float = imageView.width / imageViewRect.width().toFloat()
        val yStart: Float = imageView.height / imageViewRect.height().toFloat()

        val bounds = photoViewOverlay.bounds

        val x = ((bounds.left - imageViewRect.left) * xStart).toInt()
        val y = ((bounds.top - imageViewRect.top) * yStart).toInt()
        val w = ((bounds.right - bounds.left) * xStart).toInt()
        val h = ((bounds.bottom - bounds.top) * yStart).toInt()

        return Bitmap.createBitmap(imageView,x,y,w,h)
    }

    /**
     * Captures the current zoom and pan, not the source image, so the resolution of the crop is
     * limited by the view size.
     */
    private fun getCurrentDisplayedImage():Bitmap{

        val imageView = Bitmap.createBitmap(photoView.width, photoView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(imageView)
        photoView.draw(canvas)

        return imageView
    }

    /**
     * Returns false only on IOException. If openOutputStream returns null, nothing is written and
     * true is still returned. The stream is closed in finally on every path.
     */
    fun saveCroppedImageAsUri(uri:Uri):Boolean{
         val croppedImage = getCroppedImage()
         var output: OutputStream? = null
         try {

             output = context.contentResolver.openOutputStream(uri)
             if (output != null) {
                 croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, output)
             }
         }catch (e:IOException){
             e.printStackTrace()
             return false
         } finally {
             output?.close()
         }

        return true
    }

    /**
     * All work runs inside the overlay's bounds callback, because the fit scale depends on the
     * crop box size. Only ImageDecodeException reaches onError; any other exception propagates.
     */
    fun setImageUri(uri: Uri,onError:(ImageDecodeException)->Unit){

        photoViewOverlay.getBounds{bounds->

            try {
                val contentResolver = context.contentResolver
                val bmp = uri.toBitmap(contentResolver, URI_TO_BITMAP_LIMIT_SIZE) ?: throw ImageDecodeException("Resim ayrıştırılırken bir hata oluştu. Lütfen farklı bir resim seçmeyi deneyin.")
                val mutableBitmap = bmp.copy(Bitmap.Config.ARGB_8888, bmp.isMutable)
                val drawable = mutableBitmap.toDrawable(resources)

                val imageWidth = drawable.intrinsicWidth
                val imageHeight = drawable.intrinsicHeight

                val width = bounds.width()
                val height = bounds.height()

                // Scales the shorter side to span the box plus one pixel. For example, a 1500x1000
                // image with an 800x800 box gives 801/1000 = 0.801, with zoom levels 0.801, 1.602
                // and 2.403.
                val fitScale = if (imageHeight <= imageWidth) {
                    (height + 1.0f) / imageHeight
                } else {
                    (width + 1.0f) / imageWidth
                }

                photoView.setScaleLevels(fitScale,fitScale * 2,fitScale * 3)
                photoView.setImageDrawable(drawable)
                photoView.setScale(fitScale,false)

            } catch (exc: ImageDecodeException) {
                onError(exc)
            }
        }
    }
}
