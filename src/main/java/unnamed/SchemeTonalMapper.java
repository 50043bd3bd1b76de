/*
 * A Function that casts its input to DynamicScheme and returns MaterialDynamicColors.J1 applied to
 * the stored colors and the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeTonalMapper implements Function {
    /**
     * Fixed in the constructor and reused by every apply call; null is accepted without a check.
     */
    public final MaterialDynamicColors colors;

    public SchemeTonalMapper(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
