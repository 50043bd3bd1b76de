/*
 * Returns the same fixed negative timestamp for every iterator; the iterator is never read.
 */
package unnamed;

import androidx.media3.common.util.TimestampIterator;

public abstract class TimestampIteratorHelper {
    public static long getLastTimestampUs(TimestampIterator timestampIterator) {
        return -9223372036854775807L;
    }
}
