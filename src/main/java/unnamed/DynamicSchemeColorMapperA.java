/*
 * Function that maps a DynamicScheme to the result of MaterialDynamicColors.E1, passing along the
 * MaterialDynamicColors instance captured at construction. The andThen and compose methods chain
 * it with other functions through the j$ Function defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeColorMapperA implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicSchemeColorMapperA(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme throws ClassCastException here.
        return MaterialDynamicColors.E1(this.dynamicColors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
