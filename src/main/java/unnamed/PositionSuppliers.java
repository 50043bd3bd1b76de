/*
 * Builds one PositionSupplier that returns a fixed position and another that moves with elapsed
 * realtime at a given speed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public abstract class PositionSuppliers {
    public static SimpleBasePlayer.PositionSupplier constantPosition(final long positionMs) {
        return () -> positionMs;
    }

    public static SimpleBasePlayer.PositionSupplier extrapolatedPosition(final long initialPositionMs, final float positionSpeed) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: starting at 1000 ms with speed 2.0, a read 500 ms later gives 2000; the long
        // cast truncates the float product toward zero.
        return () -> initialPositionMs + ((long) ((SystemClock.elapsedRealtime() - elapsedRealtime) * positionSpeed));
    }

    static {
        SimpleBasePlayer.PositionSupplier positionSupplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }
}
