/*
 * Three static hooks that take an h8 listener; every body is empty, so calls have no effect.
 */
package unnamed;

import com.applovin.impl.h8;

public abstract class AdEventHandlers {
    public static void onAdStateChanged(h8 listener, final boolean z) {
    }

    public static void onAdStarted(h8 listener) {
    }

    public static void onAdCompleted(h8 listener) {
    }
}
