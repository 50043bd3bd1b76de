/*
 * Predicate over ComponentName values, built from a stored string. test casts its argument and
 * passes it, together with the string, to IntentSanitizer.Builder.c. and, negate and or are handed
 * to PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate3 implements Predicate {
    public final String value;

    public ComponentNamePredicate3(String str) {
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
    public final boolean test(Object componentName) {
        // An argument that is not a ComponentName throws ClassCastException at this cast.
        return IntentSanitizer.Builder.c(this.value, (ComponentName) componentName);
    }
}
