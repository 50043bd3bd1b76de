/*
 * Swaps DRM session references and reports whether a session has a crypto session.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

public abstract class DrmSessionUtils2 {
    // Acquires the new session before releasing the previous one.
    public static void replaceSession(DrmSession previousSession, DrmSession newSession) {
        // The same reference, including both being null, returns early, so a shared session's
        // acquire and release counts stay unchanged.
        if (previousSession == newSession) {
            return;
        }
        if (newSession != null) {
            // The null argument passes no event dispatcher to acquire.
            newSession.acquire(null);
        }
        if (previousSession != null) {
            previousSession.release(null);
        }
    }

    public static boolean hasCryptoSession(DrmSession drmSession) {
        // Returns false for every session, including null.
        return false;
    }
}
