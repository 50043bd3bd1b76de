/*
 * Wraps IntentSanitizer.Builder.q as an androidx Predicate over ClipData. The and, or and negate
 * methods delegate to PredicateDefaults, so combined predicates still route through test.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilterPredicate implements Predicate {

    public ClipDataFilterPredicate() {
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not ClipData throws ClassCastException before q runs.
        return IntentSanitizer.Builder.q((ClipData) obj);
    }

}
