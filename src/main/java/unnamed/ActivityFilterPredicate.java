/*
 * Tests an Activity against the filter set held by this predicate by handing both to
 * EmbeddingAdapter.b. The and, or and negate methods build composite predicates through the j$
 * Predicate defaults.
 */
package unnamed;

import android.app.Activity;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class ActivityFilterPredicate implements Predicate {
    /**
     * Stored by reference with no copy, so later changes to the caller's set change what test
     * sees.
     */
    public final Set filters;

    public ActivityFilterPredicate(Set set) {
        this.filters = set;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not an Activity fails this cast with ClassCastException; null passes
        // through.
        return EmbeddingAdapter.b(this.filters, (Activity) obj);
    }

}
