/*
 * Starts a WebSourceParams.Builder for an attribution source registered at the given registration
 * Uri.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory {
   public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
      return new WebSourceParams.Builder(registrationUri);
   }
}
