/*
 * Shows a drawable inside a ScrollView that cannot be scrolled, wrapped in an alpha shimmer that
 * starts on its own, so the image appears to pulse. The drawable and its top or bottom alignment
 * are read once from XML attributes in init, and the drawable can be replaced later through
 * imageDrawable.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.R

/**
 * Bir görseli tekrarlı bir şekilde çalışan shimmer efektiyle gösteren layout
 */
class FenradexShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {

    /**
     * Container view bir scroll view; dokunuşları yutuyoruz ki kullanıcı içindeki ImageView'ı
     * kaydıramasın
     */
    private val scrollView: ScrollView = ScrollView(context).apply {
        setOnTouchListener { _, _ -> true }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    private val imageView = ImageView(context).apply { adjustViewBounds = true }

    /**
     * The setter forwards the drawable to the inner ImageView, and init can assign it from XML
     * because imageView is initialized earlier in declaration order.
     */
    var imageDrawable: Drawable? = null
        set(value) {
            field = value
            imageView.setImageDrawable(value)
        }

    private val alignToTop: Boolean

    init {
        // The image fades between alpha 0.6 and full alpha at the highlight, and setAutoStart
        // means no explicit startShimmer call is needed.
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(1f)
                .setAutoStart(true)
                .build()
        )
        val a = context.theme
            .obtainStyledAttributes(attrs, R.styleable.FenradexShimmerLayout, 0, 0)
        // Index 1: görsel, index 0: hizalama (0 ise üste hizalı)
        alignToTop = try {
            imageDrawable = a.getDrawable(1)
            a.getInt(0, 0) == 0
        } finally {
            a.recycle()
        }
        // Image View setup
        val linearLayoutLP = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Bottom alignment only adds gravity to the image's layout params inside the scroll view,
        // so the view hierarchy is the same in both cases.
        if (!alignToTop) {
            linearLayoutLP.gravity = Gravity.BOTTOM
        }
        scrollView.addView(imageView, linearLayoutLP)
        addView(
            scrollView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
