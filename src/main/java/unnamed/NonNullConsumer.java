/*
 * A Consumer that only checks its argument with Guava's checkNotNull: null throws
 * NullPointerException, and anything else is accepted and dropped.
 */
package unnamed;

import com.google.common.base.Preconditions;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NonNullConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Preconditions.checkNotNull(obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
