/*
 * Function that maps a DynamicScheme to MaterialDynamicColors.f0 for the held colors instance. Its
 * andThen and compose use the default chaining from Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
   public final MaterialDynamicColors colors;

   public MaterialColorFunction(MaterialDynamicColors colors) {
      this.colors = colors;
   }

   @Override
   public Function andThen(Function after) {
      return Function$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object scheme) {
      // A non-DynamicScheme argument fails the cast with ClassCastException before f0 is reached.
      return MaterialDynamicColors.f0(this.colors, (DynamicScheme)scheme);
   }

   public Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }
}
