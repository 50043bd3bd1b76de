/*
 * Adapts one MaterialDynamicColors instance into a Function from DynamicScheme to the result of
 * MaterialDynamicColors.S. andThen and compose come from the desugared Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeToColorS implements Function {
   public final MaterialDynamicColors colors;

   public SchemeToColorS(MaterialDynamicColors colors) {
      this.colors = colors;
   }

   @Override
   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(Object scheme) {
      // Any input that is not a DynamicScheme throws ClassCastException.
      return MaterialDynamicColors.S(this.colors, (DynamicScheme)scheme);
   }

   public Function compose(Function function) {
      // Runs the given function first and this one on its result.
      return Function$_CC.$default$compose(this, function);
   }
}
