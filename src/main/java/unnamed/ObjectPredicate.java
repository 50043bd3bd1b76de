/*
 * An androidx Predicate whose test defers entirely to PredicateDefaults.accepts; and, or and
 * negate build combined predicates from this one through PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The object is passed through untouched, so any null handling lies in
        // PredicateDefaults.accepts.
        return PredicateDefaults.accepts(obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }
}
