package unnamed;

import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment;

public abstract class UpcomingFeatureTypes {
    public static boolean isEnabled(ExploreRemakeSearchUpcomingFeatureFragment.Type type) {
        // Always true for every type, so isAvailable is always true as well.
        return true;
    }

    public static boolean isAvailable(ExploreRemakeSearchUpcomingFeatureFragment.Type type) {
        return isEnabled(type);
    }
}
