/*
 * hasWorkaround scans each CaptureIntentPreviewQuirk in the Quirks set and returns true at the
 * first one whose workaroundByCaptureIntentPreview is true; isSupported returns true for any
 * quirk.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.core.impl.Quirks;

import java.util.Iterator;

public abstract class CaptureIntentPreviewQuirks {
    public static boolean hasWorkaround(Quirks quirks) {
        Iterator it = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached when no entry matched, including when the set holds no such quirk at
                // all.
                return false;
            }
            if (((CaptureIntentPreviewQuirk) it.next()).workaroundByCaptureIntentPreview()) {
                return true;
            }
        }
    }

    public static boolean isSupported(CaptureIntentPreviewQuirk quirk) {
        return true;
    }
}
