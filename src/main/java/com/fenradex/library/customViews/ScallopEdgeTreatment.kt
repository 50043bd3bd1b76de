/*
 * Material edge treatment that draws a straight edge broken by a half-circle scallop at a chosen
 * fraction of its length. The radius is multiplied by interpolation, so the edge is flat at 0 and
 * fully scalloped at 1.
 */
package com.fenradex.library.customViews

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

internal class ScallopEdgeTreatment(private val scallopRadius: Float, private val scallopPosition: Float = 0.5f): EdgeTreatment() {

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {

        // E.g. length 200, position 0.5, radius 12, interpolation 1: the arc spans x 88 to 112.
        val scallopCenterX = scallopPosition * length
        val radiusScaled = scallopRadius * interpolation
        val scallopLeftX = scallopCenterX - radiusScaled
        val scallopRightX = scallopCenterX + radiusScaled
        val boundsTop = -radiusScaled

        // To go from left to right.
        val startAngle = 180f
        val sweepAngle = -180f

        shapePath.lineTo(scallopLeftX, 0f)
        // The bounding box runs from -radius to +radius in y, and the arc reaches y = -radius at
        // its middle.
        shapePath.addArc(scallopLeftX, boundsTop, scallopRightX, radiusScaled, startAngle, sweepAngle)
        shapePath.lineTo(length, 0f)
    }
}
