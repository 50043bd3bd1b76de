/*
 * A BiConsumer that adds a Guava Range to an ImmutableRangeSet.Builder, with the shape a stream
 * collector's accumulator expects.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class RangeSetBuilderAdder implements BiConsumer {
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }

    /**
     * The builder comes first and the range second; arguments of any other types fail the casts
     * with ClassCastException.
     */
    @Override
    public final void accept(Object builder, Object range) {
        ((ImmutableRangeSet.Builder) builder).add((Range) range);
    }
}
