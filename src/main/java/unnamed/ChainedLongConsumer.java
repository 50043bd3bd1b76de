/*
 * Holds two LongConsumers; accept hands both of them and the value to
 * LongConsumerDefaults.acceptBoth, and andThen passes this object and the next consumer to
 * LongConsumerDefaults.andThen.
 */
package unnamed;

import com.smaato.sdk.core.util.LongConsumer;

public final class ChainedLongConsumer implements LongConsumer {
    /**
     * Both fields are set once in the constructor, and null is stored without a check.
     */
    public final LongConsumer first;
    public final LongConsumer second;

    public ChainedLongConsumer(LongConsumer longConsumer, LongConsumer longConsumer2) {
        this.first = longConsumer;
        this.second = longConsumer2;
    }

    @Override // com.smaato.sdk.core.util.LongConsumer
    public final void accept(long j) {
        LongConsumerDefaults.acceptBoth(this.first, this.second, j);
    }

    @Override // com.smaato.sdk.core.util.LongConsumer
    public LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumerDefaults.andThen(this, longConsumer);
    }
}
