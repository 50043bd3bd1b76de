/*
 * Adapts a Kotlin Function2 to java.util.function.BiFunction: apply passes the stored callback,
 * the first argument and the second argument cast to Throwable to FutureKt.d.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureHandlerFunction implements BiFunction {
    public final Function2 callback;

    public FutureHandlerFunction(Function2 function2) {
        this.callback = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be a Throwable or null, or the cast throws ClassCastException.
        return FutureKt.d(this.callback, obj, (Throwable) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
