/*
 * Static pass-throughs to WindowInfoTracker.Companion. getOrCreate obtains a tracker for a
 * context, overrideDecorator hands a decorator to the companion, and reset calls the companion's
 * reset.
 */
package unnamed;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public abstract class WindowInfoTrackerHelper {
    private static final WindowInfoTracker.Companion COMPANION = WindowInfoTracker.Companion;

    public static WindowInfoTracker getOrCreate(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static void overrideDecorator(WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
