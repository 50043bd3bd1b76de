/*
 * Turns a MaterialCardView into a ticket shape with rounded corners and a ScallopEdgeTreatment on
 * two opposite edges: top and bottom for vertical orientation, left and right for horizontal. Init
 * reads the XML attributes, then a one-shot global layout listener builds the shape after the
 * first layout. If an alignTo id was set, that listener first moves the scallop to the centre of
 * the matching view inside the card. Each setter stores its value and rebuilds the whole
 * ShapeAppearanceModel through setupShape, so the fields below are the only state the shape comes
 * from.
 */
package com.fenradex.library.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.fenradex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A Ticket style CardView which distinguishes itself with the scallop on the edges.
 * When scallopAlignTo is specified it is possible to connect the scallop position
 * to another View.
 */
class TicketCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private var scallopOrientation = ORIENTATION_VERTICAL
    /**
     * Radii are kept in pixels, and the defaults are dp scaled by density; for example, 12 dp at
     * density 2 is 24 px.
     */
    private var scallopRadius = 12f * density
    /**
     * Fraction along the edge, measured across the span left between the two corner radii; 0.5 is
     * the centre.
     */
    private var scallopPosition = 0.5f
    private var cornerRadius = 16f * density

    // Attributes for auto-alignment
    private var scallopAlignToId: Int = -1
    /**
     * Start means the top edge in vertical orientation and the left edge in horizontal; end means
     * bottom or right.
     */
    private var scallopStartEnabled = true
    private var scallopEndEnabled = true

    companion object {
        const val ORIENTATION_VERTICAL = 0
        const val ORIENTATION_HORIZONTAL = 1
    }

    init {
        // attrs is null when the view is built from code, so the defaults above stay.
        attrs?.let { parseAttributes(it) }

        // The listener is removed after the first layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means later layouts do not realign or rebuild the
                // shape.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                // -1 is the value parseAttributes stores when no alignTo attribute is given.
                if (scallopAlignToId != -1) {
                    val targetView = findViewById<View>(scallopAlignToId)
                    if (targetView != null) {
                         alignScallopToViewInternal(targetView)
                    } else {
                        // Fallback: Apply default shape if target view not found
                        setupShape()
                    }
                } else {
                    // If no target view is specified, apply the default shape 
                    // using attributes defined (or defaults) in code/XML.
                    setupShape()
                }
            }
        })
    }

    private fun alignScallopToViewInternal(targetView: View) {
        val targetLoc = IntArray(2)
        val myLoc = IntArray(2)
        targetView.getLocationOnScreen(targetLoc)
        getLocationOnScreen(myLoc)

        when (scallopOrientation) {
            ORIENTATION_VERTICAL -> {
                val targetWidth = targetView.width
                // Example: a target at screen x 300 with width 100 has its centre at 350; with the
                // card at screen x 100 that is local 250. A card 600 wide with 32 px corners gives
                // (250 - 32) / 536 ≈ 0.41.
                val targetCenterXGlobal = targetLoc[0] + targetWidth / 2f
                val targetCenterXLocal = targetCenterXGlobal - myLoc[0]
                
                val cardWidth = width.toFloat()
                val availableWidth = cardWidth - (2 * cornerRadius)
                // When the card is no wider than its two corners, this skips the division and
                // leaves the shape unchanged.
                if (availableWidth > 0) {
                    val newPos = (targetCenterXLocal - cornerRadius) / availableWidth
                    // The clamp keeps the scallop off the rounded corners; a target outside the
                    // card ends up at 0.05 or 0.95.
                    scallopPosition = newPos.coerceIn(0.05f, 0.95f)
                    setupShape()
                }
            }
            ORIENTATION_HORIZONTAL -> {
                val targetHeight = targetView.height
                val targetCenterYGlobal = targetLoc[1] + targetHeight / 2f
                val targetCenterYLocal = targetCenterYGlobal - myLoc[1]

                val cardHeight = height.toFloat()
                val availableHeight = cardHeight - (2 * cornerRadius)
                if (availableHeight > 0) {
                    val newPos = (targetCenterYLocal - cornerRadius) / availableHeight
                    scallopPosition = newPos.coerceIn(0.05f, 0.95f)
                    setupShape()
                }
            }
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TicketCardView)
        try {
            scallopRadius = array.getDimension(R.styleable.TicketCardView_tcv_scallopRadius, scallopRadius)
            scallopPosition = array.getFloat(R.styleable.TicketCardView_tcv_scallopPosition, scallopPosition)
            cornerRadius = array.getDimension(R.styleable.TicketCardView_tcv_cornerRadius, cornerRadius)
            
            // getResourceId returns the -1 default when the attribute is absent, which means no
            // alignment.
            scallopAlignToId = array.getResourceId(R.styleable.TicketCardView_tcv_scallopAlignTo, -1)
            scallopOrientation = array.getInt(R.styleable.TicketCardView_tcv_scallopOrientation, ORIENTATION_VERTICAL)
            scallopStartEnabled = array.getBoolean(R.styleable.TicketCardView_tcv_scallopStartEnabled, true)
            scallopEndEnabled = array.getBoolean(R.styleable.TicketCardView_tcv_scallopEndEnabled, true)
            

        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            array.recycle()
        }
    }

    private fun setupShape() {
        val builder = ShapeAppearanceModel.builder()
            .setAllCornerSizes(cornerRadius)

        // The opposite edge gets the complementary fraction, so 0.3 becomes 0.7.
        val (scallop, antiScallop) = when (scallopOrientation) {
            ORIENTATION_VERTICAL -> scallopPosition to (1f - scallopPosition)
            ORIENTATION_HORIZONTAL -> scallopPosition to (1f - scallopPosition)
            else -> scallopPosition to (1f - scallopPosition)
        }

        when (scallopOrientation) {
            ORIENTATION_VERTICAL -> {
                if (scallopStartEnabled) {
                    builder.setTopEdge(ScallopEdgeTreatment(scallopRadius, scallop))
                }
                if (scallopEndEnabled) {
                    builder.setBottomEdge(ScallopEdgeTreatment(scallopRadius, antiScallop))
                }
            }
            ORIENTATION_HORIZONTAL -> {
                if (scallopStartEnabled) {
                    // In horizontal orientation the complement goes to the left edge and the plain
                    // position to the right, the reverse of the vertical case.
                    builder.setLeftEdge(ScallopEdgeTreatment(scallopRadius, antiScallop))
                }
                if (scallopEndEnabled) {
                    builder.setRightEdge(ScallopEdgeTreatment(scallopRadius, scallop))
                }
            }
        }

        // The whole model is replaced, so a disabled edge goes back to the builder's default
        // straight edge.
        shapeAppearanceModel = builder.build()

    }

    // Public API
    fun setScallopOrientation(orientation: Int) {
        // A value other than the two constants matches no branch in setupShape, which leaves only
        // the rounded corners.
        this.scallopOrientation = orientation
        setupShape()
    }

    /**
     * Aligns the scallop position to the center of the target view.
     * Works for both Vertical and Horizontal orientations.
     */
    fun alignScallopToView(targetView: View) {
        // Post to ensure layout is ready
        targetView.post {
            // Posting defers the measurement until the target's queued work has run, so its width,
            // height and screen location reflect a completed layout.
            alignScallopToViewInternal(targetView)
        }
    }

    fun setScallopPosition(percent: Float) {
        // Values are clamped like alignment results; for example, 1.2 becomes 0.95.
        this.scallopPosition = percent.coerceIn(0.05f, 0.95f)
        setupShape()
    }

    fun setScallopRadius(radiusDp: Float) {
        // The argument is in dp; 10 at density 3 is stored as 30 px.
        this.scallopRadius = radiusDp * density
        setupShape()
    }

    fun setTicketCornerRadius(radiusDp: Float) {
        // The corner radius also sets the span that scallopPosition and alignment are measured
        // across.
        this.cornerRadius = radiusDp * density
        setupShape()
    }

    fun setScallopStartEnabled(enabled: Boolean) {
        // The shape is rebuilt at once, so toggling an edge takes effect without a new layout.
        this.scallopStartEnabled = enabled
        setupShape()
    }

    fun setScallopEndEnabled(enabled: Boolean) {
        this.scallopEndEnabled = enabled
        setupShape()
    }
}
