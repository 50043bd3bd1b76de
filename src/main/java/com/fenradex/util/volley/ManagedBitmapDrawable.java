/*
 * Counts shows and hides under the drawable's lock, then checks after each report whether the
 * bitmap can be recycled. Example: two views show it (count 2) and both hide it (count 0), so the
 * bitmap is recycled.
 */
package com.fenradex.util.volley;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapDrawable that counts the image views showing it (ManagedImageView reports each show and
 * hide). Once it has been shown and no view shows it any more, its bitmap is recycled.
 */
public class ManagedBitmapDrawable extends BitmapDrawable {

    private int displayCount = 0;
    private boolean hasBeenDisplayed = false;

    public ManagedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                hasBeenDisplayed = true;
            } else if (displayCount > 0) {
                displayCount--;
            }
        }
        checkState();
    }

    private synchronized void checkState() {
        Bitmap bitmap = getBitmap();
        if (displayCount <= 0 && hasBeenDisplayed && bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }
}
