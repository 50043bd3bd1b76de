/*
 * Draws a row of equal-width bars, one per page, filled with the progress tint up to the current
 * page position, which may be fractional. XML attributes set the colors, spacing, thickness,
 * corner radius and starting values. onSizeChanged lays out one rectangle per page, and onDraw
 * turns those rectangles into a background path and a progress path on every frame. attachTo feeds
 * pager scrolling into currentPage, and only one pager is followed at a time: its unregister
 * action is run on the next attach or on detach.
 */
package com.fenradex.library.components.stepProgressIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.R
import com.fenradex.util.extension.dp
import kotlin.math.floor

/**
 * Lines are drawn in three groups:
 *
 * 0..floor(currentPage) -> fully filled with the progress tint.
 *
 * floor(currentPage)+1 -> partially filled with the progress tint by the fraction of currentPage.
 *
 * floor(currentPage)+1 until the end -> drawn with the background tint.
 */

/**
 * [StepProgressIndicator] shows the progress through a form that contains multiple steps.
 */
class StepProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : View( context, attrs, defStyle ) {
    /**
     * The equality check skips redundant redraws when a pager reports the same position twice.
     */
    var currentPage = 0f
        set( value ) {
            if( field == value ) return
            field = value
            invalidate()
        }

    /**
     * Int.MIN_VALUE marks the property as never assigned, since the first real assignment comes
     * from the XML attributes in init.
     */
    var pageCount = Int.MIN_VALUE
        set( value ) {
            // The first assignment happens during construction, before the lines can be laid out
            val isFirstAssignment = field == Int.MIN_VALUE
            field = value
            if ( !isFirstAssignment )
                // Later changes rebuild the rectangles from the current width and height.
                updateLines()
        }

    @ColorInt private val lineBackgroundTint: Int
    @ColorInt private val lineProgressTint: Int

    private val lineSpacing: Float
    private val lineThickness: Float
    private val cornerRadius: Float

    private val backgroundPaint: Paint
    private val progressPaint: Paint

    /**
     * One rectangle per page in left-to-right order, rebuilt by updateLines and read by onDraw.
     */
    private val lineRects = mutableListOf<RectF>()

    private val backgroundPath = Path()
    private val progressPath = Path()

    // Reusable mask paths for partial progress
    private val tmpRoundedFullPath = Path()
    /**
     * Scratch paths are reset on each use, so addRect allocates nothing while drawing.
     */
    private val tmpRoundedMaskPath = Path()

    // Unregister attached viewpager
    private var unregisterRegisteredCallback: (() -> Unit)? = null

    /**
     * Lazy because cornerRadius is assigned only in init, which runs after these declarations. The
     * values follow Path.addRoundRect's order of x,y radius pairs for the four corners, clockwise
     * from top-left.
     */
    private val startRadii by lazy {
        floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
    }

    private val middleRadii by lazy {
        floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    private val endRadii by lazy {
        floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
    }

    init {
        // Indexes into R.styleable.StepProgressIndicator
        context.theme.obtainStyledAttributes( attrs, R.styleable.StepProgressIndicator, 0, 0 ).apply {
            try {
                lineBackgroundTint = getColor( 2, Color.parseColor("#D8D8D8") )
                lineProgressTint = getColor( 3, Color.parseColor("#222222") )
                lineSpacing = getDimension( 4, 3.dp().toFloat() )
                lineThickness = getDimension( 5, 6.dp().toFloat() )
                // This is the first run of the pageCount setter, so no lines are built here.
                // onSizeChanged builds them once the size is known.
                pageCount = getInt( 6, 0 )
                currentPage = getFloat( 1, 0.0f )
                cornerRadius = getDimension( 0, 0.0f )
            } finally {
                recycle()
            }
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineBackgroundTint
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineProgressTint
        }
    }

    /**
     * Appends one line to the given path. A widthRatio below 1 keeps only that fraction of the
     * line, measured from its left edge.
     */
    private fun addRect( rect: RectF, path: Path, index: Int, widthRatio: Float = 1.0f ) {
        if( cornerRadius > 0.0f ) {
            // With a single page, index 0 is also lastIndex and the first branch wins, so
            // startRadii is used.
            val radii = when( index ) {
                // First line
                0 ->
                    startRadii
                // Last line
                lineRects.lastIndex ->
                    endRadii
                // Middle index, all rounding can be added
                else ->
                    middleRadii
            }

            // To avoid over-drawing, do not apply clip if `widthRatio` is 1.0f
            if( widthRatio == 1.0f ) {
                path.addRoundRect( rect, radii, Path.Direction.CW )
            } else {
                // First, create full rounded rectangle
                tmpRoundedFullPath.reset()
                tmpRoundedFullPath.addRoundRect( rect, radii, Path.Direction.CW )

                // Second, create a clip mask path
                tmpRoundedMaskPath.reset()
                // For example, a line with left 10 and width 40 at ratio 0.25 is cut at x = 20.
                val adjustedWidth = rect.left + rect.width() * widthRatio
                tmpRoundedMaskPath.addRect( rect.left, rect.top, adjustedWidth, rect.bottom, Path.Direction.CW )

                // Third, apply clip mask onto rounded rectangle
                tmpRoundedFullPath.op( tmpRoundedMaskPath, Path.Op.INTERSECT )

                // Fourth, merge the clipped and rounded path
                path.addPath( tmpRoundedFullPath )
            }
        } else  {
            // To avoid over-drawing, do not apply clip if `widthRatio` is 1.0f
            if( widthRatio == 1.0f ) {
                path.addRect( rect, Path.Direction.CW )
            } else {
                val adjustedWidth = rect.left + rect.width() * widthRatio
                path.addRect( rect.left, rect.top, adjustedWidth, rect.bottom, Path.Direction.CW )
            }
        }
    }

    private fun updateLines( w: Int = width, h: Int = height ): Unit =
        if( pageCount <= 0 )
            Unit
        else {
            val startX = paddingLeft.toFloat()

            // The width minus padding and the gaps between lines is shared equally. For width 100,
            // no padding, spacing 3 and 3 pages, this is (100 - 6) / 3 ≈ 31.33.
            val itemWidth = ( ( w - paddingLeft.toFloat() - paddingRight.toFloat() ) - ( lineSpacing * ( pageCount - 1 ) ).toFloat() )
            .div( pageCount )

            lineRects.clear()
            for ( i in 0 until pageCount ) {
                // Each line starts one width-plus-gap after the previous one: 0, 34.33 and 68.67
                // in that example. Every line spans the full height from 0 to h.
                val x = startX + i * (itemWidth + lineSpacing).toFloat()
                lineRects += RectF( x, 0f, x + itemWidth, h.toFloat() )
            }

            invalidate()
        }

    /**
     * Attach [ViewPager2] to this indicator.
     *
     * A previously attached pager is unregistered automatically.
     */
    fun attachTo( viewPager2: ViewPager2 ) {
        require( viewPager2.adapter != null ) { "ViewPager2 adapter must be attached before call attachTo method!" }
        // The page count is read once here, so adapter changes after attaching are not picked up.
        pageCount = viewPager2.adapter!!.itemCount

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                currentPage.let {
                    // Position 1 with offset 0.4 gives currentPage 1.4, which onDraw shows as two
                    // full lines and 40% of the third.
                    this@StepProgressIndicator.currentPage = position + positionOffset
                }
        }
        viewPager2.registerOnPageChangeCallback( callback )
        // The new callback is registered before the previous pager's callback is removed.
        unregisterRegisteredCallback?.invoke()
        unregisterRegisteredCallback = {
            viewPager2.unregisterOnPageChangeCallback( callback )
        }
    }

    /**
     * Attach [ViewPager] to this indicator.
     *
     * A previously attached pager is unregistered automatically.
     */
    fun attachTo( viewPager: ViewPager ) {
        require( viewPager.adapter != null ) { "ViewPager adapter must be attached before call attachTo method!" }
        pageCount = viewPager.adapter!!.count
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPage = position + positionOffset
            }
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.addOnPageChangeListener( listener )
        unregisterRegisteredCallback?.invoke()
        unregisterRegisteredCallback = {
            viewPager.removeOnPageChangeListener( listener )
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops receiving pager events once the view leaves the window.
        unregisterRegisteredCallback?.invoke()
    }

    override fun onDraw( canvas: Canvas ) {
        super.onDraw( canvas )

        backgroundPath.reset()
        progressPath.reset()

        // Floor splits currentPage into whole lines and a fraction: 1.4 gives whole index 1 and
        // fraction 0.4.
        val currentItemFloat = floor( currentPage )
        val currentItemPos = currentItemFloat.toInt()

        // Draw Background
        lineRects
            .drop( currentItemPos + 1 )
            .forEachIndexed { index, rect ->
                addRect( rect, backgroundPath, currentItemPos + 1 + index )
            }
        // The background is drawn first so that the progress path, including a partial line,
        // paints over it.
        canvas.drawPath( backgroundPath, backgroundPaint )

        // Draw Progress
        lineRects
            .take( currentItemPos + 1 )
            .forEachIndexed { index, rect ->
                addRect( rect, progressPath, index )
            }

        // Only a fractional position adds a partial line. getOrNull skips it when the next index
        // is past the last line.
        if( currentPage != currentItemFloat )
            lineRects
                .getOrNull( currentItemPos + 1 )
                ?.let { rect ->
                    addRect( rect, progressPath, currentItemPos + 1, currentPage - currentItemFloat )
                }
        canvas.drawPath( progressPath, progressPaint )
    }

    override fun onMeasure( widthMeasureSpec: Int, heightMeasureSpec: Int, ) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec,
        )

        // For EXACTLY, the height from super is kept. Otherwise the line thickness, truncated to
        // whole pixels, replaces it, with the measured height used when the thickness is not above
        // 0.
        when ( MeasureSpec.getMode( heightMeasureSpec ) ) {
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.AT_MOST -> {
                setMeasuredDimension(
                    measuredWidth,
                    takeIf { lineThickness > 0 }?.lineThickness?.toInt()
                        ?: measuredHeight
                )
            }
        }
    }

    override fun onSizeChanged( w: Int, h: Int, oldw: Int, oldh: Int, ) {
        super.onSizeChanged(
            w, h,
            oldw, oldh
        )
        // Passes the new size explicitly rather than letting updateLines read width and height.
        updateLines( w, h )
    }
}
