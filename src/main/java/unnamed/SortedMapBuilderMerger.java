/*
 * A BinaryOperator that merges two ImmutableSortedMap builders, with the shape a stream
 * collector's combiner expects.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class SortedMapBuilderMerger implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Both arguments must be ImmutableSortedMap builders. The result is whatever combine
        // returns when called on the first with the second.
        return ((ImmutableSortedMap.Builder) first).combine((ImmutableSortedMap.Builder) second);
    }
}
