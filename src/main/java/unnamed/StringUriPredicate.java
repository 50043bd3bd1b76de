/*
 * An androidx Predicate that holds one string; test casts the object to Uri and passes the string
 * and that Uri to IntentSanitizer.Builder.h, while or, and and negate build combined predicates
 * through PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringUriPredicate implements Predicate {
    public final String value;

    public StringUriPredicate(String str) {
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-Uri argument throws ClassCastException, while null passes the cast unchanged.
        return IntentSanitizer.Builder.h(this.value, (Uri) obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }
}
