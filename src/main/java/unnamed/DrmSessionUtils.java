/*
 * noOpRelease has an empty body, so it can be called any number of times with no effect.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmSessionUtils {
    public static void noOpRelease() {
    }

    static {
        DrmSessionManager.DrmSessionReference drmSessionReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }
}
