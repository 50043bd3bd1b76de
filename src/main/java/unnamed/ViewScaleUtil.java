/*
 * Scale-change hook with an empty body; both scale factors are ignored.
 */
package unnamed;

import com.applovin.impl.qi;

public abstract class ViewScaleUtil {
   public static void onScaleChanged(qi view, float scaleX, float scaleY) {
   }
}
