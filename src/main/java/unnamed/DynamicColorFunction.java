/*
 * Function that maps a DynamicScheme to the result of MaterialDynamicColors.D for the held colors
 * instance. andThen and compose chain it with other functions through Function$_CC's default
 * implementations.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
   public final MaterialDynamicColors colors;

   public DynamicColorFunction(MaterialDynamicColors colors) {
      this.colors = colors;
   }

   @Override
   public Function andThen(Function after) {
      return Function$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object scheme) {
      // Any argument that is not a DynamicScheme throws ClassCastException.
      return MaterialDynamicColors.D(this.colors, (DynamicScheme)scheme);
   }

   public Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }
}
