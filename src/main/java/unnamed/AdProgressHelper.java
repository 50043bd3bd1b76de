/*
 * Static progress hook for an mc listener; its empty body ignores both arguments.
 */
package unnamed;

import com.applovin.impl.mc;

public abstract class AdProgressHelper {
    public static void onAdProgress(mc listener, final long n) {
    }
}
