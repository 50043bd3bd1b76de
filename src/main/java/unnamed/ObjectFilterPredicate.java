/*
 * androidx Predicate that hands any object, uncast, to IntentSanitizer.Builder.o and returns its
 * answer. The and, or and negate methods delegate to PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectFilterPredicate implements Predicate {

    public ObjectFilterPredicate() {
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
        // No cast happens here, so this line itself raises no ClassCastException for any argument
        // type.
        return IntentSanitizer.Builder.o(obj);
    }

}
