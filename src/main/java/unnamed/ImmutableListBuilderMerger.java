/*
 * BinaryOperator that merges two ImmutableList.Builder objects by calling d on the first with the
 * second and returning what d returns. The andThen method chains a Function through the j$
 * BiFunction default.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class ImmutableListBuilderMerger implements BinaryOperator {

    public ImmutableListBuilderMerger() {
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImmutableList.Builder) obj).d((ImmutableList.Builder) obj2);
    }

}
