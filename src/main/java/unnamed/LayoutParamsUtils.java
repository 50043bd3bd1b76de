/*
 * Writes the display cutout mode directly into the LayoutParams field, with no range check.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutParamsUtils {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
