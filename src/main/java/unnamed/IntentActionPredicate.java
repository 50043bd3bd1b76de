/*
 * Predicate over intent action strings. test casts its argument to String and returns
 * IntentSanitizer.Builder.f, while and, negate and or combine it through PredicateUtil.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentActionPredicate implements Predicate {
   @Override
   public Predicate and(Predicate predicate) {
      return PredicateUtil.and(this, predicate);
   }

   @Override
   public Predicate negate() {
      return PredicateUtil.negate(this);
   }

   @Override
   public Predicate or(Predicate predicate) {
      return PredicateUtil.or(this, predicate);
   }

   @Override
   public final boolean test(Object value) {
      // Non-String input throws ClassCastException; a null value casts without error and is passed
      // on to f.
      return IntentSanitizer.Builder.f((String)value);
   }
}
