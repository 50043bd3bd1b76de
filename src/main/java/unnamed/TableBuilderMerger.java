/*
 * A BinaryOperator that joins two ImmutableTable builders, with the shape a collector's combiner
 * expects.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableBuilderMerger implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Casts both arguments, so anything other than ImmutableTable builders throws
        // ClassCastException; the result is what combine returns.
        return ((ImmutableTable.Builder) first).combine((ImmutableTable.Builder) second);
    }
}
