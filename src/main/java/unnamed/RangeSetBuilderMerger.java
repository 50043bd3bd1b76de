/*
 * Binary operator that merges two range-set builders by calling a on the first builder with the
 * second and returning its result.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class RangeSetBuilderMerger implements BinaryOperator {
   public BiFunction andThen(Function after) {
      return BiFunction$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Both arguments must be ImmutableRangeSet.Builder instances, or the casts throw
      // ClassCastException.
      return ((ImmutableRangeSet.Builder)first).a((ImmutableRangeSet.Builder)second);
   }
}
