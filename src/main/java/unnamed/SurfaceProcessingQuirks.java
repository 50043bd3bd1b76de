/*
 * Decides whether any registered SurfaceProcessingQuirk calls for surface processing, stopping at
 * the first quirk that does; an empty quirk list gives false.
 */
package unnamed;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;

public abstract class SurfaceProcessingQuirks {

    public static boolean requiresSurfaceProcessing(Quirks quirks) {
        for (Object quirk : quirks.getAll(SurfaceProcessingQuirk.class)) {
            SurfaceProcessingQuirk surfaceProcessingQuirk = (SurfaceProcessingQuirk) quirk;
            if (surfaceProcessingQuirk.workaroundBySurfaceProcessing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any quirk, including null, since the body reads nothing from it.
     */
    public static boolean isSurfaceProcessingRequired(SurfaceProcessingQuirk surfaceProcessingQuirk) {
        return true;
    }
}
