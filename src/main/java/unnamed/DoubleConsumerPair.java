/*
 * Chains two DoubleConsumers. accept passes the same value to first and then to second through
 * DoubleConsumerUtils.
 */
package unnamed;

import com.smaato.sdk.core.util.DoubleConsumer;

public final class DoubleConsumerPair implements DoubleConsumer {
    public final DoubleConsumer first;
    public final DoubleConsumer second;

    public DoubleConsumerPair(DoubleConsumer first, DoubleConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(double d) {
        DoubleConsumerUtils.acceptBoth(this.first, this.second, d);
    }

    @Override
    public DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        // Wraps this pair as the first half of a new pair, so chains nest to the left.
        return DoubleConsumerUtils.combine(this, doubleConsumer);
    }
}
