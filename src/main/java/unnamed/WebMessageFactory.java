/*
 * Wraps Android's WebMessage constructor, pairing string data with an array of ports.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class WebMessageFactory {
    public static WebMessage createWebMessage(String string, WebMessagePort[] array) {
        return new WebMessage(string, array);
    }
}
