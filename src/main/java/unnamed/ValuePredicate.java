/*
 * An androidx Predicate that holds one value; test passes that value and the tested object to
 * PredicateDefaults.matchesValue, while or, and and negate build combined predicates through
 * PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {
    /**
     * Fixed in the constructor, with null stored without a check.
     */
    public final Object value;

    public ValuePredicate(Object obj) {
        this.value = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateDefaults.matchesValue(this.value, obj);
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
