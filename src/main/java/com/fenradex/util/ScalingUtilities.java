/*
 * Turns photo files and bitmaps into smaller bitmaps in two stages. decodeFile first reads only
 * the image bounds to pick a power-of-two subsample. createScaledBitmap then draws a source
 * rectangle into a destination rectangle with a filtering paint. The calculate methods hold the
 * geometry: CROP narrows the source rectangle to the target's proportions, and FIT narrows the
 * destination rectangle to the source's. cropBitmapForCamera applies the same centred cut using
 * the preview view's proportions.
 */
package com.fenradex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Decoding and scaling of photos. CROP fills the target size and cuts off what sticks out, FIT
 * keeps the whole image inside the target size.
 */
public class ScalingUtilities {

    public enum ScalingLogic {
        CROP, FIT
    }

    /**
     * Decodes the file at path, subsampled so that it is not much larger than the target, and then
     * scaled down to the target size when it is still larger. Smaller images are not enlarged.
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeFile(String path, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight without allocating pixels. If they cannot be read they are
        // not positive, so calculateSampleSize returns 1 and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;
        // Example: 4000x3000 into 800x600 with FIT gives a ratio of 3000 / 600 = 5 and a sample
        // size of 4. The decode is then 1000x750, still larger than the target, so it is scaled to
        // 800x600.
        options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, scalingLogic);
        Bitmap unscaledBitmap = BitmapFactory.decodeFile(path, options);

        if (unscaledBitmap == null)
            return null;

        // When both sides already fit, the decoded bitmap is returned as is, so a CROP result
        // keeps the source proportions.
        if (unscaledBitmap.getWidth() <= dstWidth && unscaledBitmap.getHeight() <= dstHeight)
            return unscaledBitmap;

        Bitmap scaledBitmap = createScaledBitmap(unscaledBitmap, dstWidth, dstHeight, scalingLogic);
        // The decoded bitmap has been drawn into the new one and is recycled to free its pixels.
        if (scaledBitmap != unscaledBitmap)
            unscaledBitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Draws the source into a new bitmap. With CROP the result is exactly dstWidth x dstHeight and
     * the centre of the source is kept; with FIT the result keeps the source's aspect ratio within
     * dstWidth x dstHeight.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        Rect srcRect = calculateSrcRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, scalingLogic);
        Rect dstRect = calculateDstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, scalingLogic);

        // The output takes the destination rectangle's size: the full target for CROP, the
        // aspect-fitted size for FIT.
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;
    }

    /**
     * Cuts the centre of a captured photo to the aspect ratio of the camera preview view, so the
     * saved picture shows what the preview showed. A view that has not been laid out leaves the
     * proportions as they are. Always returns a new bitmap.
     */
    public static Bitmap cropBitmapForCamera(Bitmap bitmap, View previewView) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int cropWidth = width;
        int cropHeight = height;

        if (previewView != null && previewView.getWidth() > 0 && previewView.getHeight() > 0) {
            float previewAspect = (float) previewView.getWidth() / (float) previewView.getHeight();
            float bitmapAspect = (float) width / (float) height;

            // A photo wider than the preview keeps its full height and loses width; otherwise it
            // keeps its full width and loses height. Example: a 4000x3000 photo with a 1080x1920
            // preview (aspect 0.5625) gets width round(3000 × 0.5625) = 1688 and left (4000 −
            // 1688) / 2 = 1156.
            if (bitmapAspect > previewAspect)
                cropWidth = Math.round(height * previewAspect);
            else
                cropHeight = Math.round(width / previewAspect);
        }

        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;

        Bitmap cropped = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.drawBitmap(bitmap, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, cropWidth, cropHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }

    /**
     * Largest power of two that keeps the decoded image at least as large as the target on the
     * side that the scaling logic keeps.
     */
    public static int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        // Missing or zero sizes, including unreadable bounds, mean no subsampling.
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0)
            return 1;

        float srcAspect = (float) srcWidth / (float) srcHeight;
        float dstAspect = (float) dstWidth / (float) dstHeight;

        int ratio;
        // Picks the limiting side: FIT with a wider source, or CROP with a taller one, uses the
        // width ratio; the other cases use height. Example: CROP 4000x2000 into 500x500 has a
        // wider source, so the height ratio 2000 / 500 = 4 gives a 1000x500 decode.
        if ((scalingLogic == ScalingLogic.FIT) == (srcAspect > dstAspect))
            ratio = srcWidth / dstWidth;
        else
            ratio = srcHeight / dstHeight;

        int sampleSize = 1;
        // Largest power of two not above the ratio. A ratio of 0 or 1 gives 1, 5 gives 4, and 8
        // gives 8.
        while (sampleSize * 2 <= ratio)
            sampleSize *= 2;
        return sampleSize;
    }

    public static Rect calculateSrcRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.CROP) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;

            // Continuing the 1000x500 example: aspect 2 exceeds 1, so a 500 px wide strip starting
            // at x 250 is kept at full height.
            if (srcAspect > dstAspect) {
                int srcRectWidth = (int) (srcHeight * dstAspect);
                int srcRectLeft = (srcWidth - srcRectWidth) / 2;
                return new Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight);
            } else {
                // A taller source keeps its full width, and its height is cut to width / target
                // aspect and centred vertically.
                int srcRectHeight = (int) (srcWidth / dstAspect);
                int srcRectTop = (srcHeight - srcRectHeight) / 2;
                return new Rect(0, srcRectTop, srcWidth, srcRectTop + srcRectHeight);
            }
        }
        return new Rect(0, 0, srcWidth, srcHeight);
    }

    public static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.FIT) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;

            // A wider source fills the width and gets a shorter height; otherwise the height is
            // filled. Math.max keeps each side at least 1 px, because Bitmap.createBitmap rejects
            // a zero size. Example: 1000x500 into 400x400 gives 400x200.
            if (srcAspect > dstAspect)
                return new Rect(0, 0, dstWidth, Math.max(1, (int) (dstWidth / srcAspect)));
            else
                return new Rect(0, 0, Math.max(1, (int) (dstHeight * srcAspect)), dstHeight);
        }
        return new Rect(0, 0, dstWidth, dstHeight);
    }
}
