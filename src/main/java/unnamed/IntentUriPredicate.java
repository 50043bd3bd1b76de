/*
 * Wraps a string as an androidx.core Predicate over Uri. test casts its argument to Uri and calls
 * IntentSanitizer.Builder.g with the stored string. and, negate and or build composite predicates
 * through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentUriPredicate implements Predicate {
    public final String value;

    public IntentUriPredicate(String value) {
        this.value = value;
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
    public final boolean test(Object uri) {
        // A non-Uri argument throws ClassCastException, while null passes the cast and is handed
        // to g unchanged.
        return IntentSanitizer.Builder.g(this.value, (Uri) uri);
    }
}
