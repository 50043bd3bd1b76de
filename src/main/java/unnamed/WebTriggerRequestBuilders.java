/*
 * Starts a WebTriggerRegistrationRequest.Builder from a list of trigger parameters and a
 * destination Uri, both passed straight to the platform constructor.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRequestBuilders {
    public static WebTriggerRegistrationRequest.Builder newBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
