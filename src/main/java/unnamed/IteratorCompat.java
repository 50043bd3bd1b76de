/*
 * Default-method helpers for this Iterator type: one always refuses remove, and the other drains
 * the remaining elements into a consumer.
 */
package unnamed;

import com.smaato.sdk.core.util.Iterator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class IteratorCompat {
    public static void removeUnsupported(Iterator iterator) {
        throw new UnsupportedOperationException("remove");
    }

    public static void forEachRemaining(Iterator iterator, Consumer action) {
        Objects.requireNonNull(action);
        // An iterator that is already exhausted never calls action.
        while (iterator.hasNext()) {
            action.accept(iterator.next());
        }
    }
}
