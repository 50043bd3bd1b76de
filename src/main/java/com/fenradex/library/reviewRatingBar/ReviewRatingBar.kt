/*
 * Shows a rating as a horizontal row of star images, each drawn full, half or empty. Styled
 * attributes read in init set the size, spacing, star count and drawables. Setting the star count
 * rebuilds the child ImageViews, and setting rating repaints them. The rating must be set after
 * the stars exist, which init does by assigning it last.
 */
package com.fenradex.library.reviewRatingBar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenradex.R
import com.fenradex.util.extension.dp
import kotlin.math.floor

class ReviewRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    private val starViews = arrayListOf<ImageView>()

    /**
     * Replaces all children with maxRating blank square stars of starSize, with a trailing margin
     * on every star but the last, so it must run after starSize and starSpacing are read. The new
     * stars show no image until updateRating runs.
     */
    private fun addStarViews() {
        removeAllViews()
        starViews.clear()
        repeat(maxRating) {
            val starView = ImageView(context)
            val layoutParams = LayoutParams(starSize.toInt(), starSize.toInt()).apply {
                marginEnd = if (it < maxRating -1) starSpacing.toInt() else 0
            }
            starView.layoutParams = layoutParams
            addView(starView)
            starViews.add(starView)
        }
    }

    /**
     * The initializer writes the backing field without calling the setter, so no stars exist until
     * init assigns maxRating.
     */
    private var maxRating: Int = 5
        set(value) {
            field = value
            addStarViews()
        }

    private var starSize: Float = 0f

    private var starSpacing: Float = 0f

    private var emptyStarRes: Int = 0

    private var halfStarRes: Int = 0

    private var fullStarRes: Int = 0

    private var allowHalfRatings: Boolean = false

    @Suppress("MemberVisibilityCanBePrivate")
    var rating: Float = 0f
    set(value) {
        field = value
        updateRating()
    }

    init {
        orientation = HORIZONTAL
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReviewRatingBar,
            0, 0
        ).apply {
            try {
                starSize            = getDimension(R.styleable.ReviewRatingBar_rrb_star_size, 17.dp().toFloat())
                starSpacing         = getDimension(R.styleable.ReviewRatingBar_rrb_star_spacing, 1.dp().toFloat())
                maxRating           = getInt(R.styleable.ReviewRatingBar_rrb_max_rating, 5)
                emptyStarRes        = getResourceId(R.styleable.ReviewRatingBar_rrb_empty_star_drawable, R.drawable.ic_profile_star_empty)
                halfStarRes         = getResourceId(R.styleable.ReviewRatingBar_rrb_half_star_drawable, R.drawable.ic_profile_star_half_filled)
                fullStarRes         = getResourceId(R.styleable.ReviewRatingBar_rrb_full_star_drawable, R.drawable.ic_profile_star_filled)
                allowHalfRatings    = getBoolean(R.styleable.ReviewRatingBar_rrb_allow_half_rating, true)
                rating              = getFloat(R.styleable.ReviewRatingBar_rrb_rating, 0f)
            } finally {
                recycle()
            }
        }
    }

    private fun updateRating() {

        // Full stars first, then an optional half star, then empty stars
        val draw = floor(rating).toInt()
        // Example with five stars and half ratings allowed: rating 3.7 gives draw 3 and partial 1,
        // so stars 0 to 2 are full, star 3 is half and star 4 is empty. With half ratings off, the
        // same value shows three full stars, rounding down.
        val partial = if (allowHalfRatings && (rating != draw.toFloat())) 1 else 0

        starViews.asSequence().take(draw).forEach {
            it.setImageResource(fullStarRes)
        }

        if (partial != 0) {
            starViews.asSequence().elementAt(draw).setImageResource(halfStarRes)
        }

        starViews.asSequence().drop(draw + partial).forEach {
            it.setImageResource(emptyStarRes)
        }
    }
}
