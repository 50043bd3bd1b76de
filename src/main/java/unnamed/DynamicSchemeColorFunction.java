/*
 * Adapts MaterialDynamicColors into a desugared-compatible Function over DynamicScheme. apply
 * casts its argument and passes it, along with the stored colors, to the static
 * MaterialDynamicColors.L1. andThen and compose use the desugar library's default-method helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeColorFunction implements Function {
    public final MaterialDynamicColors colors;

    public DynamicSchemeColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // An argument that is not a DynamicScheme throws ClassCastException at this cast.
        return MaterialDynamicColors.L1(this.colors, (DynamicScheme) scheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
