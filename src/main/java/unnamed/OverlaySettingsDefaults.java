/*
 * Gives fixed overlay values for any OverlaySettings. Overlay and background alpha are 1.0,
 * rotation is 0.0, and the anchor and scale pairs are the DEFAULT_ constants of OverlaySettings.
 * The settings argument itself is never read.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.OverlaySettings;

public abstract class OverlaySettingsDefaults {
    public static float getOverlayAlpha(OverlaySettings overlaySettings) {
        return 1.0f;
    }

    public static Pair getBackgroundFrameAnchor(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_BACKGROUND_FRAME_ANCHOR;
    }

    public static float getBackgroundAlpha(OverlaySettings overlaySettings) {
        return 1.0f;
    }

    public static Pair getOverlayFrameAnchor(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_OVERLAY_FRAME_ANCHOR;
    }

    public static float getRotation(OverlaySettings overlaySettings) {
        return 0.0f;
    }

    public static Pair getScale(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_SCALE;
    }
}
