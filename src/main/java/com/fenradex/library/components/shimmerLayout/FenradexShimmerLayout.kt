/*
 * Shows one drawable under a shimmer that starts on its own and fades between 0.6 and full alpha.
 * The init block wraps an ImageView that keeps the drawable's aspect ratio in a ScrollView that
 * ignores touches. It then reads the drawable and the alignment from XML attributes and adds the
 * ScrollView so it fills this layout. Both the XML attribute and the data-binding "src" attribute
 * reach the image through the imageDrawable setter, which forwards to the inner ImageView.
 */
package com.fenradex.library.components.shimmerLayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.R

/**
 * Maps data binding's "src" attribute to setImageDrawable, the setter generated for imageDrawable.
 */
@BindingMethods(
    BindingMethod(type = FenradexShimmerLayout::class, method = "setImageDrawable", attribute = "src")
)
class FenradexShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    var imageDrawable: Drawable? = null
        set (value) {
            field = value
            imageView.setImageDrawable(value)
        }

    private val imageView: ImageView
    private val alignToTop: Boolean

    init {
        // Create a ScrollView and disable scrolling
        val scrollView = ScrollView(context).apply {
            // Returning true consumes each touch, so the user cannot scroll the view, while a tall
            // image is still clipped to this layout's bounds.
            setOnTouchListener { _, _ ->
                true
            }

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }

        // Create an imageView that keeps the drawable's aspect ratio
        imageView = ImageView(context).apply {
            adjustViewBounds = true
        }

        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(1f)
                .setAutoStart(true)
                .build()
        )

        val style = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FenradexShimmerLayout,
            0,
            0
        )

        try {
            // This goes through the imageDrawable setter, so imageView must already be built
            // above; a missing attribute gives a null drawable.
            imageDrawable = style.getDrawable(R.styleable.FenradexShimmerLayout_gsl_drawable)
            // A value of 0, which is also the default, means top alignment; any other value makes
            // the block below request bottom gravity for the image.
            alignToTop = style.getInt(R.styleable.FenradexShimmerLayout_gsl_alignTop, 0) == 0
        } finally {
            style.recycle()
        }

        val frameLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        if (!alignToTop) {
            frameLayoutParams.gravity = Gravity.BOTTOM
        }

        scrollView.addView(imageView, frameLayoutParams)
        addView(
            scrollView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
