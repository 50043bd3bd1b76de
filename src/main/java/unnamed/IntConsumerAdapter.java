/*
 * Adapts a boxing Consumer into a primitive IntConsumer by boxing each int and forwarding it;
 * andThen joins another IntConsumer through IntConsumerDefaults.combine.
 */
package unnamed;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final Consumer consumer;

    public IntConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumerDefaults.combine(this, intConsumer);
    }

    @Override // com.smaato.sdk.core.util.IntConsumer
    public final void accept(int i) {
        this.consumer.accept(Integer.valueOf(i));
    }
}
