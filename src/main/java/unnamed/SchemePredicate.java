/*
 * Binds one URI scheme string into an androidx Predicate over Uri values. Each value is tested by
 * passing the scheme and the Uri to IntentSanitizer.Builder.d.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate {
   public final String scheme;

   public SchemePredicate(String scheme) {
      this.scheme = scheme;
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
      // The scheme goes first and the cast Uri second; a value of any other type throws
      // ClassCastException here.
      return IntentSanitizer.Builder.d(this.scheme, (Uri)value);
   }
}
