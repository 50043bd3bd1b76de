/*
 * Creates animation bounds with start as the lower-bound insets and end as the upper-bound insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsBoundsFactory {
   public static WindowInsetsAnimation.Bounds newBounds(Insets start, Insets end) {
      return new WindowInsetsAnimation.Bounds(start, end);
   }
}
