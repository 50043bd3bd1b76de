/*
 * Matches values equal to one fixed ComponentName, exposed as an androidx Predicate that combines
 * with others through PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
   public final ComponentName componentName;

   public ComponentNamePredicate(ComponentName componentName) {
      this.componentName = componentName;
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
      // A value of another type fails the cast with ClassCastException before equals runs; a null
      // stored name throws NullPointerException.
      return this.componentName.equals((ComponentName)value);
   }
}
