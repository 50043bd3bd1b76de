/*
 * Starts a WebSourceRegistrationRequest.Builder from a list of web source parameters and a
 * top-origin Uri, creating a new builder on each call.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationBuilders {
    public static WebSourceRegistrationRequest.Builder newBuilder(List webSourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
    }
}
