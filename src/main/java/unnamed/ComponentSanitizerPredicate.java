/*
 * Provides a stateless androidx Predicate whose test casts the value to ComponentName and returns
 * the result of IntentSanitizer.Builder.j.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentSanitizerPredicate implements Predicate {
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
      // Any value that is not a ComponentName throws ClassCastException; null passes the cast
      // unchanged.
      return IntentSanitizer.Builder.j((ComponentName)value);
   }
}
