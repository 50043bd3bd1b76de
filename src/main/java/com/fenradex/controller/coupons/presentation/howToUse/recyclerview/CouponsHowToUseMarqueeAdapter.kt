/*
 * Serves an effectively endless strip of images by reporting a huge item count and cycling through
 * the supplied drawables. Each row is a plain ImageView with a fixed height and trailing spacing.
 */
package com.fenradex.controller.coupons.presentation.howToUse.recyclerview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class CouponsHowToUseMarqueeAdapter(
    @param:DrawableRes private val images: List<Int>,
    private val imageHeightPx: Int,
    private val spacingPx: Int
) : RecyclerView.Adapter<CouponsHowToUseMarqueeAdapter.ViewHolder>() {

    // Effectively endless list; images repeat in a cycle
    override fun getItemCount(): Int = Int.MAX_VALUE

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context).apply {
            adjustViewBounds = true
            // adjustViewBounds lets the wrapped width follow the drawable scaled to the fixed
            // height. marginEnd adds the gap after each image.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                imageHeightPx
            ).apply { marginEnd = spacingPx }
        }
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position wraps by list size: with 8 images, position 10 shows index 2. The list must
        // not be empty, because the modulo divides by its size.
        holder.imageView.setImageResource(images[position % images.size])
    }
}
