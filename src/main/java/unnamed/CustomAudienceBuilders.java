/*
 * Returns a new, empty CustomAudience.Builder on every call.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilders {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}
