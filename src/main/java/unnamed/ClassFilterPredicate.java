/*
 * Wraps a Class and a nested Predicate as an androidx Predicate. Its test passes both, together
 * with the value, to IntentSanitizer.Builder.e, while and, negate and or defer to
 * PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassFilterPredicate implements Predicate {
   public final Class type;
   public final Predicate predicate;

   public ClassFilterPredicate(Class type, Predicate predicate) {
      this.type = type;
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
      // The value is not cast here, so an object of any type reaches IntentSanitizer.Builder.e.
      return IntentSanitizer.Builder.e(this.type, this.predicate, value);
   }
}
