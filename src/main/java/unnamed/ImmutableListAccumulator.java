/*
 * BiConsumer that adds its second argument to the ImmutableList.Builder passed as its first
 * argument; andThen chains another BiConsumer through the j$ BiConsumer default.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ImmutableListAccumulator implements BiConsumer {

    public ImmutableListAccumulator() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((ImmutableList.Builder) obj).add(obj2);
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
