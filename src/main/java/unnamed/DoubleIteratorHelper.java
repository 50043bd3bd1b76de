/*
 * Static helpers that walk a PrimitiveIterator.OfDouble, either feeding each remaining value to a
 * consumer or pulling the next value boxed. forEachRemainingConsumer keeps values primitive when
 * the consumer already is a DoubleConsumer, and otherwise wraps it in DoubleConsumerAdapter.
 */
package unnamed;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.PrimitiveIterator;
import com.smaato.sdk.core.util.fi.Consumer;

public abstract class DoubleIteratorHelper {

    public static void forEachDouble(PrimitiveIterator.OfDouble ofDouble, DoubleConsumer doubleConsumer) {
        // Checked before the loop so that a null consumer fails even when the iterator is already
        // exhausted.
        Objects.requireNonNull(doubleConsumer);
        while (ofDouble.hasNext()) {
            doubleConsumer.accept(ofDouble.nextDouble());
        }
    }

    public static void forEachRemainingConsumer(PrimitiveIterator.OfDouble iterator, Consumer consumer) {
        // A consumer that is also a DoubleConsumer takes primitives directly, which skips the
        // adapter and its boxing.
        if (consumer instanceof DoubleConsumer) {
            iterator.forEachRemaining((DoubleConsumer) consumer);
            return;
        }
        Objects.requireNonNull(consumer);
        java.util.Objects.requireNonNull(consumer);
        iterator.forEachRemaining(new DoubleConsumerAdapter(consumer));
    }

    public static void forEachRemainingDoubleObject(PrimitiveIterator.OfDouble iterator, Object consumer) {
        iterator.forEachRemaining((DoubleConsumer) consumer);
    }

    public static Double nextDoubleBoxed(PrimitiveIterator.OfDouble iterator) {
        return iterator.nextDouble();
    }

    public static Object nextBoxed(PrimitiveIterator.OfDouble iterator) {
        return iterator.next_2();
    }
}
