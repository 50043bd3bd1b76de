/*
 * androidx Predicate over Uri that defers to IntentSanitizer.Builder.m. The and, or and negate
 * methods go through PredicateDefaults, so composed predicates still call this test.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilterPredicate implements Predicate {


    public UriFilterPredicate() {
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
        // An argument that is not a Uri throws ClassCastException at this cast.
        return IntentSanitizer.Builder.m((Uri) obj);
    }

}
