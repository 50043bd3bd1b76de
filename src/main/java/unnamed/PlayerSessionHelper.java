/*
 * Static helpers over a b7. releasePlayer and resetPlayer have empty bodies, and createSession
 * returns b7.b.a for any combination of arguments.
 */
package unnamed;

import android.os.Looper;

import com.applovin.impl.a7;
import com.applovin.impl.b7;
import com.applovin.impl.f9;

public abstract class PlayerSessionHelper {

    public static void releasePlayer(b7 manager) {

    }

    public static b7.b createSession(b7 manager, Looper looper, a7.a_2 dispatcher, f9 format) {
        return b7.b.a;
    }

    public static void resetPlayer(b7 manager) {

    }
}
