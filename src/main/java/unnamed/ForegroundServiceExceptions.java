/*
 * Casts to ForegroundServiceStartNotAllowedException: null passes through, and any other type
 * throws ClassCastException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceExceptions {
    public static ForegroundServiceStartNotAllowedException cast(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }
}
