/*
 * Calling initialize forces class initialization, so the static block reads b7.b.a.
 */
package unnamed;

import com.applovin.impl.b7;

public abstract class PlayerStaticHelper {

    static {
        final b7.b a = b7.b.a;
    }

    public static void initialize() {

    }
}
