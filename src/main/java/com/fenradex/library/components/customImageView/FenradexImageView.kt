/*
 * Clips the image to a shape chosen at run time by replacing the ShapeableImageView's shape
 * appearance model. Setting either shape or cornerRadius rebuilds the model at once, so the two
 * can be set in any order, and cornerRadius is kept for when ROUNDED is chosen.
 */
package com.fenradex.library.components.customImageView

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * An image view clipped to one of the app's image shapes.
 */
class FenradexImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * RECTANGLE keeps sharp corners, ROUNDED rounds them by [cornerRadius], CIRCLE clips to a
     * circle (a pill for non-square views).
     */
    enum class FenradexImageViewShape { RECTANGLE, ROUNDED, CIRCLE }

    /**
     * The model is only built by the setters, so a view whose shape and radius are never set keeps
     * the shape appearance the base class gave it.
     */
    var shape: FenradexImageViewShape = FenradexImageViewShape.RECTANGLE
        set(value) {
            field = value
            applyShape()
        }

    /**
     * In pixels; used by the ROUNDED shape.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            applyShape()
        }

    private fun applyShape() {
        // With a radius of 8, ROUNDED gives all four corners an 8 px round; RECTANGLE uses a
        // default model, whose corners are square.
        shapeAppearanceModel = when (shape) {
            FenradexImageViewShape.RECTANGLE -> ShapeAppearanceModel()
            FenradexImageViewShape.ROUNDED -> ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
            // Half the view's size as a relative corner makes a circle.
            FenradexImageViewShape.CIRCLE -> ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build()
        }
    }
}
