/*
 * Predicate over Pair values whose test returns EmbeddingAdapter.a for the held adapter and rule
 * set. Composition through and, negate and or goes through Predicate$_CC's defaults.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPairPredicate implements Predicate {
   public final EmbeddingAdapter adapter;
   /**
    * Set fixed at construction and handed to a on each test.
    */
   public final Set splitRules;

   public SplitPairPredicate(EmbeddingAdapter adapter, Set splitRules) {
      this.adapter = adapter;
      this.splitRules = splitRules;
   }

   public Predicate and(Predicate predicate) {
      return Predicate$_CC.$default$and(this, predicate);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate predicate) {
      return Predicate$_CC.$default$or(this, predicate);
   }

   @Override
   public final boolean test(Object value) {
      // Any non-Pair argument fails the cast with ClassCastException.
      return EmbeddingAdapter.a(this.adapter, this.splitRules, (Pair)value);
   }
}
