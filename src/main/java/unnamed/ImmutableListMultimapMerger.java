/*
 * BinaryOperator that merges two ImmutableListMultimap.Builder objects by calling e on the first
 * with the second and returning what e returns. The andThen method chains a Function through the
 * j$ BiFunction default.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class ImmutableListMultimapMerger implements BinaryOperator {

    public ImmutableListMultimapMerger() {
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImmutableListMultimap.Builder) obj).e((ImmutableListMultimap.Builder) obj2);
    }

}
