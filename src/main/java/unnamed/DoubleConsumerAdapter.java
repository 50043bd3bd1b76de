/*
 * Adapts a boxing Consumer into a primitive DoubleConsumer, so it can be passed where a double
 * callback is expected; each accepted value is boxed and forwarded in order.
 */
package unnamed;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DoubleConsumerAdapter implements DoubleConsumer {
    public final Consumer consumer;

    public DoubleConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        return DoubleConsumerUtils.combine(this, doubleConsumer);
    }

    @Override // com.smaato.sdk.core.util.DoubleConsumer
    public final void accept(double d) {
        this.consumer.accept(Double.valueOf(d));
    }
}
