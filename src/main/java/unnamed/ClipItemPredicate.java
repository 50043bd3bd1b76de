/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface, so
 * PredicateDefaults can combine it with other predicates.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
   public final java.util.function.Predicate predicate;

   public ClipItemPredicate(java.util.function.Predicate predicate) {
      this.predicate = predicate;
   }

   @Override
   public Predicate and(Predicate other) {
      return PredicateDefaults.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateDefaults.or(this, other);
   }

   @Override
   public final boolean test(Object value) {
      // A value that is not a ClipData.Item throws ClassCastException; null passes the cast and
      // reaches the wrapped predicate.
      return this.predicate.test((ClipData.Item)value);
   }
}
