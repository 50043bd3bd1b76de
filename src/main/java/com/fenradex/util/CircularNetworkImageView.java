/*
 * Clips the inherited drawing to a circle, centred in the view, whose radius is half the shorter
 * side; a 200 by 120 view shows a circle of radius 60 centred at 100, 60.
 */
package com.fenradex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Network image drawn inside a circle: the largest circle centred in the view. Used for avatars.
 */
public class CircularNetworkImageView extends NetworkImageView {

    /**
     * Kept as a field and reset on every draw, so no Path is allocated per frame and a size change
     * still yields the right circle.
     */
    private final Path clipPath = new Path();

    public CircularNetworkImageView(Context context) {
        super(context);
    }

    public CircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }

        clipPath.reset();
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);

        // Saving and restoring the canvas keeps the clip from reaching anything drawn after this
        // view.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
