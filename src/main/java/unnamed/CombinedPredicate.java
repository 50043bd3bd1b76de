/*
 * Holds two androidx Predicates and tests a value by passing both, with the value, to
 * PredicateDefaults.testBoth. Its and, negate and or methods wrap the whole pair.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
   public final Predicate first;
   public final Predicate second;

   public CombinedPredicate(Predicate first, Predicate second) {
      this.first = first;
      this.second = second;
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
      // first is passed ahead of second, so swapping the constructor arguments changes the order
      // testBoth receives them in.
      return PredicateDefaults.testBoth(this.first, this.second, value);
   }
}
