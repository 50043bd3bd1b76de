/*
 * getKeyStatuses and provideProvisionResponse throw UnsupportedOperationException for any input,
 * while restoreKeys ignores its arguments and returns.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.List;

public abstract class ExoMediaDrmHelpers {
    public static List getKeyStatuses(ExoMediaDrm exoMediaDrm) {
        throw new UnsupportedOperationException();
    }

    public static void provideProvisionResponse(ExoMediaDrm exoMediaDrm, byte[] data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the two methods above, this one returns normally, so callers see no error.
     */
    public static void restoreKeys(ExoMediaDrm exoMediaDrm, byte[] data, PlayerId playerId) {
    }
}
