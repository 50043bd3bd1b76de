/*
 * Predicate over component names. test casts its argument to ComponentName and returns
 * IntentSanitizer.Builder.a, while and, negate and or build combined predicates through
 * PredicateUtil.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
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
      // Any argument that is not a ComponentName throws ClassCastException here.
      return IntentSanitizer.Builder.a((ComponentName)value);
   }
}
