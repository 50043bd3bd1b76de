/*
 * Predicate over Pair values that returns EmbeddingAdapter.d for the stored adapter and rule set.
 * and, negate and or use the default composition from Predicate$_CC.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPairFilterPredicate implements Predicate {
   public final EmbeddingAdapter adapter;
   /**
    * Rule set given once at construction and passed unchanged to every test call.
    */
   public final Set splitRules;

   public SplitPairFilterPredicate(EmbeddingAdapter adapter, Set splitRules) {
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
      // A value that is not a Pair throws ClassCastException before d is called.
      return EmbeddingAdapter.d(this.adapter, this.splitRules, (Pair)value);
   }
}
