package com.fenradex.library.components.reviewRatingBar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateMarginsRelative
import com.fenradex.R
import com.fenradex.util.extension.dp
import kotlin.math.floor

/**
 * The [ReviewRatingBar] view displays a custom rating bar (similar to
 * [RatingBar][android.widget.RatingBar]) and supports setting a [rating]
 * programmatically.
 *
 * A [ReviewRatingBar] has a fixed number of stars, which can be set with the
 * [maxRating] attribute. For example, to display a rating bar with five stars, use the following XML:
 *
 * ```
 * < com.fenradex.library.components.reviewRatingBar.ReviewRatingBar
 * ...
 * app:maxRating="5"
 * app:rating="3.5"/>
 * ```
 *
 * You can also set the star's [empty][emptyStarRes], [half][halfStarRes], and
 * [full][fullStarRes] resources, along with the star's [size][starSize] and
 * [spacing][starSpacing] between.
 */
class ReviewRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Holds the stars in display order, index 0 first, and always mirrors the children added by
     * addStarViews.
     */
    private val starViews = mutableListOf<ImageView>()

    /**
     * The maximum rating that can be set.
     */
    private var maxRating: Int = 5
        set(value) {
            field = value
            // Rebuilt stars have no image until rating is assigned again, which calls
            // updateRating.
            addStarViews()
        }

    /**
     * The desired size for each star. Defaults to 17dp.
     */
    private var starSize: Float = 0f

    /**
     * The spacing between star views, applied as the end margin of every star but the last.
     */
    private var starSpacing: Float = 0f

    /**
     * The drawable resource for empty stars.
     */
    private var emptyStarRes: Int = 0

    /**
     * The drawable resource for half-filled stars.
     */
    private var halfStarRes: Int = 0

    /**
     * The drawable resource for filled stars.
     */
    private var fullStarRes: Int = 0

    /**
     * Determines whether half-ratings are allowed.
     */
    private var allowHalfRatings = false

    /**
     * The current rating for the [ReviewRatingBar] view.
     */
    var rating: Float = 0F
        set(value) {
            field = value
            updateRating()
        }

    init {
        orientation = HORIZONTAL

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReviewRatingBar,
            0,
            0
        ).apply {
            try {
                starSize = getDimension(R.styleable.ReviewRatingBar_starSize, 17.dp().toFloat())
                starSpacing = getDimension(R.styleable.ReviewRatingBar_starSpacing, 1.dp().toFloat())
                // Read after starSize and starSpacing because this assignment's setter builds the
                // star views with them.
                maxRating = getInt(R.styleable.ReviewRatingBar_maxRating, 5)
                emptyStarRes = getResourceId(R.styleable.ReviewRatingBar_emptyStarRes, R.drawable.ic_profile_star_empty)
                halfStarRes = getResourceId(R.styleable.ReviewRatingBar_halfStarRes, R.drawable.ic_profile_star_half_filled)
                fullStarRes = getResourceId(R.styleable.ReviewRatingBar_fullStarRes, R.drawable.ic_profile_star_filled)
                allowHalfRatings = getBoolean(R.styleable.ReviewRatingBar_allowHalfRatings, true)
                // Read last because updateRating needs the star views, the three drawables and
                // allowHalfRatings already set.
                rating = getFloat(R.styleable.ReviewRatingBar_rating, 0F)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Adds [ImageView] instances for each star.
     */
    private fun addStarViews() {
        removeAllViews()
        starViews.clear()
        repeat(maxRating) {
            val imageView = ImageView(context)
            val layoutParams = LayoutParams(starSize.toInt(), starSize.toInt())
            // Only gaps between stars get spacing and the last star has no end margin, so 5 stars
            // with 1dp spacing add 4dp in total.
            val starVerticalSpacing = if (it < maxRating - 1) starSpacing.toInt() else 0
            layoutParams.updateMarginsRelative(end = starVerticalSpacing)
            imageView.layoutParams = layoutParams
            addView(imageView)
            starViews.add(imageView)
        }
    }

    /**
     * Updates the star images based on the current rating.
     */
    private fun updateRating() {
        val sequence = starViews.asSequence()
        // For 3.5 this gives 3 full stars; any fractional part, not only .5, then yields one half
        // star when half ratings are allowed.
        val fullStars = floor(rating).toInt()
        val halfStars = if (allowHalfRatings) (rating != fullStars.toFloat()) else false
        sequence.take(fullStars).forEach { it.setImageResource(fullStarRes) }
        if (halfStars) sequence.elementAt(fullStars).setImageResource(halfStarRes)
        // Skips the full and half stars, so 3.5 of 5 leaves one empty star. Without half ratings,
        // 3.5 shows 3 full and 2 empty.
        sequence.drop(fullStars + if (halfStars) 1 else 0).forEach { it.setImageResource(emptyStarRes) }
    }
}
