/*
 * Static event-dispatch hook with an empty body, so calling it has no effect.
 */
package unnamed;

import com.applovin.impl.f9;
import com.applovin.impl.q1;

public abstract class AppLovinEventUtil {
   public static void dispatchEvent(q1 target, f9 event) {
   }
}
