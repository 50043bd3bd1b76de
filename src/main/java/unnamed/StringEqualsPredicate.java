/*
 * Predicate that is true when its argument equals the stored string. and, negate and or come from
 * PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String value;

    public StringEqualsPredicate(String str) {
        this.value = str;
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
    public final boolean test(Object candidate) {
        // A null argument gives false, and a non-String argument throws ClassCastException. A null
        // stored value throws NullPointerException on every test.
        return this.value.equals((String) candidate);
    }
}
