/*
 * Starts a WindowInsets.Builder prefilled with the values of the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory {
   public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }
}
