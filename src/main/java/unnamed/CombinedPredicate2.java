/*
 * Pairs two androidx Predicates: test passes both of them and the tested object to
 * PredicateDefaults.testBoth, and and, or and negate build new predicates from this one through
 * PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate2 implements Predicate {
    /**
     * Both fields are fixed in the constructor, and null is stored without a check.
     */
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate2(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateDefaults.testBoth(this.first, this.second, obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
