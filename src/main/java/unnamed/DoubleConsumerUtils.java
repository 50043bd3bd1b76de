/*
 * Static helpers that DoubleConsumerPair uses to run and to build consumer pairs.
 */
package unnamed;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.Objects;

public abstract class DoubleConsumerUtils {
    public static void acceptBoth(DoubleConsumer first, DoubleConsumer second, double d) {
        // first runs before second, and if first throws, second is not called.
        first.accept(d);
        second.accept(d);
    }

    public static DoubleConsumer combine(DoubleConsumer first, DoubleConsumer after) {
        // Only after is null-checked, so a null after fails here rather than when accept is
        // called.
        Objects.requireNonNull(after);
        return new DoubleConsumerPair(first, after);
    }
}
