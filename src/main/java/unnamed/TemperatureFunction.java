/*
 * Function adapter around a TemperatureCache. apply casts its input to Hct and returns
 * TemperatureCache.a(cache, hct). andThen and compose are delegated to the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TemperatureFunction implements Function {
    public final TemperatureCache cache;

    public TemperatureFunction(TemperatureCache cache) {
        this.cache = cache;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object hct) {
        return TemperatureCache.a(this.cache, (Hct) hct);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
