/*
 * Blurs every bitmap passed to setImageBitmap before showing it. blur shrinks the bitmap eightfold
 * and copies its pixels into an array. boxBlur then runs three pairs of horizontal and vertical
 * passes over that array, and the result is written back into the small bitmap.
 */
package com.fenradex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Network image shown blurred, as a cover background. Each loaded bitmap is shrunk, box-blurred
 * and shown stretched back to the view; resource images are shown as they are.
 */
public class BlurredNetworkImageView extends NetworkImageView {

    /**
     * Each side is divided by this, so a 400 by 240 image is blurred at 50 by 30; any side under 8
     * becomes 1.
     */
    private static final int DOWNSCALE = 8;
    /**
     * Averages 2 pixels on each side, a window of 5.
     */
    private static final int RADIUS = 2;
    /**
     * Repeating the box pass three times gives a softer, roughly Gaussian result.
     */
    private static final int PASSES = 3;

    public BlurredNetworkImageView(Context context) {
        super(context);
    }

    public BlurredNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurredNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap clears the image without any blurring.
        super.setImageBitmap(bm == null ? null : blur(bm));
    }

    /**
     * Returns a new, smaller bitmap; the source is left untouched because the image cache may
     * still hold it.
     */
    private static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / DOWNSCALE);
        int height = Math.max(1, source.getHeight() / DOWNSCALE);

        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        // createScaledBitmap may return the source itself when the size does not change, as with a
        // 1 by 1 source; copying it keeps setPixels off the source.
        if (small == source)
            small = source.copy(Bitmap.Config.ARGB_8888, true);
        else if (!small.isMutable() || small.getConfig() != Bitmap.Config.ARGB_8888) {
            // setPixels needs a mutable bitmap, and ARGB_8888 keeps all four channels, so the
            // scaled bitmap is copied and the intermediate one recycled.
            Bitmap copy = small.copy(Bitmap.Config.ARGB_8888, true);
            small.recycle();
            small = copy;
        }

        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);

        // The horizontal pass writes buffer and the vertical pass writes pixels back, so after
        // each pair the result is in pixels, ready for setPixels.
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }

        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * One box blur pass along rows (horizontal) or columns; edge pixels are repeated past the
     * border.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = RADIUS * 2 + 1;

        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    // Clamping repeats the edge pixel: at i 0 the window samples positions 0, 0,
                    // 0, 1 and 2.
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int color = horizontal ? in[line * width + j] : in[j * width + line];
                    a += (color >>> 24) & 0xff;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                }
                // Integer division truncates each channel's average; for example, a red sum of
                // 1024 becomes 204.
                int blurred = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                if (horizontal)
                    out[line * width + i] = blurred;
                else
                    out[i * width + line] = blurred;
            }
        }
    }
}
