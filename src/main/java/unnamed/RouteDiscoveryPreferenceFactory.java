/*
 * Starts a RouteDiscoveryPreference.Builder by passing the list and the boolean straight to the
 * platform constructor.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class RouteDiscoveryPreferenceFactory {

    public static RouteDiscoveryPreference.Builder createBuilder(List list, boolean showDialog) {
        return new RouteDiscoveryPreference.Builder(list, showDialog);
    }
}
