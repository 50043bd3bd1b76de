/*
 * Function adapter over a stored MaterialDynamicColors. apply casts its input to DynamicScheme and
 * returns MaterialDynamicColors.u(materialColors, scheme). andThen and compose are delegated to
 * the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorSchemeMapper implements Function {
    public final MaterialDynamicColors materialColors;

    public MaterialColorSchemeMapper(MaterialDynamicColors materialColors) {
        this.materialColors = materialColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        return MaterialDynamicColors.u(this.materialColors, (DynamicScheme) dynamicScheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
