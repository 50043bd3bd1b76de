/*
 * Binds image loading and shape attributes for image views. loadImage takes a URL or URI with an
 * optional placeholder, fallback, crossfade and downsampling, and hands them to load, which builds
 * one Glide request for the view. The downsampling path defers load until after layout. The shape
 * adapter builds a ShapeAppearanceModel, where circular wins over a uniform radius and a uniform
 * radius wins over per-corner radii. The remaining adapters set a background, a resource or a
 * drawable directly.
 */
package com.fenradex.util.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.jvm.JvmStatic

object ImageViewBindingAdapter {

    /**
     * With requireAll = false, binding calls this adapter when any of these attributes is set and
     * passes null for the rest, which is why every parameter is nullable.
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "imageUrl",
            "imageUrl_fallbackImg",
            "imageUrl_placeholder",
            "imageUrl_fade",
            "imageUrl_fadeDuration",
            "imageUrl_downsample",
            "imageUri"
        ],
        requireAll = false
    )
    fun ImageView.loadImage(
        imageUrl: String?,
        fallbackImage: Drawable?,
        placeholder: Drawable?,
        fade: Boolean?,
        fadeDuration: Int?,
        downsample: Boolean?,
        imageUri: Uri?
    ) {
        // Downsampling needs the measured size, so wait for layout
        if (downsample == true) {
            // If a later binding posts again before this runs, both loads target the same view,
            // and Glide keeps only the last request into it.
            post {
                load(
                    imageView = this,
                    placeholder = placeholder,
                    fallback = fallbackImage,
                    imageUrl = imageUrl,
                    imageUri = imageUri,
                    downsample = downsample,
                    fade = fade,
                    fadeDuration = fadeDuration
                )
            }
        } else {
            load(
                imageView = this,
                placeholder = placeholder,
                fallback = fallbackImage,
                imageUrl = imageUrl,
                imageUri = imageUri,
                downsample = downsample,
                fade = fade,
                fadeDuration = fadeDuration
            )
        }
    }

    private fun load(
        imageView: ImageView,
        placeholder: Drawable?,
        fallback: Drawable?,
        imageUrl: String?,
        imageUri: Uri?,
        downsample: Boolean?,
        fade: Boolean?,
        fadeDuration: Int?
    ) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        val requestManager = Glide.with(imageView.context)

        // A non-null imageUrl wins over imageUri. When both are null, Glide gets a null model and
        // shows the fallback drawable.
        var requestBuilder = if (imageUrl != null) {
            requestManager.load(imageUrl)
        } else {
            requestManager.load(imageUri)
        }

        if (downsample == true) {
            // AT_LEAST keeps both decoded sides at or above the view's size, so a 4000x3000 image
            // in a 400x300 view is decoded smaller but never below 400x300. RESOURCE caches that
            // resized result on disk.
            requestBuilder = requestBuilder.apply(
                RequestOptions()
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .override(imageView.width, imageView.height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
        }

        // The fallback drawable serves both for a null model and for a failed load, through
        // fallback and error.
        requestBuilder
            .placeholder(placeholder)
            .fallback(fallback)
            .error(fallback)
            .let {
                if (fade == true) {
                    // With no duration given, Glide's default crossfade duration is used.
                    val options = if (fadeDuration != null) {
                        DrawableTransitionOptions.withCrossFade(fadeDuration)
                    } else {
                        DrawableTransitionOptions.withCrossFade()
                    }
                    it.transition(options)
                } else {
                    it
                }
            }
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("backgroundResource")
    fun setBackgroundResource(view: View, backgroundRes: Int?) {
        // A null resource leaves the current background in place instead of clearing it.
        if (backgroundRes != null) view.setBackgroundResource(backgroundRes)
    }

    @JvmStatic
    @BindingAdapter("drawableResId")
    fun ImageView.setDrawableResId(@DrawableRes drawableResId: Int) {
        setImageResource(drawableResId)
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "shapeAppearance_circular",
            "shapeAppearance_cornersAll",
            "shapeAppearance_cornersTopStart",
            "shapeAppearance_cornersBottomStart",
            "shapeAppearance_cornersTopEnd",
            "shapeAppearance_cornersBottomEnd"
        ],
        requireAll = false
    )
    fun ShapeableImageView.setShapeAppearance(
        circular: Boolean?,
        cornersAll: Float?,
        cornersTopStart: Float?,
        cornersBottomStart: Float?,
        cornersTopEnd: Float?,
        cornersBottomEnd: Float?
    ) {
        // PILL gives fully rounded corners. The early return means no other shape attribute is
        // applied.
        if (circular == true) {
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
            return
        }
        if (cornersAll != null) {
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(cornersAll).build()
            return
        }
        // Each corner left null becomes 0, which is square. For example, only cornersTopStart = 16
        // gives a single rounded top-left corner of 16 px.
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(cornersTopStart ?: 0f)
            .setBottomLeftCornerSize(cornersBottomStart ?: 0f)
            .setTopRightCornerSize(cornersTopEnd ?: 0f)
            .setBottomRightCornerSize(cornersBottomEnd ?: 0f)
            .build()
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun ImageView.setSrc(drawable: Drawable?) {
        // A null drawable clears the image.
        setImageDrawable(drawable)
    }
}
