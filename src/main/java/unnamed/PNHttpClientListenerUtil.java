package unnamed;

import net.pubnative.lite.sdk.network.PNHttpClient;

/**
 * Request-failure hook with an empty body; the url and code are ignored.
 */
public abstract class PNHttpClientListenerUtil {
   public static void onRequestFailed(PNHttpClient.Listener listener, String url, int code) {
   }
}
